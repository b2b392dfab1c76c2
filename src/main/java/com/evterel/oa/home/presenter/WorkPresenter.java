/*
 * Abstract presenter contract with two operations: submit an order string and fetch corner-mark
 * data.
 */
package com.evterel.oa.home.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class WorkPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void submitWork(String order);
     public abstract void getCornerMark();
}
