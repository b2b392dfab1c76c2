/*
 * Abstract presenter that loads the read receipts of one mail by its id.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class EmailReceiptPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void receipt(String mailId);
}
