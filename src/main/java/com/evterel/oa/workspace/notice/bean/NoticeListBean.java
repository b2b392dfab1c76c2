/*
 * Holds one row of the notice list: id, URL status flag, title and time, all as strings. It
 * implements Serializable so NoticeAdapter can put it in an Intent extra, and the detail request
 * is later built from its newsID and newsUrlStatus.
 */
package com.evterel.oa.workspace.notice.bean;

import java.io.Serializable;

/**
 * 通知公告列表的一条。newsUrlStatus 与 newsID 原样传给详情接口（isurl、newsId）
 */
public class NoticeListBean implements Serializable {

    private String newsID;
    private String newsUrlStatus;
    private String newsTitle;
    private String newsTime;

    public String getNewsID() {
        return newsID;
    }

    public void setNewsID(String newsID) {
        this.newsID = newsID;
    }

    public String getNewsUrlStatus() {
        return newsUrlStatus;
    }

    public void setNewsUrlStatus(String newsUrlStatus) {
        this.newsUrlStatus = newsUrlStatus;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }
}
