/*
 * Notice module constants: the intent extra key for passing a notice item, and endpoint paths for
 * the list, the details and the unread count.
 */
package com.evterel.oa.workspace.notice;

import com.evterel.oa.base.bean.BaseConfig;

public interface NoticeConfig extends BaseConfig{
    /**
     * 通知公告外部传的ItemID
     */
    String NOTICE_ITEM_ID = "noticeItemId";
    /**
     * 通知公告列表信息接口
     */
    String NOTICE_LIST = "api/mainPageNews/getTopMainPageNewsByColumnID";
    /**
     * 公告详情接口
     */
    String NOTICE_DETAILS = "api/mainPageNews/detailNews";
    /**
     * 获取通知未读数量
     */
    String NOTICE_NUM_LIST = "api/mainPageNews/getNumber";
}
