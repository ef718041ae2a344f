/*
 * Checks UIUtils and the data beside it. The five background drawables must resolve and decode,
 * and getDate must follow the default zone and locale. openWikkiPage must fire a view intent for a
 * holiday's Wikipedia page, the month lookups must agree with ConstantData and with each other,
 * and isConnectedToNetwork must accept only an active network that is connected or connecting.
 */
package com.dravilix.livewaterfalllwp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravilix.livewaterfalllwp.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UIUtilsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void theFiveBackgroundsLoad() {
		Resources res = context.getResources();
		// Names are checked in order because the settings pages show the backgrounds in array
		// order.
		String[] names = { "fairy_falls", "fairy_falls2", "fairy_falls3", "fairy_falls4", "fairy_falls5" };
		assertEquals(names.length, AppConstant.BACKGROUND.length);
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], res.getResourceEntryName(AppConstant.BACKGROUND[i]));
			// Decoding proves each id is a usable picture and not only a named resource.
			Bitmap picture = BitmapFactory.decodeResource(res, AppConstant.BACKGROUND[i]);
			assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
		}
	}

	@Test
	public void getDateFormatsInTheDefaultZoneAndLocale() {
		TimeZone zone = TimeZone.getDefault();
		Locale locale = Locale.getDefault();
		try {
			// Locale.US fixes the month abbreviations as "Jan" and "Dec".
			Locale.setDefault(Locale.US);
			TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
			assertEquals("01-Jan-1970", UIUtils.getDate(0, "dd-MMM-yyyy"));
			TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
			// Epoch 0 is midnight on 1 January 1970 in UTC, but 19:00 on 31 December 1969 in New
			// York, which was then five hours behind, so the date follows the default zone.
			assertEquals("31-Dec-1969", UIUtils.getDate(0, "dd-MMM-yyyy"));
		} finally {
			// Restores the JVM defaults so that later tests in the same process see the zone and
			// locale they started with.
			TimeZone.setDefault(zone);
			Locale.setDefault(locale);
		}
	}

	@Test
	public void openWikkiPageViewsThatHolidaysPage() {
		Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Indexes 0 to 3 must map to these page titles, appended to the Wikipedia base URL as the
		// intent's data.
		String[] pages = { "New_Year", "Republic_Day_(India)", "Independence_Day_(India)", "Gandhi_Jayanti" };
		for (int i = 0; i < pages.length; i++) {
			UIUtils.openWikkiPage(activity, i);
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://en.wikipedia.org/wiki/" + pages[i], view.getDataString());
		}
	}

	@Test
	public void monthNamesNumbersAndHindiNamesAgree() {
		for (int i = 0; i < 12; i++) {
			String month = ConstantData.months[i];
			// getMonthValue turns index i into the name, getMonthInNumber turns the name back into
			// i, and getMonth gives i + 1.
			assertEquals(month, UIUtils.getMonthValue(i));
			assertEquals(i, UIUtils.getMonthInNumber(month));
			assertEquals(i + 1, UIUtils.getMonth(month));
			assertEquals(ConstantData.months_hindi_name[i], UIUtils.getHindiName(i));
		}
		// A name that matches no entry, such as "march", gives 0 from both lookups; for
		// getMonthInNumber that is the same as the first month.
		assertEquals(0, UIUtils.getMonthInNumber("march"));
		assertEquals(0, UIUtils.getMonth("march"));
		// Index 12 is past the twelve months and gives null, not an exception.
		assertNull(UIUtils.getMonthValue(12));
	}

	@Test
	public void onlyAConnectedOrConnectingActiveNetworkCounts() {
		ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		connectivity.setActiveNetworkInfo(network(NetworkInfo.State.CONNECTING));
		// CONNECTING counts, DISCONNECTED does not, and no active network at all gives false
		// rather than an error.
		assertTrue(UIUtils.isConnectedToNetwork(context));
		connectivity.setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED));
		assertFalse(UIUtils.isConnectedToNetwork(context));
		connectivity.setActiveNetworkInfo(null);
		assertFalse(UIUtils.isConnectedToNetwork(context));
	}

	private static NetworkInfo network(NetworkInfo.State state) {
		// Builds an available Wi-Fi NetworkInfo in the given state; only the state differs between
		// the cases.
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.IDLE, ConnectivityManager.TYPE_WIFI, 0, true, state);
	}
}
