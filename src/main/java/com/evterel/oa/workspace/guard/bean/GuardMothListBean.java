/*
 * Holds three values, day, is_write and time, with time kept as a long.
 */
package com.evterel.oa.workspace.guard.bean;

public class GuardMothListBean {
    private long time;
    private int is_write;
    private int day;

    /**
     * The int argument widens to long, so a stored time never exceeds Integer.MAX_VALUE.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public void setIs_write(int is_write) {
        this.is_write = is_write;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getTime() {
        return time;
    }

    public int getIs_write() {
        return is_write;
    }

    public int getDay() {
        return day;
    }
}
