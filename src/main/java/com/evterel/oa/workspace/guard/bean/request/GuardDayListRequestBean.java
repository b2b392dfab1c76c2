/*
 * Carries a time and a user_id as public String fields, set by its only constructor, and extends
 * CommonModel.
 */
package com.evterel.oa.workspace.guard.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class GuardDayListRequestBean extends CommonModel {
    public String time;
    public String user_id;

    public GuardDayListRequestBean(String time, String user_id){
        this.time = time;
        this.user_id = user_id;
    }

}
