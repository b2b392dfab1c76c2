/*
 * Carries the list query; ScheduleListActivity fills it with the user id, the page number, page
 * size "10" and status "1" or "2".
 */
package com.evterel.oa.workspace.schedule.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 日程：待办/已办日程列表
 */

public class ScheduleListRequestBean extends CommonModel {

    public String user_id;
    public String page;
    public String page_size;
    public String status;
    public ScheduleListRequestBean(String user_id, String page, String page_size, String status) {
        this.user_id = user_id;
        this.page = page;
        this.page_size = page_size;
        this.status = status;
    }
}
