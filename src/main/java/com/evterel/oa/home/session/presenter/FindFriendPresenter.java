/*
 * Abstract presenter over an IBaseView whose subclasses implement findFriend for two account
 * strings.
 */
package com.evterel.oa.home.session.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class FindFriendPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void findFriend(String account, String faccount);
}
