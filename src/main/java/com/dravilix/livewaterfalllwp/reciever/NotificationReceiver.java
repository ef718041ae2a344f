/*
 * Posts up to two reminder notifications that open SettingsActivity, paced by a one-shot alarm
 * whose stage is kept in the "MyPrefs" preferences. schedule arms the alarm and writes isFirstTime
 * and countNotify; onReceive, fired by that alarm, posts the notice for the current stage and
 * advances it. Stage one (true, 1) posts the first notice and schedules the second six days later
 * as count 2; stage two posts it and sets count 3, after which neither method acts. The notify
 * methods read the static context that onReceive stores.
 */
package com.dravilix.livewaterfalllwp.reciever;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dravilix.livewaterfalllwp.R;
import com.dravilix.livewaterfalllwp.SettingsActivity;

import java.util.Calendar;

public class NotificationReceiver extends BroadcastReceiver {
	/**
	 * Static, so it is shared by all instances and holds whichever context the latest onReceive
	 * supplied.
	 */
	private static Context mContext;
	private String HOLIDAY_TOMMORROW = "Check our new wallpapers";
	private String HOLIDAY_NEXT_WEEK = "Checkout our wallpapers ";
	private static final int EVENT_TOMMORROW_ID = 3215;
	private static final int EVENT_AFTER_7_ID = 3220;
	public static final String MyPREFERENCES = "MyPrefs";
	private String mHolidays;
	private NotificationManager mManager;

	private static SharedPreferences mSharedpreferences;
	private static SharedPreferences.Editor mEditor;

	@Override
	public void onReceive(Context context, Intent intent) {
		mContext = context;
		mSharedpreferences = mContext.getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		Log.d("NotificationReciever", "onRecieve");
		boolean firsttime = mSharedpreferences.getBoolean("isFirstTime", true);
		// Missing keys default to true and 1, so a fresh install takes the first branch.
		int countntfy = mSharedpreferences.getInt("countNotify", 1);
		if (firsttime == true && countntfy == 1) {
			Log.d("NotificationReciever", "IsfirstTime");
			notifyHolidayTommorrow(EVENT_TOMMORROW_ID, HOLIDAY_TOMMORROW);
			schedule(context, false);
		} else if ((firsttime == false) && (countntfy == 2)) {
			Log.d("NotificationReciever", "IsSecondTime");
			notifyHolidayAfterSevenDay(EVENT_AFTER_7_ID, HOLIDAY_NEXT_WEEK);
			// Count 3 matches neither onReceive branch nor the 1..2 range in schedule, ending the
			// sequence.
			mEditor = mSharedpreferences.edit();
			mEditor.putInt("countNotify", 3);
			mEditor.commit();
		}
	}

	public static void schedule(Context context, boolean isFirstTime) {
		mSharedpreferences = context.getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		int countntfy = mSharedpreferences.getInt("countNotify", 1);
		Log.d("NotificationReciever", "schedule");
		if (countntfy >= 1 && countntfy <= 2) {
			Log.d("NotificationReciever", "insideif");
			Intent intent = new Intent(context, NotificationReceiver.class);
			// The same explicit intent and request code 0 give the same PendingIntent on every
			// call, so cancel and set replace any earlier alarm instead of adding one.
			PendingIntent pending = PendingIntent.getBroadcast(context, 0,
					intent, 0);
			AlarmManager alarm = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			alarm.cancel(pending);
			Calendar currentCalendar = Calendar.getInstance();
			mEditor = mSharedpreferences.edit();
			mEditor.putBoolean("isFirstTime", isFirstTime);
			if (isFirstTime == false) {
				currentCalendar
						.setTimeInMillis(currentCalendar.getTimeInMillis()
								+ (6 * 24 * 1000 * 60 * 60));
				mEditor.putInt("countNotify", 2);
			} else {
				Log.d("NotificationReciever", "schedule for tomorrow");
				currentCalendar
						.setTimeInMillis(currentCalendar.getTimeInMillis()
								+ (24 * 1000 * 60 * 60));
				mEditor.putInt("countNotify", 1);
			}

			mEditor.commit();
			alarm.cancel(pending);
			alarm.set(AlarmManager.RTC_WAKEUP,
					currentCalendar.getTimeInMillis(), pending);
		}
	}

	public void notifyHolidayAfterSevenDay(int notifId, String prefix) {
		mManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent notificationIntent = new Intent(mContext, SettingsActivity.class);
		notificationIntent.putExtra("notifyId", notifId);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Extras are not part of PendingIntent matching, so request code 1 here versus 0 in
		// notifyHolidayTommorrow keeps the two activity intents separate while FLAG_UPDATE_CURRENT
		// refreshes notifyId.
		PendingIntent contentIntent = PendingIntent.getActivity(
				mContext, 1, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		String tickerText = "Checkout Wallpapers";
		CharSequence contentTitle = mContext
				.getString(R.string.app_name);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				mContext).setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(contentTitle).setTicker(tickerText)
				.setContentIntent(contentIntent);
		builder.setAutoCancel(true);
		// The shown text is the prefix with one trailing space added.
		mHolidays = prefix + " ";
		builder.setContentText(mHolidays);

		 builder.setDeleteIntent(PendingIntent.getBroadcast(mContext, 1, new Intent(mContext, NotificationDeleteReceiver.class), 0));
		// when the user swipes the notification away create a pending intent to broadcast to the receiver

		mManager.notify(notifId, builder.build());
	}

	private void notifyHolidayTommorrow(int notifId, String prefix) {
		mManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent notificationIntent = new Intent(mContext, SettingsActivity.class);
		notificationIntent.putExtra("notifyId", notifId);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent contentIntent = PendingIntent.getActivity(
				mContext, 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		String tickerText = "Checkout Wallpapers";
		CharSequence contentTitle = mContext
				.getString(R.string.app_name);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				mContext).setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(contentTitle).setTicker(tickerText)
				.setContentIntent(contentIntent);
		builder.setAutoCancel(true);
		builder.setContentText(prefix);

		// Dismissing this notice broadcasts to NotificationDeleteReceiver; request code 0 keeps it
		// apart from the code-1 delete intent.
		builder.setDeleteIntent(PendingIntent.getBroadcast(mContext, 0, new Intent(mContext, NotificationDeleteReceiver.class), 0));
		

		mManager.notify(notifId, builder.build());
	}
}
