/*
 * Holds a title and content fixed by the constructor; with no setters, callers can only read them
 * back afterwards.
 */
package com.evterel.oa.person_center.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 个人资料页的一行：标题与内容
 */
public class InfoBean extends BaseModel {
    private String title;
    private String content;

    public InfoBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
