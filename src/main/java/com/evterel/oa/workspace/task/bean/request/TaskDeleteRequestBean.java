/*
 * Holds the user id and task id for a delete request, both public strings stored as given.
 */
package com.evterel.oa.workspace.task.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class TaskDeleteRequestBean extends CommonModel {

    /**
     * user_id : 1
     * id : 1
     */
    public String user_id;
    public String id;

    public TaskDeleteRequestBean(String user_id, String id) {
        this.user_id = user_id;
        this.id = id;
    }
}
