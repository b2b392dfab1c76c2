/*
 * Deletes an item by id through MeetingService.deleteMine and reports the outcome to a
 * MeetingDeleteMineListener. It takes no Context and sends no user identity, only the id. The
 * enqueued clone is held in cloneCall so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.meeting.model.MeetingMineDeleteModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingDeleteModelImpl implements MeetingMineDeleteModel {
    /**
     * Overwritten on each delete, so only the most recent request can be cancelled.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void deleteMineMeeting(String id,final MeetingDeleteMineListener listener) {
        MeetingService service = HttpManager.getInstance().req(MeetingService.class);
        Call<BaseResponseModel<Boolean>> call = service.deleteMine(id);
        // The clone is what runs and what cancelRequest acts on; the original call is never
        // executed.
        cloneCall=call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // On success only the body's msg is forwarded.
                listener.deleteMineSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // The RootResponseModel is passed on unchanged.
                listener.deleteMineFail(responseModel);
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
    public void cancelRequest() {
        // Skipped before any request and after a call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface MeetingDeleteMineListener extends IBaseListener {
        void deleteMineSuc(String msg);
        void deleteMineFail(RootResponseModel msg);
    }
}
