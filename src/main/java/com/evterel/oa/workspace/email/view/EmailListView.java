/*
 * Callbacks a presenter uses to give the list screen email data, a mail model page, a remark
 * success, staff lists or an empty result.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.bean.MailModel;

import java.util.List;

public interface EmailListView extends IBaseView {
    void emailData(EmailBean bean);

    void emailListData(MailModel reviewDetailModel);

    void remarkEmailSuc();

    void onStaff(List<DocumentDeptItemBean> result);

    void onNullData();
}
