/*
 * Holds one pay-slip line as two strings set through setters. Both stay null until they are set,
 * so a caller must allow for null.
 */
package com.evterel.oa.workspace.wages.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 工资单的一行：项目名称与内容。
 */
public class WagesListBean extends BaseModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
