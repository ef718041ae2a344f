/*
 * Shows the drawables in AppConstant.BACKGROUND as swipeable full-page pictures, with a page
 * indicator tied to the same pager.
 */
package com.dravilix.livewaterfalllwp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.dravilix.livewaterfalllwp.beans.AdapterHelpPager;
import com.dravilix.livewaterfalllwp.utils.AppConstant;
import com.viewpagerindicator.PageIndicator;

/**
 * The wallpaper's settings screen, opened from the reminders: the backgrounds, one page each.
 */
public class SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		ViewPager mPager = findViewById(R.id.pager);
		// The adapter is set first because the indicator reads its pages from the pager's adapter
		// when it is bound.
		mPager.setAdapter(new AdapterHelpPager(this, AppConstant.BACKGROUND));
		((PageIndicator) findViewById(R.id.indicator)).setViewPager(mPager);
	}
}
