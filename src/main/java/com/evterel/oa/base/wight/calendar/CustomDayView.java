/*
 * Draws one calendar day from an inflated layout that is never added to the view tree. drawDay
 * stores the Day, refreshContent sets the text, colours, selection circle and mark dot, and the
 * view is then measured and laid out to the cell and drawn onto the calendar's canvas. copy gives
 * each calendar page its own renderer built from the same layout.
 */
package com.evterel.oa.base.wight.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.calendar.component.State;
import com.evterel.oa.base.wight.calendar.interf.IDayRenderer;
import com.evterel.oa.base.wight.calendar.model.CalendarDate;
import com.evterel.oa.base.wight.calendar.view.Day;

/**
 * 日历格子的绘制：由 layoutResource 布局（含 date、selected_background、maker）画出一天。
 * Days of other months are grey, today is blue, the selected day sits on a blue circle, and days
 * in the mark data get a dot.
 */
public class CustomDayView extends RelativeLayout implements IDayRenderer {

    private static final int COLOR_SELECT = 0xFF3F8CF0;

    private int layoutResource;
    private TextView dateTv;
    private View selectedBackground;
    private View marker;
    private Day day;
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        // The layout must contain views with the ids date, selected_background and maker, because
        // the background calls below use all three.
        LayoutInflater.from(context).inflate(layoutResource, this);
        dateTv = (TextView) findViewById(R.id.date);
        selectedBackground = findViewById(R.id.selected_background);
        marker = findViewById(R.id.maker);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLOR_SELECT);
        selectedBackground.setBackground(circle);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        marker.setBackground(dot);
    }

    @Override
    public IDayRenderer copy() {
        // A fresh renderer built from the same layout, so pages do not share one view's state.
        return new CustomDayView(getContext(), layoutResource);
    }

    /**
     * Draws day into the cell the canvas is clipped to.
     */
    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        Rect cell = canvas.getClipBounds();
        // The canvas must be clipped to the cell: a clip of (100,200)-(150,260) gives a 50x60
        // view, drawn after the canvas origin moves to (100,200).
        measure(MeasureSpec.makeMeasureSpec(cell.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell.height(), MeasureSpec.EXACTLY));
        layout(0, 0, cell.width(), cell.height());
        int save = canvas.save();
        canvas.translate(cell.left, cell.top);
        draw(canvas);
        // Undoes the translation so the next cell starts from an untouched canvas.
        canvas.restoreToCount(save);
    }

    @Override
    public void refreshContent() {
        // There is nothing to show before the first drawDay.
        if (day == null) {
            return;
        }
        CalendarDate date = day.getDate();
        dateTv.setText(String.valueOf(date.getDay()));
        State state = day.getState();
        // Selection takes priority over the other-month and today colours.
        if (state == State.SELECT) {
            selectedBackground.setVisibility(VISIBLE);
            dateTv.setTextColor(Color.WHITE);
        } else {
            selectedBackground.setVisibility(INVISIBLE);
            if (state == State.PAST_MONTH || state == State.NEXT_MONTH) {
                dateTv.setTextColor(Color.LTGRAY);
            } else if (date.equals(today)) {
                dateTv.setTextColor(COLOR_SELECT);
            } else {
                dateTv.setTextColor(Color.BLACK);
            }
        }
        // The lookup uses date.toString(), so its format must match the keys given to
        // Utils.setMarkData; GONE hides the dot without keeping its space.
        marker.setVisibility(Utils.loadMarkData().containsKey(date.toString()) ? VISIBLE : GONE);
    }
}
