/*
 * Carries a type and a day, both public Strings set by the constructor.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class DAILY1getdayRequestBean extends CommonModel {
	public DAILY1getdayRequestBean (String type, String day) {
		this.type = type;
		this.day = day;
	}
	
	public String type;
	public String day;
}
