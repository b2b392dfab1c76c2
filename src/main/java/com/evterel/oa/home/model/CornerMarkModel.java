/*
 * Declares a call that fetches corner mark data with a Context and reports the result through
 * CornerMarkListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.CornerMarkModelImpl;

public interface CornerMarkModel extends IBaseBiz {
    void getCornerMark(Context context, CornerMarkModelImpl.CornerMarkListener listener);
}
