/*
 * Pairs a document field key with the text entered for it. Both are plain text values with
 * unchecked getters and setters.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 表单的一项：key 为公文域名（去掉 "Page1." 前缀），value 为填入的文字
 */
public class FormItemBean extends BaseModel {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
