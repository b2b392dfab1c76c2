/*
 * Wraps the signing login response: the outer bean holds one nested SignUserBean, and its
 * user_name is the only value in it.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 签批登录（Paper/qmlogin）返回的 data：{data:{user_name}}，user_name 写入签批域
 */
public class DocumentSignBean extends BaseModel {

    private SignUserBean data;

    public SignUserBean getData() {
        return data;
    }

    public void setData(SignUserBean data) {
        this.data = data;
    }

    /**
     * Nested user record. Its getter returns null until setUser_name has been called.
     */
    public static class SignUserBean extends BaseModel {

        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
