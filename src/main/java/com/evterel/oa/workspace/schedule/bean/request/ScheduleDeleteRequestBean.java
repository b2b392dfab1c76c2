/*
 * Holds the schedule id and the user id for a delete request, both as strings.
 */
package com.evterel.oa.workspace.schedule.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ 删除日程
 */

public class ScheduleDeleteRequestBean extends CommonModel{
    public String id;
    public String user_id;
    public ScheduleDeleteRequestBean(String id, String user_id) {
        this.id = id;
        this.user_id = user_id;
    }
}
