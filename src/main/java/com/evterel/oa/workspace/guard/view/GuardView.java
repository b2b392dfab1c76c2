/*
 * Declares the single callback through which a view receives a GuardInfoBean.
 */
package com.evterel.oa.workspace.guard.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.guard.bean.GuardInfoBean;

public interface GuardView extends IBaseView {
    // 计划列表
    void onDetails(GuardInfoBean bean);
}
