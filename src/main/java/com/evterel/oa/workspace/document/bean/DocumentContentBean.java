/*
 * Holds one already filled field of a document detail as two text values, with plain getters and
 * setters and no checks or conversion.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 公文已填内容（详情 paperarray 的一项）：bq 为域名，name 为填入的文字
 */
public class DocumentContentBean extends BaseModel {

    private String bq;
    private String name;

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
