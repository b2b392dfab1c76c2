/*
 * Callbacks for the compose screen: one receives a string id after a send succeeds, the other a
 * list of staff items.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;

import java.util.List;

/**
 * 邮件写信
 *
 */
public interface EmailWriteView extends IBaseView {
    void getSendSuc(String send_id);

    void onStaff(List<DocumentDeptItemBean> result);
}
