/*
 * Request body for NoticeService.getNoticeList. Page size and page number choose which slice of
 * the column's notices comes back. All three fields are ints, so any field left unset holds 0.
 */
package com.evterel.oa.workspace.notice.bean.req;

/**
 * 通知公告列表请求体：栏目、每页条数、页码（从 1 开始）
 */
public class NoticeListReqBean {

    private int columnID;
    private int pageSize;
    private int pageNumber;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
