/*
 * Declares the add-friend call, which takes an account, a user name, a type string and a message
 * and delivers results to an AddFriendModelImpl.AddFriendListener.
 */
package com.evterel.oa.home.session.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.session.model.impl.AddFriendModelImpl;

/**
 * 加好友
 */
public interface AddFriendModel extends IBaseBiz {
    void addFriend(String account, String userName, String type, String msg, AddFriendModelImpl.AddFriendListener listener);
}
