/*
 * Carries time, type, status and user_id as public Strings, assigned in the constructor's argument
 * order.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 根据时间获取日报
 */
public class DAILY5getdailyRequestBean extends CommonModel {
	public DAILY5getdailyRequestBean (String time, String type, String status, String user_id) {
		this.time = time;
		this.type = type;
		this.status = status;
		this.user_id = user_id;
	}
	
	public String time;
	public String type;
	public String status;
	public String user_id;
}
