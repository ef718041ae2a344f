/*
 * Supplies the pages of a ViewPager. instantiateItem builds a centre-cropped ImageView for the
 * drawable id at that position, adds it to the container and returns the view itself as the page
 * key. isViewFromObject then matches that key by identity, and destroyItem removes the same view.
 */
package com.dravilix.livewaterfalllwp.beans;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One full-page picture for each drawable id, in array order.
 */
public class AdapterHelpPager extends PagerAdapter {
	private Context mContext;
	private int mSlides[];

	public AdapterHelpPager(Context context, int slides[]) {
		mContext = context;
		// The array is held as given, and its length is the page count, so five ids give five
		// pages.
		mSlides = slides;
	}

	@Override
	public int getCount() {
		return mSlides.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(mContext);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setImageResource(mSlides[position]);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
