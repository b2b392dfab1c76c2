/*
 * View callbacks extending IBaseView: onPersonInfo receives a UserBean, and onAddFriend takes no
 * arguments.
 */
package com.evterel.oa.home.session.view;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.view.IBaseView;

public interface AddFriendView extends IBaseView{
    void onPersonInfo(UserBean userBean);
    void onAddFriend();
}
