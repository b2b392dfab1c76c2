/*
 * Declares the calendar screen's two requests: calendar data for a time, query id and type, and a
 * filtered entry list.
 */
package com.evterel.oa.workspace.daily.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DailyPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCalendar(String time, String queryId, String type);
    public abstract void getDailyList(String uid, String time, String type, String status);
}
