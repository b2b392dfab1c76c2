/*
 * Holds only the user id for a task-list request, stored as given.
 */
package com.evterel.oa.workspace.task.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class TaskListRequestBean extends CommonModel {

	/**
	 * user_id : 1
	 */
	public String user_id;

	public TaskListRequestBean(String user_id) {
		this.user_id = user_id;
	}
}
