/*
 * Draws one month as a grid of Day cells and turns taps into date selection. showDate builds the
 * cells from seedDate, using Utils for the weekday of day 1 and the month lengths, and marks a
 * current-month cell SELECT when it equals CalendarViewAdapter.loadSelectedDate(). That stored
 * selection is state shared by every page. onDraw hands each cell to the IDayRenderer and draws
 * nothing until setDayRenderer is called. A tap reaches onClickDay, which saves the selection,
 * updates seedDate or asks for a page turn, and then notifies both listeners.
 */
package com.evterel.oa.base.wight.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evterel.oa.base.wight.calendar.Const;
import com.evterel.oa.base.wight.calendar.Utils;
import com.evterel.oa.base.wight.calendar.component.CalendarAttr;
import com.evterel.oa.base.wight.calendar.component.CalendarViewAdapter;
import com.evterel.oa.base.wight.calendar.component.State;
import com.evterel.oa.base.wight.calendar.interf.IDayRenderer;
import com.evterel.oa.base.wight.calendar.interf.OnAdapterSelectListener;
import com.evterel.oa.base.wight.calendar.interf.OnSelectDateListener;
import com.evterel.oa.base.wight.calendar.model.CalendarDate;

/**
 * 一个月的日历页：6 行 7 列（周日在第一列），每格由 IDayRenderer 绘制。
 * Before drawDay the canvas is moved to the cell and clipped to it, so the renderer draws at
 * (0,0) within canvas.getClipBounds(). A tap on a day selects it; a day of the previous or next
 * month also asks the listener to turn the page (onSelectOtherMonth(-1 / 1)). The selected day is
 * kept by CalendarViewAdapter and shown on whichever page holds it.
 */
public class Calendar extends View {

    private CalendarAttr attr;
    private OnSelectDateListener onSelectDateListener;
    private OnAdapterSelectListener onAdapterSelectListener;
    private IDayRenderer dayRenderer;
    private CalendarDate seedDate;
    /**
     * Indexed [row][col]. Each showDate replaces every cell, so drawing and tapping always see one
     * consistent month.
     */
    private final Day[][] weeks = new Day[Const.TOTAL_ROW][Const.TOTAL_COL];
    /**
     * Greatest finger movement in pixels between down and up that still counts as a tap rather
     * than a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public Calendar(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr attr) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.attr = attr;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Fills the grid at construction with the month of today, so weeks holds no null cell
        // before the first showDate from outside.
        showDate(new CalendarDate());
    }

    public void setOnAdapterSelectListener(OnAdapterSelectListener listener) {
        this.onAdapterSelectListener = listener;
    }

    public void setDayRenderer(IDayRenderer dayRenderer) {
        this.dayRenderer = dayRenderer;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /**
     * Fills the grid with the month of seed, padded with the tail of the previous month and the
     * head of the next one.
     */
    public void showDate(CalendarDate seed) {
        seedDate = seed;
        int year = seed.getYear();
        int month = seed.getMonth();
        // Column of day 1. For example, with firstCol 3, 30 days and 31 in the month before:
        // position 0 gives dayOfMonth -2, which becomes day 29 of the previous month. Position 3
        // gives day 1. Position 33 gives 31, which is over 30, so it becomes day 1 of the next
        // month.
        int firstCol = Utils.getFirstDayWeekPosition(year, month);
        int monthDays = Utils.getMonthDays(year, month);
        // modifyMonth handles year rollover, so January pads with December of the year before and
        // December pads with January of the next.
        CalendarDate last = seed.modifyMonth(-1);
        int lastMonthDays = Utils.getMonthDays(last.getYear(), last.getMonth());
        CalendarDate next = seed.modifyMonth(1);
        for (int row = 0; row < Const.TOTAL_ROW; row++) {
            for (int col = 0; col < Const.TOTAL_COL; col++) {
                int position = row * Const.TOTAL_COL + col;
                int dayOfMonth = position - firstCol + 1;
                CalendarDate date;
                State state;
                if (dayOfMonth < 1) {
                    date = new CalendarDate(last.getYear(), last.getMonth(), lastMonthDays + dayOfMonth);
                    state = State.PAST_MONTH;
                } else if (dayOfMonth > monthDays) {
                    date = new CalendarDate(next.getYear(), next.getMonth(), dayOfMonth - monthDays);
                    state = State.NEXT_MONTH;
                } else {
                    date = new CalendarDate(year, month, dayOfMonth);
                    // Only cells of the shown month can become SELECT. A selected date in the
                    // padding keeps PAST_MONTH or NEXT_MONTH.
                    state = date.equals(CalendarViewAdapter.loadSelectedDate()) ? State.SELECT : State.CURRENT_MONTH;
                }
                weeks[row][col] = new Day(state, date, row, col);
            }
        }
        // The new cells are drawn on the next frame.
        invalidate();
    }

