/*
 * Carries only the id of the schedule to mark finished.
 */
package com.evterel.oa.workspace.schedule.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @  完成日程请求
 */

public class ScheduleFinishRequestBean extends CommonModel{

    public String id;
    public ScheduleFinishRequestBean(String id) {
        this.id = id;
    }
}
