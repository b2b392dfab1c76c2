/*
 * Holds flag, user_id and repair_id as public Strings, set by a constructor that takes them in
 * that order, flag first, with no checks.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairDetailRequestBean extends CommonModel{
    public String flag;
    public String user_id;
    public String repair_id;

    public RepairDetailRequestBean(String flag, String user_id, String repair_id) {
        this.flag = flag;
        this.user_id = user_id;
        this.repair_id = repair_id;
    }
}
