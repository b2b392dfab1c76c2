/*
 * Abstract presenter contract for the schedule screen: loading details by id, loading page info,
 * checking in and writing a check-in log entry.
 */
package com.evterel.oa.workspace.guard.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class GuardSchedulePresenter<V extends IBaseView> extends BasePresenter<V>{

    public abstract void getDetails(String guardId);
    public abstract void getInfo();
    public abstract void getCheckin(String Id,String user_id);
    public abstract void getChecklog(String Id,String user_id,String qian_log, String sysn);
}
