package com.evterel.oa.base.wight.calendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.evterel.oa.base.wight.calendar.Const;

/**
 * 月历翻页控件：高度由 setViewheight 指定，CURRENT_DAY_INDEX 页为本月
 */
public class MonthPager extends ViewPager {

    public static final int CURRENT_DAY_INDEX = Const.CURRENT_PAGER_INDEX;

    private int viewHeight;

    /**
     * Page change callbacks of the month pager, added with addOnPageChangeListener.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public MonthPager(Context context) {
        super(context);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height of the pager in pixels.
     */
    public void setViewheight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    /**
     * Turns offset pages: -1 to the previous month, 1 to the next.
     */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
