/*
 * Abstract presenter contract with two parameterless loads, one for contacts and one for all
 * contacts.
 */
package com.evterel.oa.home.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class ContactPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getContact();
    public abstract void getAllContact();
}
