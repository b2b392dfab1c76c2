package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.EditModelImpl;

/**
 * Sends the edited personal details of the logged-in user; the outcome arrives through
 * EditListener.
 */
public interface EditModel extends IBaseBiz {
    void editPerson(Context context, String tel, String field, String entryTime, String schoolTime, String educationId, String politicsId, String school, String address, String native_place, String major, String jinjiContact, String car_no, EditModelImpl.EditListener listener);
}
