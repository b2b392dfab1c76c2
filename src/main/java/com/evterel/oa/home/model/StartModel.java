/*
 * Declares a call that sends a start type and a state string with a Context and reports the result
 * through StartListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.StartModelImpl;

public interface StartModel extends IBaseBiz {
    void setStart(Context context, String startType, String state, StartModelImpl.StartListener listener);
}
