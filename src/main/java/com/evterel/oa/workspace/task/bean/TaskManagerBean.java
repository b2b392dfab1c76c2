/*
 * Holds name, time, use and state strings. Setters store values unchanged, while every getter maps
 * null to an empty string and otherwise trims surrounding whitespace, so callers never receive
 * null.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

public class TaskManagerBean extends BaseModel{
	private String name;
	private String time;
	private String use;
	private String state;

	public String getName() {
		return name==null?"":name.trim();
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTime() {
		return time==null?"":time.trim();
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getUse() {
		return use==null?"":use.trim();
	}
	public void setUse(String use) {
		this.use = use;
	}
	
	public String getState() {
		return state==null?"":state.trim();
	}
	
	public void setState(String state) {
		this.state = state;
	}
	
	
}
