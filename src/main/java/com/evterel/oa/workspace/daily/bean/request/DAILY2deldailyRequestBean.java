/*
 * Wraps a single public String id, set by the constructor.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 删除日报
 */
public class DAILY2deldailyRequestBean extends CommonModel {
	
	public DAILY2deldailyRequestBean (String id) {
		this.id = id;
	}
	
	public String id;
}
