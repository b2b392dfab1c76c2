/*
 * Contract for sending a feedback text for the current user, with the result delivered to an
 * OpinionListener.
 */
package com.evterel.oa.person_center.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.OpinionModelImpl;

/**
 * 功能描述：人员中心-意见反馈
 */
public interface OpinionModel extends IBaseBiz{
    public void submitOpinion(Context context, String content, OpinionModelImpl.OpinionListener Listener);
}
