/*
 * Runs on a delete broadcast and cancels a notification by id through the system
 * NotificationManager, picking id 0 or 1 by the comparison below.
 */
package com.dravilix.livewaterfalllwp.reciever;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationDeleteReceiver extends BroadcastReceiver {



	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("onReceive: ", "inside NotificationDeleteReceiver");
        NotificationManager nMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(nMgr.equals("0"))
        {
        	nMgr.cancel(0);
        }else{
        	nMgr.cancel(1);
        }
        
		
	}
	
}
