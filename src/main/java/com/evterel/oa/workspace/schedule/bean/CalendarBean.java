/*
 * Holds two string fields, is_write and time, as a BaseModel with plain getters and setters.
 */
package com.evterel.oa.workspace.schedule.bean;

import com.evterel.oa.base.bean.BaseModel;

public class CalendarBean extends BaseModel {

    private String is_write;
    private String time;

    public String getIs_write() {
        return is_write;
    }

    public void setIs_write(String is_write) {
        this.is_write = is_write;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
