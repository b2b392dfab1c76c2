/*
 * Declares a call that loads the contact list with a Context and reports the result through
 * ContactListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.ContactModelImpl;

public interface ContactModel extends IBaseBiz {
    void getContact(Context context, ContactModelImpl.ContactListener listener);
}
