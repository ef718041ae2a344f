/*
 * Shows a swipeable three-slide help screen with a page indicator, records a screen view, and may
 * show an ad both on opening and on leaving. On the back key, the activity finishes itself only
 * after showing a ready ad; otherwise the default back handling runs.
 */
package com.dravilix.livewaterfalllwp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.dexati.adclient.AdMobManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dravilix.livewaterfalllwp.beans.AdapterHelpPager;
import com.viewpagerindicator.PageIndicator;

public class HelpActivity extends Activity {
	
	/**
	 * Drawable ids handed to the pager adapter in this order, so the array order is the slide
	 * order.
	 */
	private int HELP_SLIDES[] = { R.drawable.help_screen_1, R.drawable.help_screen_2, R.drawable.help_screen_3 };

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		ViewPager mPager = findViewById(R.id.pager);
		AdapterHelpPager mAdapter = new AdapterHelpPager(this, HELP_SLIDES);
		mPager.setAdapter(mAdapter);
		
		PageIndicator mIndicator = (PageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
		
		
		// Uses the application's single shared tracker, so the screen name set here stays on it
		// for later hits.
		Tracker t = ((ApplicationController) getApplication()).getTracker();
		t.setScreenName("HelpActivity");  
		t.send(new HitBuilders.AppViewBuilder().build());
		
		if (  AdMobManager.isReady(getApplication())) {
            AdMobManager.show();
        }
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	// Returning true consumes the key after finishing; with no ready ad, the event falls
	    	// through to super.
	    	if (  AdMobManager.isReady(getApplication())) {
	            AdMobManager.show();
	            finish();
	            return true;
	        }
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
}
