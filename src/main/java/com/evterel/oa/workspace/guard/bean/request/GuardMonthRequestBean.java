/*
 * Carries a time and a user_id as public Strings set by its only constructor, the same shape as
 * GuardDayListRequestBean.
 */
package com.evterel.oa.workspace.guard.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class GuardMonthRequestBean extends CommonModel {

    public String time;
    public String user_id;

    public GuardMonthRequestBean(String time, String user_id){
        this.time = time;
        this.user_id = user_id;
    }

}
