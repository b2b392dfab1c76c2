/*
 * Holds the user id plus page number and page size for a paged request; all three are strings
 * stored unchanged.
 */
package com.evterel.oa.workspace.task.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class TaskMyPaperRequestBean extends CommonModel {

	/**
	 * user_id : 1
	 * page : 1
	 * page_size : 1
	 */
	public String user_id;
	public String page;
	public String page_size;

	public TaskMyPaperRequestBean(String user_id, String page, String page_size) {
		this.user_id = user_id;
		this.page = page;
		this.page_size = page_size;
	}

}
