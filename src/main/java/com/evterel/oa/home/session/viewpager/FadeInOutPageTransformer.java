/*
 * Fades ViewPager pages by their offset: fully opaque when centred, fading linearly to transparent
 * one page away, invisible beyond that.
 */
package com.evterel.oa.home.session.viewpager;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInOutPageTransformer implements ViewPager.PageTransformer {

	// 根据viewpager的滑动位置设置透明度
	@SuppressLint("NewApi")
	public void transformPage(View view, float position) {

		if (position < -1) {
			view.setAlpha(0f);
		} else if (position < 0) {
			
			view.setAlpha(1+position);
		} else if (position < 1) {
			// Example: a page at offset 0.4 gets alpha 0.6, and one at -0.25 gets 0.75.
			view.setAlpha(1-position);
		} else {
			view.setAlpha(0);

		}
	}
}
