/*
 * Abstract presenter for composing mail: sending, saving a draft and loading staff for choosing
 * recipients.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;

import java.util.List;

public abstract class EmailWritePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Recipients arrive as ContactListBean lists and the burn, receipt and importance options as
     * booleans. The service's sendEmail and saveDraft take to, cc, bcc and type as plain strings
     * instead.
     */
    public abstract void sendEmail(String userId, List<ContactListBean> to, List<ContactListBean> cc, List<ContactListBean> bcc, String name,
                                   String content, String attachment, int id, boolean isBurnAfterRead, boolean sendReturnReceipt,
                                   boolean isImportant, String path, String timestamp);

    public abstract void saveDraft(String userCode, String emailId, String name, List<ContactListBean> chooseEmployeeList,
                                   String subject, String mailId, List<ContactListBean> chooseCCEmployeeList,
                                   List<ContactListBean> chooseBCCEmployeeList, boolean isBurnAfterRead, boolean sendReceipt,
                                   boolean isImport);

    public abstract void getStaff();
}
