/*
 * Callbacks a presenter uses to pass one email's details, or a plain success signal, to the
 * screen.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.email.bean.MailDetailsBean;

/**
 * 邮件详情
 *
 */
public interface EmailDetailsView extends IBaseView {
    void emailDetails(MailDetailsBean bean);

    void commonResponseSuc();
}
