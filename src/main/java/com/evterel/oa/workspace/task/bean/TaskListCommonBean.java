/*
 * A list item that adds a type string to ReadBean, "3" unless a constructor passes another.
 * Equality and hash code look only at that type, so any two items of the same class and type are
 * equal.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.workspace.help_list.bean.ReadBean;

/**
 * 任务列表公共基类
 */

public class TaskListCommonBean extends ReadBean {
	public TaskListCommonBean() {
	}

	public String type="3";

	public TaskListCommonBean(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskListCommonBean that = (TaskListCommonBean) o;

        return type != null ? type.equals(that.type) : that.type == null;

    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }


}
