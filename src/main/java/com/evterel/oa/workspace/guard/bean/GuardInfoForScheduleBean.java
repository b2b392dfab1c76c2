/*
 * Holds one entry's record as twenty private fields behind plain setters and getters, extending
 * BaseModel with no logic of its own. Its field names, field types and getter return types are the
 * same as GuardInfoBean's; only the order of the declarations differs. Every getter returns its
 * field unchanged, so unset ints read as 0 and unset Strings read as null.
 */
package com.evterel.oa.workspace.guard.bean;

import com.evterel.oa.base.bean.BaseModel;

public class GuardInfoForScheduleBean extends BaseModel {

    /**
     * An int, while start_time and end_time are Strings; nothing in this class converts between
     * them.
     */
    private int create_time;
    private int end_flg;
    private String owner_id;
    private String end_time;
    private String duty_info;
    private String pic;
    private String content;
    /**
     * A String kept separately from the int start_date declared further down; neither setter
     * updates the other.
     */
    private String start_date_temp;
    private String header_pic;
    private String name;

    private int is_qianlog;
    private String qian_log;
    private String qian_name;
    private int qian_time;
    /**
     * Declared as an int, so getId returns a number, unlike GuardDayListBean.getId, which returns
     * its decimal text.
     */
    private int id;
    private int is_ling;
    private String create_id;
    private String start_time;
    private int start_date;
    private int is_qian;

    public void setIs_qian(int is_qian) {
        this.is_qian = is_qian;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setEnd_flg(int end_flg) {
        this.end_flg = end_flg;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDuty_info(String duty_info) {
        this.duty_info = duty_info;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_qianlog(int is_qianlog) {
        this.is_qianlog = is_qianlog;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setIs_ling(int is_ling) {
        this.is_ling = is_ling;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public void setQian_time(int qian_time) {
        this.qian_time = qian_time;
    }

    public void setQian_name(String qian_name) {
        this.qian_name = qian_name;
    }

    public void setStart_date_temp(String start_date_temp) {
        this.start_date_temp = start_date_temp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public void setQian_log(String qian_log) {
        this.qian_log = qian_log;
    }

    public void setStart_date(int start_date) {
        this.start_date = start_date;
    }

    public int getIs_qian() {
        return is_qian;
    }

    public int getCreate_time() {
        return create_time;
    }

    /**
     * Raw int, 0 if never set; code reading the same field from GuardDayListBean gets a String
     * instead.
     */
    public int getEnd_flg() {
        return end_flg;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDuty_info() {
        return duty_info;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    public int getIs_qianlog() {
        return is_qianlog;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Returned unchanged as an int, matching the parameter of setIs_ling.
     */
    public int getIs_ling() {
        return is_ling;
    }

    public String getCreate_id() {
        return create_id;
    }

    public int getQian_time() {
        return qian_time;
    }

    public String getQian_name() {
        return qian_name;
    }

    public String getStart_date_temp() {
        return start_date_temp;
    }

    public String getName() {
        return name;
    }

    /**
     * Raw int id; passing it into GuardInforRequestBean, whose id is a String, takes a conversion
     * such as 305 to "305".
     */
    public int getId() {
        return id;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public String getQian_log() {
        return qian_log;
    }

    public int getStart_date() {
        return start_date;
    }
}
