/*
 * Request body passed as the @Body of NoticeService.getNoticeDetails. Both values are kept as
 * plain strings with no checks.
 */
package com.evterel.oa.workspace.notice.bean.req;

/**
 * 公告详情请求体：isurl 为列表条目的 newsUrlStatus，newsId 为其 newsID
 */
public class NoticeDetailsReqBean {

    private String isurl;
    private String newsId;

    public String getIsurl() {
        return isurl;
    }

    public void setIsurl(String isurl) {
        this.isurl = isurl;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
