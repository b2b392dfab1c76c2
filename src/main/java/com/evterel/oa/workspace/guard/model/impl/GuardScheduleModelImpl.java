/*
 * Sends the schedule-related guard duty requests: schedule details, base page info, a check-in and
 * a check-in log entry. Each public method gets GuardService from HttpManager, clones the built
 * call, stores the clone in its own field and enqueues it, then routes the CusCallbackN outcome to
 * one GuardScheduleListener. Each request has its own success callback, but server failures from
 * all four go to onDetailsFail, and network and system errors go to onNetErr and onSysErr.
 * cancelRequest cancels whichever stored calls exist.
 */
package com.evterel.oa.workspace.guard.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.guard.bean.GuardInfoForScheduleBean;
import com.evterel.oa.workspace.guard.model.GuardScheduleModel;
import com.evterel.oa.workspace.guard.net.GuardService;

import retrofit2.Call;
import retrofit2.Response;

public class GuardScheduleModelImpl implements GuardScheduleModel {
    /**
     * There is one field per request kind, and each is replaced by the next call of the same kind;
     * a null field means that request was never started, and cancelRequest skips it.
     */
    Call<BaseResponseModel<GuardInfoForScheduleBean>> cloneCall = null;
    Call<BaseResponseModel<String>> cloneInfo = null;
    Call<BaseResponseModel<String>> cloneCheckIn = null;
    Call<BaseResponseModel<String>> cloneChecklog = null;
    @Override
    public void getDetails(Context context, String Id, final GuardScheduleListener listener) {
        GuardService service = HttpManager.getInstance().req(GuardService.class);
        // Sends the context-bound user code as user_id and the schedule record id as id.
        Call<BaseResponseModel<GuardInfoForScheduleBean>> call = service.getScheduleDetails(UserManager.sharedInstance().getUserCode(context),Id);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<GuardInfoForScheduleBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<GuardInfoForScheduleBean>> response) {
                // Unwraps the data field of the body, so the listener receives only the schedule
                // record.
                listener.onDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onDetailsFail(responseModel);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }


    @Override
    public void getInfo(Context context, final GuardScheduleListener listener) {
        GuardService service = HttpManager.getInstance().req(GuardService.class);
        // The user_id sent here comes from the static UserManager.Id() instead of the
        // context-bound user code that getDetails uses.
        Call<BaseResponseModel<String>> call = service.getInfo(UserManager.Id());
        cloneInfo = call.clone();
        cloneInfo.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                listener.onInfoSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // Server failures for page info, like those for check-in and the check-in log,
                // reuse onDetailsFail, so the listener receives only the RootResponseModel.
                listener.onDetailsFail(responseModel);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }

    @Override
    public void getCheckin(Context context, String Id, String user_id,final GuardScheduleListener listener) {
        GuardService service = HttpManager.getInstance().req(GuardService.class);
        // The service receives Id as id and the context-bound user code as user_id; the user_id
        // argument of this method is not part of this request.
        Call<BaseResponseModel<String>> call = service.getCheckin(Id,UserManager.sharedInstance().getUserCode(context));
        cloneCheckIn = call.clone();
        cloneCheckIn.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                listener.onCheckinSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onDetailsFail(responseModel);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }


    @Override
    public void getChecklog(Context context, String Id, String user_id,String qian_log, String sysn,final GuardScheduleListener listener) {
        GuardService service = HttpManager.getInstance().req(GuardService.class);
        // Arguments pass straight through in order; sysn fills the service's fourth parameter,
        // which is sent as the mes query parameter, and user_id is the caller's value, not the
        // UserManager code.
        Call<BaseResponseModel<String>> call = service.getChecklog(Id,user_id,qian_log,sysn );
        cloneChecklog = call.clone();
        cloneChecklog.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                listener.onChecklogSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onDetailsFail(responseModel);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }

    /**
     * Each of the four fields is checked for null and for earlier cancellation on its own, so
     * requests that were never started are skipped and the rest are cancelled once.
     */
    @Override
    public void cancelRequest() {
        //取消网络请求
        if(cloneCall !=null && !cloneCall.isCanceled())
            cloneCall.cancel();
        if(cloneCheckIn !=null && !cloneCheckIn.isCanceled())
            cloneCheckIn.cancel();
        if(cloneChecklog !=null && !cloneChecklog.isCanceled())
            cloneChecklog.cancel();
        if(cloneInfo !=null && !cloneInfo.isCanceled())
            cloneInfo.cancel();
    }

    /**
     * Callback contract for all four requests: one success method per request kind plus a shared
     * onDetailsFail, while onNetErr and onSysErr come from IBaseListener.
     */
    public interface GuardScheduleListener extends IBaseListener{
        void onDetailsSuc(GuardInfoForScheduleBean guardInfo);
        void onInfoSuc(String guardInfo);
        void onCheckinSuc(String guardInfo);
        void onChecklogSuc(String guardInfo);
        void onDetailsFail(RootResponseModel rootResponseModel);
    }


}
