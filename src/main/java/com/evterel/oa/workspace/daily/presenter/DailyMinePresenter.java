/*
 * Declares one request that loads an entry list filtered by user, time, type and status.
 */
package com.evterel.oa.workspace.daily.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DailyMinePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDailyList(String uid, String time, String type, String status);
}
