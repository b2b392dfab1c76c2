/*
 * Carries an id and a user_id as public String fields, filled by its only constructor, and extends
 * CommonModel.
 */
package com.evterel.oa.workspace.guard.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class GuardInforRequestBean extends CommonModel {

    public String id;
    public String user_id;

    public GuardInforRequestBean(String id, String user_id){
        this.id = id;
        this.user_id = user_id;
    }

}
