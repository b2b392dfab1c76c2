/*
 * Submits user feedback: subOpinion stores the text and calls request, which rejects empty content
 * with a prompt toast or else shows progress and passes it to OpinionModelImpl. The
 * OpinionListener callbacks hide progress; success toasts a generic message and passes the server
 * msg to the view, failure toasts a generic failure, and the error dialogs retry request with the
 * stored content.
 */
package com.evterel.oa.person_center.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.R;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.person_center.model.OpinionModel;
import com.evterel.oa.person_center.model.impl.OpinionModelImpl;
import com.evterel.oa.person_center.presenter.OpinionPresenter;
import com.evterel.oa.person_center.view.OpinionView;

public class OpinionPresenterImpl extends OpinionPresenter<OpinionView> implements OpinionModelImpl.OpinionListener {
    private OpinionModel model;
    private String content;
    public OpinionPresenterImpl(){
        model=new OpinionModelImpl();
    }
    @Override
    public void subOpinion(String content) {
        // Kept so the retry dialogs resend the same text; it must be non-null because request
        // calls isEmpty on it.
        this.content=content;
        request();
    }
    @Override
    public void subOpinionSuc(RootResponseModel responseModel) {
       v.hideProgress();
        v.toast(context.getString(R.string.common_success));
        v.subOpinionSuc(responseModel.msg);
    }

    @Override
    public void subOpinionFail(RootResponseModel responseModel) {
        v.hideProgress();
        // The server's msg is not shown on failure, only the generic string.
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request();
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request();
            }
        });
    }

    private void request(){
        // The empty check lives in request, so every retry passes through it too.
        if (content.isEmpty()){
            v.toast(context.getString(R.string.activity_person_opinion_prompt));
        }
        else {
            v.showProgress();
            model.submitOpinion(context,content,this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
