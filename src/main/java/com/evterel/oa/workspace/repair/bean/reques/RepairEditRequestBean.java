/*
 * Holds user_id and repair_id in public fields; unlike most sibling beans, its constructor takes
 * user_id first, so callers must watch the argument order.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairEditRequestBean extends CommonModel{
    public String user_id;
    public String repair_id;

    public RepairEditRequestBean(String user_id, String repair_id) {
        this.user_id = user_id;
        this.repair_id = repair_id;
    }
}
