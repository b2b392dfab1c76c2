/*
 * Request body for a canteen detail call; the constructor stores the user id, record id and type
 * as public strings.
 */
package com.evterel.oa.workspace.canteen.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class CanteenDetailRequestBean extends CommonModel {
    public CanteenDetailRequestBean(String user_id, String id, String type) {
        this.user_id = user_id;
        this.id = id;
        this.type = type;
    }

    public String user_id, id, type;
}
