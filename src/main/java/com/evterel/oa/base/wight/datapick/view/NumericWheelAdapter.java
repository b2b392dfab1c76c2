package com.evterel.oa.base.wight.datapick.view;

/**
 * Numbers from min to max in steps of step, each formatted with format (e.g. "%02d").
 */
public class NumericWheelAdapter implements WheelAdapter {

    private int min;
    private int max;
    private int step;
    private String format;

    public NumericWheelAdapter(int min, int max, int step, String format) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        return (max - min) / step + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return String.format(format, getValue(index));
    }

    @Override
    public int getMaximumLength() {
        return Math.max(String.format(format, min).length(), String.format(format, max).length());
    }

    public int getValue(int index) {
        return min + index * step;
    }

    /**
     * Index of the largest value not above value, clamped to the range.
     */
    public int indexOf(int value) {
        int index = (value - min) / step;
        return Math.max(0, Math.min(index, getItemsCount() - 1));
    }
}
