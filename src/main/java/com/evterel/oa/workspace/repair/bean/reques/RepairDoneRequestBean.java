/*
 * Holds repair_id, user_id and is_mes as public Strings, which the constructor fills in that order
 * without checking for null.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairDoneRequestBean extends CommonModel{
    public String repair_id;
    public String user_id;
    public String is_mes;

    public RepairDoneRequestBean(String repair_id, String user_id, String is_mes) {
        this.repair_id = repair_id;
        this.user_id = user_id;
        this.is_mes = is_mes;
    }
}
