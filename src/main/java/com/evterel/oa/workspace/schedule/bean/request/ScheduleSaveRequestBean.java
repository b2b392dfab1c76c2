/*
 * Carries an edit of an existing schedule; unlike the create request, it names the entry by
 * schedule_id and has no user_id, person_ling or add_file.
 */
package com.evterel.oa.workspace.schedule.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @  编辑日程
 */

public class ScheduleSaveRequestBean extends CommonModel {

    public String schedule_id;
    public String name;
    public String start_time;
    public String content;
    public String is_tui;
    public String re_time;
    public String is_mes;


    /**
     * Arguments are stored in declaration order.
     */
    public ScheduleSaveRequestBean(String schedule_id, String name, String start_time, String content, String is_tui, String re_time, String is_mes) {
        this.schedule_id = schedule_id;
        this.name = name;
        this.start_time = start_time;
        this.content = content;
        this.is_tui = is_tui;
        this.re_time = re_time;
        this.is_mes = is_mes;
    }
}
