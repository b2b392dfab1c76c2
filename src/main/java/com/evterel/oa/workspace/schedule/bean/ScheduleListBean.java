/*
 * Holds one row of the pending or done schedule list as parsed by fastjson. start_time and
 * end_time are epoch seconds stored as long, though their setters take int. The type field selects
 * which time fields the list shows: 1 shows the start only, 2 shows start and end, and 3 shows the
 * time string.
 */
package com.evterel.oa.workspace.schedule.bean;

import com.evterel.oa.base.bean.BaseModel;

public class ScheduleListBean extends BaseModel {

    private int id;
    private String content;
    private long start_time;
    /**
     * The codes 1, 2 and 3 each select a different label and tap target in ScheduleListActivity.
     */
    private int type;
    private String time;
    private String status_name;
    private String list_name;
    private long end_time;

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getList_name() {
        return list_name;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
