/*
 * Carries the fields of a new car application as public strings. The constructor fills them once,
 * and callers read them directly; it adds no behaviour beyond holding values on top of
 * CommonModel.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 创建公车申请请求bean
 */
public class CarCreateBeanRequest  extends CommonModel{
    //公车唯一标识ID
    public String carapp_id;
    //用户ID
    public String app_id;
    //个人中心ID
    public String user_id;
    //申请人ID
    public String create_id;
    //创建人所在部门
    public String create_dept;

    /**
     * Times are kept as raw strings, and nothing here parses them or checks that end_time comes
     * after start_time.
     */
    public String start_time;

    public String end_time;

    public String start_address;

    public String mid_address;

    public String end_address;

    public String remark;

    public String carapp_type;

    public String person_ling;

    public String qita;

    public String person_liu;

    public String is_mes;

    public String add_file;

    /**
     * detail_json is stored as given and never parsed here, so malformed JSON passes through
     * unchanged.
     */
    public String detail_json;

    /**
     * Assigns all eighteen arguments to the same-named fields with no validation, so nulls or
     * empty strings reach the fields exactly as passed.
     */
    public CarCreateBeanRequest(String carapp_id, String app_id, String user_id, String create_id, String create_dept, String start_time, String end_time, String start_address, String mid_address, String end_address, String remark, String carapp_type, String person_ling, String qita, String person_liu, String is_mes, String add_file, String detail_json) {
        this.carapp_id = carapp_id;
        this.app_id = app_id;
        this.user_id = user_id;
        this.create_id = create_id;
        this.create_dept = create_dept;
        this.start_time = start_time;
        this.end_time = end_time;
        this.start_address = start_address;
        this.mid_address = mid_address;
        this.end_address = end_address;
        this.remark = remark;
        this.carapp_type = carapp_type;
        this.person_ling = person_ling;
        this.qita = qita;
        this.person_liu = person_liu;
        this.is_mes = is_mes;
        this.add_file = add_file;
        this.detail_json = detail_json;
    }
}
