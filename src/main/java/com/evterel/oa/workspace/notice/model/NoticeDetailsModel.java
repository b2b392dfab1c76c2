/*
 * Declares the call that fetches one notice's details and reports through
 * NoticeDetailsModelImpl.NoticeDetailsListener. It also inherits cancelRequest from IBaseBiz.
 */
package com.evterel.oa.workspace.notice.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.notice.bean.req.NoticeDetailsReqBean;
import com.evterel.oa.workspace.notice.model.impl.NoticeDetailsModelImpl;

/**
 * 公告详情
 */
public interface NoticeDetailsModel extends IBaseBiz {
    void getDetails(Context context, NoticeDetailsReqBean item, NoticeDetailsModelImpl.NoticeDetailsListener listener);
}
