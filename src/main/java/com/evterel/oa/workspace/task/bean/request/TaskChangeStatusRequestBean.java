/*
 * Bundles user id, task id, status and reason as public strings for a status-change request; the
 * constructor stores them in that order, exactly as given, with no validation.
 */
package com.evterel.oa.workspace.task.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class TaskChangeStatusRequestBean extends CommonModel {

    /**
     * user_id : 1
     * id : 1
     * status : 1
     * reason : 1
     */
    public String user_id;
    public String id;
    public String status;
    public String reason;

    public TaskChangeStatusRequestBean(String user_id, String id, String status, String reason) {
        this.user_id = user_id;
        this.id = id;
        this.status = status;
        this.reason = reason;
    }

}
