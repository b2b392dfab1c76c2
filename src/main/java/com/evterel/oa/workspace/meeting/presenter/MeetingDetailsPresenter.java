/*
 * Declares what a meeting-details presenter must offer: loading one meeting's details and acting
 * on it by attending, signing in, withdrawing, cancelling, flowing, finishing or deleting it.
 * Subclasses fix the view type V, which must extend IBaseView.
 */
package com.evterel.oa.workspace.meeting.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class MeetingDetailsPresenter<V extends IBaseView> extends BasePresenter<V>{
    public abstract void getMeetingDetails(String flag, String meetingId);
    public abstract void onAttend(String flag, String type, String meetingId, String reason);
    public abstract void onSign(String meetingId);
    public abstract void withdraw(String meetingId);
    public abstract void cancellation(String meetingId);
    public abstract void flow(String meetingId, String content, String person, String isMessage);
    public abstract void finish(String meetingId, String isMessage);
    public abstract void deleteHandler(String meetingId);
}
