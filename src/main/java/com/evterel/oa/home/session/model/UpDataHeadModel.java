/*
 * Declares the call that stores a new head image URL for an account, with results going to
 * UpDataHeadListener.
 */
package com.evterel.oa.home.session.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.session.model.impl.UpDataHeadModelImpl;

/**
 * 更新头像地址
 */
public interface UpDataHeadModel extends IBaseBiz {
    void upDataHead(String account, String headUrl, UpDataHeadModelImpl.UpDataHeadListener listener);
}
