/*
 * On each broadcast it receives, re-arms the reminder alarm from the stored isFirstTime flag: true
 * or unset schedules the one-day notice, false the six-day one; once countNotify leaves 1..2,
 * schedule does nothing.
 */
package com.dravilix.livewaterfalllwp.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class ReceiverBoot extends BroadcastReceiver {
	public static final String MyPREFERENCES = "MyPrefs";

	private static SharedPreferences mSharedpreferences;

	@Override
	public void onReceive(Context context, Intent intent) {
		mSharedpreferences = context.getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		boolean firsttime = mSharedpreferences.getBoolean("isFirstTime", true);
		NotificationReceiver.schedule(context, firsttime);
		Log.v("Schedule: ", "inside ReceiverBoot");
	}

}
