/*
 * Abstract presenter with one operation, loading the meeting list page chosen by its page number.
 */
package com.evterel.oa.workspace.meeting.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class MeetingHandlerPresenter<V extends IBaseView> extends BasePresenter<V>{
    public abstract void getMeetingList(int page);
}
