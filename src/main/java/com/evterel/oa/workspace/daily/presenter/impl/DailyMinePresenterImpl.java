/*
 * Loads an entry list through one list model and hands the result to onDailyMine. The four query
 * values are kept in fields, so the tap-to-retry layouts shown on network or system errors repeat
 * exactly the last query. A business failure is only toasted, and detachView cancels the pending
 * request.
 */
package com.evterel.oa.workspace.daily.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.model.DailyListModel;
import com.evterel.oa.workspace.daily.model.impl.DailyListModelImpl;
import com.evterel.oa.workspace.daily.presenter.DailyMinePresenter;
import com.evterel.oa.workspace.daily.view.DailyMineView;

import java.util.List;

public class DailyMinePresenterImpl extends DailyMinePresenter<DailyMineView> implements DailyListModelImpl.DailyListListener {

    private DailyListModel dailyModel = new DailyListModelImpl();

    private String uid;
    private String time;
    private String type;
    private String status;

    @Override
    public void getDailyList(String uid, String time, String type, String status) {
        this.uid = uid;
        this.time = time;
        this.type = type;
        this.status = status;
        request();
    }

    /**
     * The showProgress here is matched by hideProgress in every callback, including for retries
     * started from an error layout.
     */
    private void request() {
        v.showProgress();
        dailyModel.getDailyList(uid, time, type, status, this);
    }

    @Override
    public void getDailyListSuc(List<DailyContentBean> data) {
        v.hideProgress();
        hideErrorPage();
        v.onDailyMine(data);
    }

    @Override
    public void getDailyListFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Shows no dialog; a page layout appears instead, and its click re-sends the stored uid, time,
     * type and status.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
    }

    @Override
    public void detachView() {
        dailyModel.cancelRequest();
    }
}
