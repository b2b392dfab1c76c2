/*
 * Request for the password check, with both values in public fields that only the constructor
 * sets; there is no no-argument constructor.
 */
package com.evterel.oa.workspace.wages.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 查看工资前的登录密码验证（Salary checkPassword）。
 */
public class CheckPassword extends CommonModel {
    public String user_id;
    public String password;

    public CheckPassword(String user_id, String password) {
        this.user_id = user_id;
        this.password = password;
    }
}
