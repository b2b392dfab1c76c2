/*
 * Drives a password change without local validation: changePwd shows progress, remembers both
 * passwords and hands them to ChangePersonPwdModelImpl, which reports back through the
 * ChangePwdListener callbacks implemented here. Every callback first hides progress; success
 * toasts the returned text and calls onCommon, a server rejection toasts its msg, and network or
 * system errors open a dialog whose button repeats the same request.
 */
package com.evterel.oa.person_center.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.person_center.model.ChangePersonPwdModel;
import com.evterel.oa.person_center.model.impl.ChangePersonPwdModelImpl;
import com.evterel.oa.person_center.presenter.ChangePersonPwdPresenter;
import com.evterel.oa.person_center.view.ChangePersonPwdView;

public class ChangePersonPwdPresenterImpl extends ChangePersonPwdPresenter<ChangePersonPwdView> implements ChangePersonPwdModelImpl.ChangePwdListener{
    private ChangePersonPwdModel model;
    /**
     * Both passwords are kept only so the error dialogs can resend exactly the last request.
     */
    private String oldPwd;
    private String newPwd;
    public ChangePersonPwdPresenterImpl(){
        model=new ChangePersonPwdModelImpl();
    }
    @Override
    public void changePwd( String oldPwd, String newPwd) {
        v.showProgress();
        this.oldPwd=oldPwd;
        this.newPwd=newPwd;
        model.changePwd(context,oldPwd,newPwd,this);
    }
    @Override
    public void changePwdSuc(String s) {
        v.hideProgress();
        v.toast(s);
        v.onCommon();
    }

    @Override
    public void changePwdFail(RootResponseModel responseModel) {
       v.hideProgress();
        v.toast(responseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Retrying goes back through changePwd, so progress is shown again and the same
                // values are stored again unchanged.
                changePwd(oldPwd,newPwd);
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                changePwd(oldPwd,newPwd);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // The model's pending request is cancelled on detach, since the callbacks here call v
        // without checking it.
        model.cancelRequest();
    }
}
