/*
 * Single callback through which a presenter hands email data to a screen.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.email.bean.EmailBean;

public interface EmailView extends IBaseView {
    void emailData(EmailBean bean);
}
