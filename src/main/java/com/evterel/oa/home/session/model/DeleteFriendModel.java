/*
 * Declares the delete-friend call for an account and user name, with results going to a
 * DeleteFriendModelImpl.DeleteFriendListener.
 */
package com.evterel.oa.home.session.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.session.model.impl.DeleteFriendModelImpl;

/**
 * 删除好友
 */
public interface DeleteFriendModel extends IBaseBiz {
    void deleteFriend(String account, String userName, DeleteFriendModelImpl.DeleteFriendListener listener);
}
