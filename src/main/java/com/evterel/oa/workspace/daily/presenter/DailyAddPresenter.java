/*
 * Declares the two requests the add screen makes. One saves an entry from its form fields, and the
 * other fetches period data for a type and day.
 */
package com.evterel.oa.workspace.daily.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DailyAddPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void addDaily(String email, String type, String date, String attend,
                                  String content, String files);
    public abstract void getQuantum(String type, String day);
}
