/*
 * Abstract presenter contract for loading person info given an Android Context, for any IBaseView
 * subtype.
 */
package com.evterel.oa.person_center.presenter;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class PersenterPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getPersonInfo(Context context);
}
