/*
 * Carries one changed field sent when a document moves on, as three text values that are set and
 * read through plain accessors with no validation.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 流转时提交的一个改动的域：bj 为标记，bq 为域名，name 为文字
 */
public class DocumentItemBean extends BaseModel {

    private String bj;
    private String bq;
    private String name;

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    public String getBq() {
        return bq;
    }

    public void setBq(String bq) {
        this.bq = bq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
