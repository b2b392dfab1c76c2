package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * One day, week or month of the log calendar (dailyList). ontime is the period's time as text
 * (epoch seconds in the day view), is_write "1" marks a period with a log, day and month number
 * the period, time holds the dates of a week. choice is the local selection.
 */
public class ProjectDateBean extends BaseModel {

    private String ontime;
    private String is_write;
    private String day;
    private String month;
    private List<String> time;
    private boolean choice;

    public String getOntime() {
        return ontime;
    }

    public void setOntime(String ontime) {
        this.ontime = ontime;
    }

    public String getIs_write() {
        return is_write;
    }

    public void setIs_write(String is_write) {
        this.is_write = is_write;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
