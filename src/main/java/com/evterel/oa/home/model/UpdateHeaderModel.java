/*
 * Declares a call that sends an int id with a Context and reports the result through
 * UpdateHeaderListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.UpdateHeaderModelImpl;

public interface UpdateHeaderModel extends IBaseBiz {
    void updateHeader(Context context, int id, UpdateHeaderModelImpl.UpdateHeaderListener listener);

}
