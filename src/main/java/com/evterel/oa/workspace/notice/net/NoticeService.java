package com.evterel.oa.workspace.notice.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.notice.NoticeConfig;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;
import com.evterel.oa.workspace.notice.bean.req.NoticeDetailsReqBean;
import com.evterel.oa.workspace.notice.bean.req.NoticeListReqBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 通知公告（Java 后端，JSON 请求体）
 */
public interface NoticeService {

    /**
     * 通知公告列表
     */
    @POST(NoticeConfig.NOTICE_LIST)
    Call<BaseResponseModel<List<NoticeListBean>>> getNoticeList(@Body NoticeListReqBean item);

    /**
     * 公告详情，data 为要打开的网页地址
     */
    @POST(NoticeConfig.NOTICE_DETAILS)
    Call<BaseResponseModel<String>> getNoticeDetails(@Body NoticeDetailsReqBean item);
}
