/*
 * Abstract presenter, generic over an IBaseView, whose subclasses implement deleteFriend for two
 * account strings.
 */
package com.evterel.oa.home.session.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DeleteFriendPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void deleteFriend(String account, String fAccount);
}
