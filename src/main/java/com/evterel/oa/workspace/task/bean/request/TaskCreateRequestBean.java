/*
 * Carries the ten string fields of a task-creation request: user, title, parent id, end time,
 * urgency, shared users, leader, SMS flag, content and attachment. Every value is stored as given,
 * with no checks.
 */
package com.evterel.oa.workspace.task.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class TaskCreateRequestBean extends CommonModel {

    /**
     * user_id : 1
     * title : 1
     * pid : 1
     * end_time : 1
     * is_urgent : 1
     * share_user_id : 1
     * leader : 1
     * is_sms : 1
     * content : 1
     * add_file : 1
     */
    public String user_id;
    public String title;
    public String pid;
    public String end_time;
    public String is_urgent;
    public String share_user_id;
    public String leader;
    public String is_sms;
    public String content;
    public String add_file;

    /**
     * All ten parameters are Strings, so arguments passed in the wrong order still compile; keep
     * each call in declared field order.
     */
    public TaskCreateRequestBean(String user_id, String title, String pid, String end_time, String is_urgent, String share_user_id, String leader, String is_sms, String content, String add_file) {
        this.user_id = user_id;
        this.title = title;
        this.pid = pid;
        this.end_time = end_time;
        this.is_urgent = is_urgent;
        this.share_user_id = share_user_id;
        this.leader = leader;
        this.is_sms = is_sms;
        this.content = content;
        this.add_file = add_file;
    }

}
