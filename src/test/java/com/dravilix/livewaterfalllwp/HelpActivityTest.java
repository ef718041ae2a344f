/*
 * Opens HelpActivity through the package's launcher intent and checks its three help slides and
 * the circle indicator bound to the pager. It checks the screen-view hit left on the application's
 * tracker and when an ad is shown: on opening only if one is ready, and on Back, where a ready ad
 * is shown and the activity finishes. AdMobManager's shown count is static, so each test compares
 * it with a count read just before, not with zero.
 */
package com.dravilix.livewaterfalllwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.dexati.adclient.AdMobManager;
import com.google.android.gms.analytics.Tracker;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	/** Opens the manifest's launcher activity, with the ad ready or not. */
	private HelpActivity launch(boolean adReady) {
		// Readiness is set before setup because setup creates the activity, and that is where the
		// opening ad is checked.
		AdMobManager.setReady(adReady);
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Confirms that the manifest names HelpActivity as the launcher, so the activity is
		// started the way a home screen would start it.
		assertEquals(HelpActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(HelpActivity.class, launcher).setup().get();
	}

	@Test
	public void opensThreeSlidesInOrderWithTheIndicatorBoundAndSendsItsScreenView() {
		int shown = AdMobManager.getShownCount();
		HelpActivity help = launch(false);
		assertEquals(shown, AdMobManager.getShownCount());

		ViewPager pager = help.findViewById(R.id.pager);
		int[] slides = { R.drawable.help_screen_1, R.drawable.help_screen_2, R.drawable.help_screen_3 };
		assertEquals(slides.length, pager.getAdapter().getCount());
		for (int i = 0; i < slides.length; i++) {
			// instantiateItem adds each page to the pager, and the resource id the picture was
			// created from is read back through the drawable's shadow.
			ImageView page = (ImageView) pager.getAdapter().instantiateItem(pager, i);
			assertEquals(slides[i], shadowOf(page.getDrawable()).getCreatedFromResId());
		}

		((CirclePageIndicator) help.findViewById(R.id.indicator)).setCurrentItem(2);
		// Moving the indicator to page 2 must move the pager as well, which proves the two are
		// bound.
		assertEquals(2, pager.getCurrentItem());

		Tracker tracker = ((ApplicationController) help.getApplication()).getTracker();
		// The newest hit must carry the screen name HelpActivity set on the tracker.
		assertEquals("HelpActivity", tracker.getHits().get(tracker.getHits().size() - 1).get("screenName"));
	}

	@Test
	public void showsAnAdOnOpeningOnlyWhenOneIsReady() {
		int shown = AdMobManager.getShownCount();
		launch(true);
		assertEquals(shown + 1, AdMobManager.getShownCount());
	}

	@Test
	public void backShowsAReadyAdAndFinishesElseTakesTheDefaultPath() {
		HelpActivity help = launch(false);
		int shown = AdMobManager.getShownCount();
		assertTrue(help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// With no ad ready, Back is still consumed, but the activity keeps running and the shown
		// count is unchanged.
		assertFalse(help.isFinishing());
		assertEquals(shown, AdMobManager.getShownCount());

		AdMobManager.setReady(true);
		// A ready ad turns Back into showing the ad and finishing, and showing the ad uses up its
		// readiness.
		assertTrue(help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(help.isFinishing());
		assertEquals(shown + 1, AdMobManager.getShownCount());
	}
}
