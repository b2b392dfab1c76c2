/*
 * Holds the user id and schedule id for a detail request; the constructor takes user_id first.
 */
package com.evterel.oa.workspace.schedule.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class ScheduleDetailRequestBean extends CommonModel {

    public String user_id;
    public String schedule_id;
    public ScheduleDetailRequestBean(String user_id, String schedule_id) {
        this.user_id = user_id;
        this.schedule_id = schedule_id;
    }
}
