/*
 * Carries user_id, start_time, end_time, dept_id, select_user_id, status, page and page_size. All
 * eight are Strings, so page numbers must be turned into text before calling the constructor,
 * whose argument order matches the fields.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 工作日报列表
 */
public class DailyListRequestBean extends CommonModel {
	public DailyListRequestBean (String user_id, String start_time, String end_time, String dept_id,
	                             String select_user_id, String status, String page, String page_size) {
		this.user_id = user_id;
		this.start_time = start_time;
		this.end_time = end_time;
		this.dept_id = dept_id;
		this.select_user_id = select_user_id;
		this.status = status;
		this.page = page;
		this.page_size = page_size;
	}
	
	public String user_id;
	public String start_time;
	public String end_time;
	public String dept_id;
	public String select_user_id;
	public String status;
	public String page;
	public String page_size;
}
