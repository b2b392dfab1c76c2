/*
 * Serves the calendar screen with two models, one for calendar data and one for an entry list.
 * Each public call stores its arguments in fields and sets viewType (1 calendar, 2 list). The
 * shared network and system error handlers use it to attach a retry that repeats the right request
 * with the same values. Both kinds of error use full-page layouts, both successes call
 * hideErrorPage before handing data on, and detachView cancels both models.
 */
package com.evterel.oa.workspace.daily.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.model.DailyCalendarModel;
import com.evterel.oa.workspace.daily.model.DailyListModel;
import com.evterel.oa.workspace.daily.model.impl.DailyCalendarModelImpl;
import com.evterel.oa.workspace.daily.model.impl.DailyListModelImpl;
import com.evterel.oa.workspace.daily.presenter.DailyPresenter;
import com.evterel.oa.workspace.daily.view.DailyView;

import java.util.List;

public class DailyPresenterImpl extends DailyPresenter<DailyView>
        implements DailyCalendarModelImpl.DailyCalendarListener, DailyListModelImpl.DailyListListener {

    private DailyCalendarModel calendarModel = new DailyCalendarModelImpl();
    private DailyListModel dailyModel = new DailyListModelImpl();

    /**
     * Both public calls write time and type. Only getCalendar writes queryId, and only
     * getDailyList writes uid and status.
     */
    private String time;
    private String queryId;
    private String type;
    private String uid;
    private String status;

    @Override
    public void getCalendar(String time, String queryId, String type) {
        this.time = time;
        this.queryId = queryId;
        this.type = type;
        viewType = 1;
        request();
    }

    private void request() {
        v.showProgress();
        // The model takes type before queryId, the reverse of getCalendar's parameter order. For
        // example, getCalendar(t, q, k) becomes calendarModel.getCalendar(context, t, k, q).
        calendarModel.getCalendar(context, time, type, queryId, this);
    }

    @Override
    public void getCalendarSuc(CalendarBean data) {
        v.hideProgress();
        hideErrorPage();
        v.onCalendar(data);
    }

    @Override
    public void getCalendarFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * All five fields are set before dailyRequest reads them, so the order of these assignments
     * does not change what is sent.
     */
    @Override
    public void getDailyList(String uid, String time, String type, String status) {
        this.time = time;
        this.type = type;
        this.status = status;
        viewType = 2;
        this.uid = uid;
        dailyRequest();
    }

    private void dailyRequest() {
        v.showProgress();
        dailyModel.getDailyList(uid, time, type, status, this);
    }

    @Override
    public void getDailyListSuc(List<DailyContentBean> data) {
        v.hideProgress();
        hideErrorPage();
        v.onDailyList(data);
    }

    /**
     * A business failure of the list is only toasted, and no retry layout is shown.
     */
    @Override
    public void getDailyListFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Stays 0 until a public call runs, and until then the error handlers only hide progress and
     * show no layout.
     */
    private int viewType;
    @Override
    public void onNetErr() {
        v.hideProgress();
        // Both branches show the same layout and differ only in the retried request. For example,
        // after getDailyList a click calls dailyRequest with the stored uid, time, type and
        // status.
        if (1 == viewType) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (2 == viewType) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dailyRequest();
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        // Makes the same choice as onNetErr, using the system-error layout instead.
        v.hideProgress();
        if (1 == viewType) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (2 == viewType) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dailyRequest();
                }
            });
        }
    }

    /**
     * Cancels both models, since a calendar or list request may still be pending.
     */
    @Override
    public void detachView() {
        calendarModel.cancelRequest();
        dailyModel.cancelRequest();
    }
}
