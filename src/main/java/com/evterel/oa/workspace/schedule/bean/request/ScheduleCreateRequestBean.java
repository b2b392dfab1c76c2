/*
 * Carries the fields for creating or editing a schedule as public strings, each set once by the
 * constructor.
 */
package com.evterel.oa.workspace.schedule.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 日程：新建/编辑
 */

public class ScheduleCreateRequestBean extends CommonModel {
    public  String user_id;
    public String name;
    public String person_ling;
    public String start_time;
    public String content;
    public String is_tui;
    public String re_time;
    public String is_mes;
    public String add_file;
    /**
     * Arguments map one to one, in the same order, onto the fields; times and flags such as is_tui
     * and is_mes are passed as strings too.
     */
    public ScheduleCreateRequestBean(String user_id, String name, String person_ling,  String start_time, String content, String is_tui, String re_time, String is_mes, String add_file) {
        this.user_id = user_id;
        this.name = name;
        this.person_ling = person_ling;
        this.start_time = start_time;
        this.content = content;
        this.is_tui = is_tui;
        this.re_time = re_time;
        this.is_mes = is_mes;
        this.add_file = add_file;
    }
}
