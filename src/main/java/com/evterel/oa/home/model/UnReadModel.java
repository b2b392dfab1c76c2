/*
 * Declares two separate calls, getUnRead and getGuard. Each takes a Context and its own listener
 * type from UnReadModelImpl.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.UnReadModelImpl;

public interface UnReadModel extends IBaseBiz {
    void getUnRead(Context context, UnReadModelImpl.UnReadListener listener);
    void getGuard(Context context, UnReadModelImpl.guardListener listener);
}
