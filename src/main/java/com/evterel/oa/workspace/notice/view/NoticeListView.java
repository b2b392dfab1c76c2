/*
 * Screen contract that receives the list NoticeListPresenterImpl passes on after a successful
 * load.
 */
package com.evterel.oa.workspace.notice.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;

import java.util.List;

public interface NoticeListView extends IBaseView {

    void onNoticeList(List<NoticeListBean> data);
}
