/*
 * Two side-by-side wheels for hour and minute, each driven by a numeric adapter that formats
 * values with two digits. The getters read the adapter item at each wheel's current position.
 */
package com.evterel.oa.base.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evterel.oa.base.wight.datapick.view.NumericWheelAdapter;
import com.evterel.oa.base.wight.datapick.view.WheelView;

/**
 * 时、分两个滚轮（00-23 时，00-59 分），可只显示分钟
 */
public class DayPicker extends LinearLayout {

    private WheelView hourView;
    private WheelView minuteView;
    private NumericWheelAdapter hourAdapter = new NumericWheelAdapter(0, 23, 1, "%02d");
    private NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(0, 59, 1, "%02d");

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourView = new WheelView(context);
        hourView.setAdapter(hourAdapter);
        hourView.setCyclic(true);
        minuteView = new WheelView(context);
        minuteView.setAdapter(minuteAdapter);
        minuteView.setCyclic(true);
        // Width 0 with weight 1 gives each wheel half the width, and a GONE hour wheel leaves all
        // of it to the minute wheel.
        addView(hourView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(minuteView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * The arguments are wheel positions, passed straight to setCurrentItem.
     */
    public void setDefaultValue(int hourIndex, int minuteIndex) {
        hourView.setCurrentItem(hourIndex);
        minuteView.setCurrentItem(minuteIndex);
    }

    /**
     * Two digits, e.g. "08".
     */
    public String getHour() {
        return hourAdapter.getItem(hourView.getCurrentItem());
    }

    public String getMinute() {
        return minuteAdapter.getItem(minuteView.getCurrentItem());
    }

    public void setOnlyShowMinute(boolean isShow) {
        // This only hides the hour wheel; getHour still reads its current item.
        hourView.setVisibility(isShow ? GONE : VISIBLE);
    }
}
