/*
 * Drives NotificationReceiver through the shadow alarm and notification managers. A boot broadcast
 * arms a one-day alarm; its firing posts reminder 3215 and arms a six-day alarm, whose firing
 * posts 3220 and arms nothing more. The stage lives in the "MyPrefs" preferences as countNotify
 * and isFirstTime, so a boot part-way through re-arms the pending stage. Tapping a reminder must
 * open SettingsActivity with its id, and swiping one away must cancel notification 1.
 */
package com.dravilix.livewaterfalllwp.reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.dravilix.livewaterfalllwp.R;
import com.dravilix.livewaterfalllwp.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
	/**
	 * The L suffix makes DAY a long (86,400,000), so 6 * DAY = 518,400,000 is also computed in
	 * long arithmetic.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	private final ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
	private final SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

	private void boot() {
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is delivered on the main looper, so idling it runs the receiver before
		// anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Fires the one armed alarm, checking that it is the only one. */
	private void fireAlarm() {
		assertEquals(1, alarms.getScheduledAlarms().size());
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		// The alarm's broadcast also runs only once the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertArmed(long delay, int countNotify, boolean isFirstTime) {
		assertEquals(1, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// Allows up to one second between the time the receiver read when arming and the time read
		// here.
		assertTrue(Math.abs(System.currentTimeMillis() + delay - alarm.triggerAtTime) < 1000);
		assertEquals(countNotify, prefs.getInt("countNotify", 0));
		// The default is the opposite of the expected value, so a missing key fails the check
		// instead of passing.
		assertEquals(isFirstTime, prefs.getBoolean("isFirstTime", !isFirstTime));
	}

	@Test
	public void bootArmsADayThenEachAlarmPostsItsReminderAndTheNextStage() {
		boot();
		assertArmed(DAY, 1, true);
		assertEquals(0, notifications.size());

		fireAlarm();
		assertNotNull(notifications.getNotification(3215));
		// Stage 2 is the six-day wait with countNotify 2, and isFirstTime has become false.
		assertArmed(6 * DAY, 2, false);

		fireAlarm();
		assertNotNull(notifications.getNotification(3220));
		assertEquals(3, prefs.getInt("countNotify", 0));
		assertEquals(2, notifications.size());
		// At countNotify 3 no alarm is left, which ends the cycle.
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		// Neither a direct broadcast nor a new boot at stage 3 may post or arm anything.
		context.sendBroadcast(new Intent(context, NotificationReceiver.class));
		boot();
		assertEquals(2, notifications.size());
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void bootAfterTheFirstAlarmReArmsTheSixDayOne() {
		// These are the preferences as left after the first reminder, so the boot must resume at
		// the six-day stage and not start again at one day.
		prefs.edit().putInt("countNotify", 2).putBoolean("isFirstTime", false).commit();
		boot();
		assertArmed(6 * DAY, 2, false);
	}

	@Test
	public void tappingAReminderOpensSettingsWithItsIdAndTheBackgrounds() throws Exception {
		// Arms the first stage directly instead of through a boot, so the two firings post both
		// reminders.
		NotificationReceiver.schedule(context, true);
		fireAlarm();
		fireAlarm();
		for (int id : new int[] { 3215, 3220 }) {
			// Sending the content intent starts an activity on the application, which the
			// application's shadow records.
			notifications.getNotification(id).contentIntent.send();
			shadowOf(Looper.getMainLooper()).idle();
			Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals(id, opened.getIntExtra("notifyId", 0));

			SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
			ViewPager pager = settings.findViewById(R.id.pager);
			// Five pages, one for each entry in AppConstant.BACKGROUND.
			assertEquals(5, pager.getAdapter().getCount());
		}
	}

	@Test
	public void swipingAReminderAwayCancelsNotificationOne() throws Exception {
		NotificationReceiver.schedule(context, true);
		fireAlarm();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, new Notification());

		// Notification 1 was posted by hand just before, so the delete intent's effect shows up;
		// only it is cancelled, and 3215 stays in the list.
		notifications.getNotification(3215).deleteIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(notifications.getNotification(1));
		assertNotNull(notifications.getNotification(3215));
	}
}
