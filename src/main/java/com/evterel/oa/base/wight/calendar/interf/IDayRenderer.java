/*
 * Contract for drawing a Day on a Canvas, copying the renderer and refreshing content.
 */
package com.evterel.oa.base.wight.calendar.interf;

import android.graphics.Canvas;

import com.evterel.oa.base.wight.calendar.view.Day;

public interface IDayRenderer {
    IDayRenderer copy();
    void drawDay(Canvas canvas, Day day);
    void refreshContent();
}
