/*
 * Skin request parameters. Its public fields become "user_id=…&flag=…" through
 * CommonModel.toString.
 */
package com.evterel.oa.base.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 类描述：换肤请求信息
 */
public class SkinRequestBean extends CommonModel {

    public String user_id; // 人员id

    public String flag;    //调取方式

    public SkinRequestBean(String user_id, String flag) {
        this.user_id = user_id;
        this.flag = flag;
    }
}
