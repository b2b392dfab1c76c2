/*
 * Holds one history entry as four text fields. create_time must be parsed as a long and multiplied
 * by 1000 before use as milliseconds, since 2,000,000,000 × 1000 overflows an int.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 任务的历史动态（time_line 中的一条），以 Serializable 列表传给 TaskHistoryActivity。
 */
public class HistoryBean extends BaseModel {

    /**
     * Only the name is stored, with no id, so entries cannot be matched to a person except by
     * name.
     */
    private String emp_name;
    private String action;
    /**
     * 秒级时间戳
     */
    private String create_time;
    /**
     * Picture reference kept as text; it may be null if never set.
     */
    private String header_pic;

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }
}
