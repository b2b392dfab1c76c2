/*
 * Declares the single call that loads the full contact list and reports the result through
 * AllContactListener.
 */
package com.evterel.oa.home.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.AllContactModelImpl;

public interface AllContactModel extends IBaseBiz{
    void getAllContact(AllContactModelImpl.AllContactListener listener);
}
