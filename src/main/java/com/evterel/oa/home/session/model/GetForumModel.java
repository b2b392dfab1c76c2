/*
 * Declares the forum request, which takes a Context, unlike the friend models here, and reports to
 * GetForumListener.
 */
package com.evterel.oa.home.session.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.session.model.impl.GetForumModelImpl;

/**
 * 获取当前用户的动态数
 */
public interface GetForumModel extends IBaseBiz {
    void getForum(Context context, GetForumModelImpl.GetForumListener listener);
}
