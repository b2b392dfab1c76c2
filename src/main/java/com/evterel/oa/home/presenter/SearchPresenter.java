/*
 * Abstract presenter contract with one operation: search users by a single text string.
 */
package com.evterel.oa.home.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class SearchPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void searchUser(String str);
}
