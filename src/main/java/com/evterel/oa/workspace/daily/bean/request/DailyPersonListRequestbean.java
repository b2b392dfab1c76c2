/*
 * Carries a user_id and a dept_id as public Strings set by the constructor.
 */
package com.evterel.oa.workspace.daily.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 工作日报个人列表
 */
public class DailyPersonListRequestbean extends CommonModel {

    public DailyPersonListRequestbean (String user_id, String dept_id) {
        this.user_id = user_id;
        this.dept_id = dept_id;
    }

    public String user_id;
    public String dept_id;

}
