/*
 * Abstract presenter that loads a meeting list page by page number and removes one entry by id
 * through deleteMine.
 */
package com.evterel.oa.workspace.meeting.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class MeetingPresenter<V extends IBaseView> extends BasePresenter<V>{
    public abstract void getMeetingList(int page);
    public abstract void deleteMine(String id);
}
