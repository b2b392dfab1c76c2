package com.evterel.oa.base.wight.datapick.view;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the wheel starts to scroll<br>
 * And onScrollingFinished() is called when the wheel stopped scrolling.
 */
public interface OnWheelScrollListener {
    /**
     * Callback Method is called when scrolling started.
     *
     * @param wheel
     *          the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback Method is called when scrolling finished.
     *
     * @param wheel
     *          the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