    /**
     * Redraws with the current seed, e.g. after the selection or the marks changed.
     */
    public void update() {
        // Rebuilding from seedDate re-reads the stored selection, so each page shows the current
        // choice. onClickDay only moves seedDate within the same month, so the grid keeps its
        // month.
        showDate(seedDate);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cell size is shared through attr. onDraw and the hit test recompute it from the view
        // size, so they do not depend on attr.
        attr.setCellWidth(w / Const.TOTAL_COL);
        attr.setCellHeight(h / Const.TOTAL_ROW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dayRenderer == null) {
            return;
        }
        // Integer division leaves up to TOTAL_COL-1 pixels on the right and TOTAL_ROW-1 pixels at
        // the bottom without a cell.
        int cellWidth = getWidth() / Const.TOTAL_COL;
        int cellHeight = getHeight() / Const.TOTAL_ROW;
        for (int row = 0; row < Const.TOTAL_ROW; row++) {
            for (int col = 0; col < Const.TOTAL_COL; col++) {
                // Save and restore around each cell, so the translate and the clip do not pile up
                // from one cell to the next.
                int save = canvas.save();
                canvas.translate(col * cellWidth, row * cellHeight);
                canvas.clipRect(0, 0, cellWidth, cellHeight);
                dayRenderer.drawDay(canvas, weeks[row][col]);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Consuming the down event is needed to receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a short move on both axes counts as a tap, so a horizontal drag that turns
                // the page selects nothing. The size check avoids a zero view.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && getWidth() > 0 && getHeight() > 0) {
                    // Example: width 700 gives cells of 100 px, and x = 250 gives col 2.
                    int col = (int) (event.getX() / (getWidth() / Const.TOTAL_COL));
                    int row = (int) (event.getY() / (getHeight() / Const.TOTAL_ROW));
                    // A tap in the leftover pixels past the last full cell gives an index equal to
                    // the count, which is rejected here.
                    if (col >= 0 && col < Const.TOTAL_COL && row >= 0 && row < Const.TOTAL_ROW) {
                        onClickDay(weeks[row][col]);
                    }
                    // Passes the tap on to the view's click handling, including accessibility.
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onClickDay(Day day) {
        State state = day.getState();
        // The selection is stored before any listener runs, so a refresh triggered by the
        // listeners already sees the new date.
        CalendarViewAdapter.saveSelectedDate(day.getDate());
        if (state == State.PAST_MONTH || state == State.NEXT_MONTH) {
            if (onSelectDateListener != null) {
                // A padding day selects its date and asks for the previous (-1) or next (1) page.
                // seedDate stays, since this page still shows its own month.
                onSelectDateListener.onSelectOtherMonth(state == State.PAST_MONTH ? -1 : 1);
            }
        } else {
            // A day of the shown month becomes the seed. The month stays the same, so a later
            // update() redraws the same page.
            seedDate = day.getDate();
        }
        if (onAdapterSelectListener != null) {
            // Lets the adapter refresh the selection state after the stored date changed.
            onAdapterSelectListener.updateSelectState();
        }
        if (onSelectDateListener != null) {
            onSelectDateListener.onSelectDate(day.getDate(), state);
        }
    }
}
