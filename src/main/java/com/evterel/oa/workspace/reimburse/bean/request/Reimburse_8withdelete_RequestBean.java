/*
 * Holds user_id and a record id as public Strings, set once by the constructor.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 删除报销申请请求参数bean
 */
public class Reimburse_8withdelete_RequestBean extends CommonModel{
    public String user_id;
    public String id;

    public Reimburse_8withdelete_RequestBean(String user_id, String id) {
        this.user_id = user_id;
        this.id = id;
    }


}
