/*
 * Callback pair that updates or cancels an adapter's selection state.
 */
package com.evterel.oa.base.wight.calendar.interf;

public interface OnAdapterSelectListener {
    void updateSelectState();
    void cancelSelectState();
}
