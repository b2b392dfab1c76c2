/*
 * Abstract presenter bound to a view type through BasePresenter, declaring addFriend and
 * checkAccount, which subclasses must implement.
 */
package com.evterel.oa.home.session.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class AddFriendPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void addFriend(String account, String userName, String type, String msg);

    public abstract void checkAccount(String account, String userName);
}
