/*
 * Carries seven public String fields, each copied in constructor order from the argument of the
 * same name. Every value, including date and add_file, travels as a String.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 写日报
 */
public class DAILY3adddailyRequestBean extends CommonModel {

	public String id;
	public String user_id;
	public String type;
	public String date;
	public String person_ling;
	public String content;
	public String add_file;

	public DAILY3adddailyRequestBean (String id, String user_id, String type, String date, String
			person_ling, String content, String add_file) {
		this.id = id;
		this.user_id = user_id;
		this.type = type;
		this.date = date;
		this.person_ling = person_ling;
		this.content = content;
		this.add_file = add_file;
	}
}
