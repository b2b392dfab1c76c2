/*
 * Contract for looking up a person by two identifying strings, reporting to a PersonListener.
 */
package com.evterel.oa.person_center.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.PersonModelImpl;

/**
 * 功能描述：获取个人信息
 */
public interface PersonModel extends IBaseBiz {
    void getUser(String userId, String userNo, PersonModelImpl.PersonListener listener);
}
