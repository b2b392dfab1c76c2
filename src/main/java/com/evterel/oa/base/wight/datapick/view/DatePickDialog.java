/*
 * Bottom-aligned dialog that edits a DateBean through one WheelView per field found in the format.
 * Wheels are built on each show() from startDate, so setStartDate must come before show to take
 * effect. As wheels turn, onChanged writes their values into dateBean and keeps the day wheel and
 * the day field within the chosen month. The sure button dismisses the dialog and passes
 * dateBean.getDate() to the listener. Cancel only dismisses.
 */
package com.evterel.oa.base.wight.datapick.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.datapick.bean.DateBean;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;

import java.util.Date;

/**
 * 日期时间选择对话框：按 DateType 的格式显示年/月/日/时/分滚轮（格式里有 yyyy、MM、dd、HH、mm
 * 才显示对应的滚轮），确定后把选中的时间交给 OnSureLisener。
 * Fields without a wheel keep the start date's value. The minute wheel steps by minuteLevel.
 */
public class DatePickDialog extends Dialog implements OnWheelChangedListener {

    /**
     * The year wheel spans the start year plus and minus this, e.g. 2019 gives 2009..2029, which
     * is 21 items.
     */
    private static final int YEAR_LIMIT = 10;

    private DateType type;
    private OnSureLisener onSureLisener;
    private int minuteLevel;
    private Date startDate = new Date();

    private TextView mTvTitle;
    private LinearLayout mLlWheels;
    private WheelView yearView, monthView, dayView, hourView, minuteView;
    private NumericWheelAdapter yearAdapter, dayAdapter, minuteAdapter;
    private DateBean dateBean;

    public DatePickDialog(Context context, DateType type, OnSureLisener onSureLisener) {
        this(context, type, onSureLisener, 1);
    }

    public DatePickDialog(Context context, DateType type, OnSureLisener onSureLisener, int minuteLevel) {
        super(context);
        this.type = type;
        this.onSureLisener = onSureLisener;
        // Values of zero or below become 1, so the minute rounding and the minute adapter's step
        // never divide by zero.
        this.minuteLevel = minuteLevel > 0 ? minuteLevel : 1;
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_pick, null);
        setContentView(view);
        mTvTitle = (TextView) view.findViewById(R.id.tv_date_pick_title);
        mLlWheels = (LinearLayout) view.findViewById(R.id.ll_date_pick_wheels);
        view.findViewById(R.id.tv_date_pick_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_date_pick_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read after dismiss. Dismissing does not touch dateBean, so the
                // value is the one shown on the wheels.
                dismiss();
                if (DatePickDialog.this.onSureLisener != null) {
                    DatePickDialog.this.onSureLisener.onSure(getSelectDate());
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            // Fills the width at the bottom of the screen, with the height taken from the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The date the wheels start at; null means now.
     */
    public void setStartDate(Date date) {
        // Takes effect at the next show(), which rebuilds the wheels from it.
        startDate = date == null ? new Date() : date;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
        // INVISIBLE keeps the title's space, so the layout does not shift when the title is empty.
        mTvTitle.setVisibility(title == null || title.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void show() {
        // The wheels are rebuilt before showing, so each show starts again from startDate and
        // earlier turns of the wheels are dropped.
        initWheels();
        super.show();
    }

    private void initWheels() {
        String format = type.getFormat();
        dateBean = new DateBean(startDate);
        // Rounds down to the minute step, e.g. 37 with level 15: 37/15 = 2, and 2*15 = 30.
        dateBean.setMinute(dateBean.getMinute() / minuteLevel * minuteLevel);
        mLlWheels.removeAllViews();
        // Clears wheels from an earlier show, so onChanged cannot match a wheel that is no longer
        // displayed.
        yearView = monthView = dayView = hourView = minuteView = null;
        if (format.contains("yyyy")) {
            yearAdapter = new NumericWheelAdapter(dateBean.getYear() - YEAR_LIMIT, dateBean.getYear() + YEAR_LIMIT, 1, "%d年");
            // The year wheel does not wrap, since its range has ends. The month, day, hour and
            // minute wheels wrap.
            yearView = addWheel(yearAdapter, yearAdapter.indexOf(dateBean.getYear()), false);
        }
        if (format.contains("MM")) {
            // Index is month-1, matching the month+1 in onChanged.
            monthView = addWheel(new NumericWheelAdapter(1, 12, 1, "%02d月"), dateBean.getMonth() - 1, true);
        }
        if (format.contains("dd")) {
            // The day count follows the start month and is rebuilt in onChanged when the year or
            // month changes.
            dayAdapter = new NumericWheelAdapter(1, DateBean.getDaysOfMonth(dateBean.getYear(), dateBean.getMonth()), 1, "%02d日");
            dayView = addWheel(dayAdapter, dateBean.getDay() - 1, true);
        }
        if (format.contains("HH")) {
            hourView = addWheel(new NumericWheelAdapter(0, 23, 1, "%02d时"), dateBean.getHour(), true);
        }
        if (format.contains("mm")) {
            minuteAdapter = new NumericWheelAdapter(0, 59, minuteLevel, "%02d分");
            // With step 15, minute 30 is at index 2.
            minuteView = addWheel(minuteAdapter, minuteAdapter.indexOf(dateBean.getMinute()), true);
        }
    }

    private WheelView addWheel(WheelAdapter adapter, int current, boolean cyclic) {
        WheelView wheel = new WheelView(getContext());
        wheel.setAdapter(adapter);
        wheel.setCyclic(cyclic);
        wheel.setCurrentItem(current);
        wheel.addChangingListener(this);
        // Weight 1 with width 0 gives every wheel an equal share of the row.
        mLlWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Keeps dateBean in step with the wheels; a new year or month changes the number of days.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == yearView) {
            // The index maps to a year through the adapter, e.g. index 0 is the start year minus
            // 10.
            dateBean.setYear(yearAdapter.getValue(newValue));
        } else if (wheel == monthView) {
            dateBean.setMonth(newValue + 1);
        } else if (wheel == dayView) {
            dateBean.setDay(newValue + 1);
        } else if (wheel == hourView) {
            dateBean.setHour(newValue);
        } else if (wheel == minuteView) {
            dateBean.setMinute(minuteAdapter.getValue(newValue));
        }
        // Example: going from January 31 to February 2019 gives 28 days instead of 31, so a new
        // adapter is set. setAdapter already clamps the wheel to index 27 without notifying, so
        // setCurrentItem(27) changes nothing and dateBean keeps day 31.
        if ((wheel == yearView || wheel == monthView) && dayView != null) {
            int days = DateBean.getDaysOfMonth(dateBean.getYear(), dateBean.getMonth());
            if (days != dayAdapter.getItemsCount()) {
                dayAdapter = new NumericWheelAdapter(1, days, 1, "%02d日");
                dayView.setAdapter(dayAdapter);
                dayView.setCurrentItem(Math.min(dateBean.getDay(), days) - 1);
            }
        }
        // Clamps the stored day, covering the case above and the case with no day wheel, so
        // getDate never rolls into the next month.
        int days = DateBean.getDaysOfMonth(dateBean.getYear(), dateBean.getMonth());
        if (dateBean.getDay() > days) {
            dateBean.setDay(days);
        }
    }

    private Date getSelectDate() {
        return dateBean.getDate();
    }
}
