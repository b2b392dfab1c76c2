/*
 * Abstract presenter contract for loading one contact by two user ids and setting a star value for
 * one.
 */
package com.evterel.oa.home.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class ContactInfoPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getPerson(String user_id, String user_id2);
    public abstract void setStar(String user_id2,String type);
}
