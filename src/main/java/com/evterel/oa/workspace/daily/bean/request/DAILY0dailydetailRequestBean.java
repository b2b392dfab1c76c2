/*
 * Carries a daily's id and a user_id, both public Strings set by the constructor.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 日报详情页
 */
public class DAILY0dailydetailRequestBean extends CommonModel {
	
	public DAILY0dailydetailRequestBean (String id, String user_id) {
		this.id = id;
		this.user_id = user_id;
	}
	
	public String id;
	public String user_id;
}
