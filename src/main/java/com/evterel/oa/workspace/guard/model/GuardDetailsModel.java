/*
 * Declares one void getDetails call taking a Context and an id, leaving the passed
 * GuardDetailsListener as the only route for any outcome.
 */
package com.evterel.oa.workspace.guard.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.guard.model.impl.GuardDetailsModelImpl;

public interface GuardDetailsModel extends IBaseBiz {

    public void getDetails(Context context, String id, GuardDetailsModelImpl.GuardDetailsListener mGuardDetailsListener);
}
