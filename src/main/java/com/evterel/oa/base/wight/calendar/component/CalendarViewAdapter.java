/*
 * Feeds an effectively endless ViewPager from three reused Calendar pages, each showing the month
 * offset from today by its position. Every page reports selection changes back through
 * OnAdapterSelectListener, and the adapter then refreshes all three pages so they agree. The
 * selected date itself lives in a static field reached through saveSelectedDate and
 * loadSelectedDate.
 */
package com.evterel.oa.base.wight.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evterel.oa.base.wight.calendar.Utils;
import com.evterel.oa.base.wight.calendar.interf.IDayRenderer;
import com.evterel.oa.base.wight.calendar.interf.OnAdapterSelectListener;
import com.evterel.oa.base.wight.calendar.interf.OnSelectDateListener;
import com.evterel.oa.base.wight.calendar.model.CalendarDate;
import com.evterel.oa.base.wight.calendar.view.Calendar;
import com.evterel.oa.base.wight.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 月历 ViewPager 的适配器：三个 Calendar 页轮流使用，位置 MonthPager.CURRENT_DAY_INDEX 为本月，
 * 每向后一页加一个月。选中的日期在所有页之间共享。
 */
public class CalendarViewAdapter extends PagerAdapter implements OnAdapterSelectListener {

    private ArrayList<Calendar> calendars = new ArrayList<>();
    private CalendarDate today = new CalendarDate();
    /** The selected day, shared by the pages; today until a day is tapped. */
    private static CalendarDate selectedDate;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendayType calendarType, IDayRenderer dayView) {
        selectedDate = new CalendarDate();
        for (int i = 0; i < 3; i++) {
            CalendarAttr attr = new CalendarAttr();
            attr.setCalendarType(calendarType);
            Calendar calendar = new Calendar(context, onSelectDateListener, attr);
            calendar.setOnAdapterSelectListener(this);
            // Each page gets its own copy of the renderer instead of sharing dayView.
            calendar.setDayRenderer(dayView.copy());
            calendars.add(calendar);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Three pages are enough because a ViewPager by default holds only the current position
        // and its two neighbours, which differ mod 3. For example, CURRENT_DAY_INDEX + 1 shows
        // next month.
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.showDate(today.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX));
        // A View can have only one parent, so a page still attached elsewhere is detached first.
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar, 0);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // This makes the pager effectively endless.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /**
     * Days whose "yyyy-M-d" key is in data get a mark.
     */
    public void setMarkData(HashMap<String, String> data) {
        Utils.setMarkData(data);
        for (Calendar calendar : calendars) {
            // Redraws each page so the new marks appear.
            calendar.invalidate();
        }
    }

    @Override
    public void updateSelectState() {
        for (Calendar calendar : calendars) {
            calendar.update();
        }
    }

    /**
     * Clears the selection on every page.
     */
    @Override
    public void cancelSelectState() {
        selectedDate = null;
        // After this, loadSelectedDate returns null until a date is saved again.
        updateSelectState();
    }

    public static void saveSelectedDate(CalendarDate date) {
        selectedDate = date;
    }

    public static CalendarDate loadSelectedDate() {
        return selectedDate;
    }
}
