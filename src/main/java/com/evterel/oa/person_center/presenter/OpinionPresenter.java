/*
 * Abstract presenter contract for submitting feedback text, typed on the view it is attached to.
 */
package com.evterel.oa.person_center.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class OpinionPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void subOpinion(String content);
}
