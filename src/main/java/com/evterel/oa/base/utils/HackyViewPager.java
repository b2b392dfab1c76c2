/*
 * Only touch interception is guarded; onTouchEvent is the stock ViewPager one.
 */
package com.evterel.oa.base.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 与可缩放图片一起使用的 ViewPager：多点缩放时 ViewPager 可能抛出 IllegalArgumentException
 * (pointerIndex out of range)，这里吞掉该异常。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false leaves the event with the child view, so the zoom gesture goes on
            // and the pager skips just this one event.
            return false;
        }
    }
}
