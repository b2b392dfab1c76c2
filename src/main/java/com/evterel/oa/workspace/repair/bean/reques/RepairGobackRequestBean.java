/*
 * Pairs a repair_id with a user_id; the constructor sets both, in that order, into public fields
 * without null checks.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairGobackRequestBean extends CommonModel{
    public String repair_id;
    public String user_id;

    public RepairGobackRequestBean(String repair_id, String user_id) {
        this.repair_id = repair_id;
        this.user_id = user_id;
    }
}
