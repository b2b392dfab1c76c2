/*
 * Carries time, type, query_id and user_id as public Strings; the constructor's argument order
 * matches the field order.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 日报列表
 */
public class DAILY4dailyListRequestBean extends CommonModel {
	public DAILY4dailyListRequestBean (String time, String type, String query_id, String user_id) {
		this.time = time;
		this.type = type;
		this.query_id = query_id;
		this.user_id = user_id;
	}
	
	public String time;
	public String type;
	public String query_id;
	public String user_id;
}
