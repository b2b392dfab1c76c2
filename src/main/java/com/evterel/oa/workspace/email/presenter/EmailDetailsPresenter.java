/*
 * Declares what a mail details presenter offers: loading, deleting, shift-deleting, withdrawing
 * and burning one mail. Subclasses decide how each request runs.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class EmailDetailsPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getEmailDetails(String emailId);

    public abstract void deleteEmail(String emailId, int emailType);

    public abstract void shiftDeleteEmail(String emailId, int emailType);

    public abstract void withdraw(String emailId);

    public abstract void burn(int id);
}
