/*
 * Holds user_id and repair_id in public fields; its constructor takes user_id first, the reverse
 * of most sibling beans, so callers must watch the argument order.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairInfoRequestBean extends CommonModel {
    public String user_id;
    public String repair_id;

    public RepairInfoRequestBean(String user_id, String repair_id) {
        this.user_id = user_id;
        this.repair_id = repair_id;
    }
}
