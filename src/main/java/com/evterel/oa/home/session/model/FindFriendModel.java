/*
 * Declares the friend lookup by account and user name, with results going to a
 * FindFriendModelImpl.FindFriendListener.
 */
package com.evterel.oa.home.session.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.session.model.impl.FindFriendModelImpl;

/**
 * 查找好友
 */
public interface FindFriendModel extends IBaseBiz {
    void findFriend(String account, String userName, FindFriendModelImpl.FindFriendListener listener);
}
