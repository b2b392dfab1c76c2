/*
 * Single callback that gives the search screen its results as a mail model.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.email.bean.MailModel;

public interface EmailSearchView extends IBaseView {
    void emailListData(MailModel reviewDetailModel);
}
