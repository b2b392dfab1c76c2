/*
 * Declares the detail screen's two requests, loading and deleting one entry, each keyed by its
 * daily id.
 */
package com.evterel.oa.workspace.daily.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DailyDetailsPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDailyDetails(String dailyId);
    public abstract void deleteDaily(String dailyId);
}
