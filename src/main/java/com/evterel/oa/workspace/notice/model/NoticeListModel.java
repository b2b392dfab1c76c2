/*
 * Declares the call that fetches a page of notices and reports through
 * NoticeListModelImpl.NoticeListListener; cancelRequest comes from IBaseBiz.
 */
package com.evterel.oa.workspace.notice.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.notice.bean.req.NoticeListReqBean;
import com.evterel.oa.workspace.notice.model.impl.NoticeListModelImpl;

/**
 * 通知公告列表
 */
public interface NoticeListModel extends IBaseBiz {
    void getNoticeList(Context context, NoticeListReqBean item, NoticeListModelImpl.NoticeListListener listener);
}
