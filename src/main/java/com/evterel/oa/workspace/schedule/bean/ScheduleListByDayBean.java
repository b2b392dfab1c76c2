/*
 * Holds one row's values as text, so the type and STATUS codes must be compared with equals and
 * the times parsed before any arithmetic.
 */
package com.evterel.oa.workspace.schedule.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One row of a day's list (ScheduleAdapter): type "1" meeting, "2" schedule; STATUS "1" finished;
 * start_time and end_time are Unix seconds as text.
 */
public class ScheduleListByDayBean extends BaseModel {

    private String id;
    private String title;
    private String type;
    /**
     * The uppercase name carries through to getSTATUS and setSTATUS.
     */
    private String STATUS;
    /**
     * Parse both as long before subtracting: "7200" minus "3600" gives 3600 seconds, one hour.
     */
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
