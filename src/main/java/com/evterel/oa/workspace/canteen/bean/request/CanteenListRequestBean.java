/*
 * Request body carrying only the user id, set by the constructor into a public field.
 */
package com.evterel.oa.workspace.canteen.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class CanteenListRequestBean extends CommonModel {
    public CanteenListRequestBean(String user_id) {
        this.user_id = user_id;
    }

    public String user_id;
}
