/*
 * Bundles nine String values that are all set through one constructor in argument order and kept
 * in public fields, which any code can read or overwrite later.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairCreateRequestBean extends CommonModel{
    public String repair_id;
    public String user_id;
    public String create_id;
    public String create_dept;
    public String start_time;
    public String detail_json;
    public String person_liu;
    public String is_mes;
    public String add_file;

    /**
     * Every argument is a positional String, so swapping two of them, such as user_id and
     * create_id, still compiles and passes the wrong values; no argument is checked for null.
     */
    public RepairCreateRequestBean(String repair_id, String user_id, String create_id, String create_dept, String start_time, String detail_json, String person_liu, String is_mes, String add_file) {
        this.repair_id = repair_id;
        this.user_id = user_id;
        this.create_id = create_id;
        this.create_dept = create_dept;
        this.start_time = start_time;
        this.detail_json = detail_json;
        this.person_liu = person_liu;
        this.is_mes = is_mes;
        this.add_file = add_file;
    }
}
