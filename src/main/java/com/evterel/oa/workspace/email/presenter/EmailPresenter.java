/*
 * Abstract presenter for a view that needs only the mail home data.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class EmailPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getEmailHome();
}
