/*
 * Holds one log's list fields, all strings passed through the accessors unchanged; formatting the
 * second-based times and loading head_pic is left to callers.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One work log of a list (getdaily). update_time and create_time are epoch seconds as text. It
 * travels as the dailyItem extra, so it stays Serializable through BaseModel.
 */
public class DailyContentBean extends BaseModel {

    private String id;
    private String content;
    /**
     * Seconds as text: "86400" times 1000 gives 86400000 ms, one day past the epoch, which is the
     * unit java.util.Date expects.
     */
    private String update_time;
    private String create_time;
    private String head_pic;
    private String emp_name;
    /**
     * Already formatted for display, unlike the raw times above, so it can be shown without
     * conversion.
     */
    private String show_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }
}
