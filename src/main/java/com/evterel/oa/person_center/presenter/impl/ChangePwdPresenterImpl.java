/*
 * Validates and submits a password change: requestChangePwd stores the old, new and confirmation
 * passwords, runs checkPwd, and only when it passes calls request, which shows progress and passes
 * the new and old password to ChangePwdModelImpl. Each ChangePwdListener callback hides progress;
 * success toasts a fixed string resource, a rejection toasts the server msg, and the error dialogs
 * rerun checkPwd and request on the stored values. A validation failure toasts a message and sends
 * nothing.
 */
package com.evterel.oa.person_center.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.R;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.person_center.model.ChangePwdModel;
import com.evterel.oa.person_center.model.impl.ChangePwdModelImpl;
import com.evterel.oa.person_center.presenter.ChangePwdPresenter;
import com.evterel.oa.person_center.view.ChangePwdView;

public class ChangePwdPresenterImpl extends ChangePwdPresenter<ChangePwdView>implements ChangePwdModelImpl.ChangePwdListener {
    ChangePwdModel model;
    private String pwd;
    private String verifyPwd;
    private String oldPwd;
    public ChangePwdPresenterImpl(){
        model=new ChangePwdModelImpl();
    }
    @Override
    public void requestChangePwd(String pwd, String verifyPwd,String oldPwd) {
        this.pwd = pwd;
        this.oldPwd=oldPwd;
        this.verifyPwd=verifyPwd;
        if (checkPwd()) {
            request();
        }
    }

    @Override
    public void changePwdSuc(RootResponseModel responseModel) {
        v.hideProgress();
        v.toast(context.getString(R.string.activity_setting_pwd_suc));

    }

    @Override
    public void changePwdFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.toast(responseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (checkPwd()) {
                    request();
                }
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
                if (checkPwd()) {
                    request();
                }
            }
        });
    }
    private void request(){
        v.showProgress();
        model.changPwd(context,pwd,oldPwd,this);
    }
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
    /**
     * The first failing check wins: empty old, new, then confirmation password, then the strength
     * rules, then the match. String.matches must cover the whole string, so a value of only
     * symbols, only digits or only letters is rejected, as is any length outside 6 to 20. For
     * example abcdef fails the letters rule, 12345 passes the three pattern checks but fails the
     * length check, and abc123 reaches the equality test.
     */
    private boolean checkPwd(){
        if (oldPwd.isEmpty()){
            v.toast(context.getString(R.string.layout_person_setting_src_pwd));
            return false;
        }
        else if (pwd.isEmpty()){
            v.toast(context.getString(R.string.layout_person_setting_new_pwd));
            return false;
        }
        else if (verifyPwd.isEmpty()){
            v.toast(context.getString(R.string.layout_person_setting_verify_pwd));
            return false;
        }
        else if (pwd.matches("((?=[\\x21-\\x7e]+)[^A-Za-z0-9]){6,20}")){
            v.toast(context.getString(R.string.activity_setting_pwd_ruler));
            return false;
        }
        else if (pwd.matches("^[0-9]{6,20}$")){
            v.toast(context.getString(R.string.activity_setting_pwd_ruler));
            return false;
        }
        else if (pwd.matches("^[A-Za-z]{6,20}$")){
            v.toast(context.getString(R.string.activity_setting_pwd_ruler));
            return false;
        }
        else if (!pwd.matches("^.{6,20}$")) {
            v.toast(context.getString(R.string.activity_setting_pwd_ruler));
            return false;
        }
        else if (!verifyPwd.equals(pwd)) {
            v.toast( context.getString(R.string.activity_setting_pwd_different));

            return false;
        }
        return true;
    }
}
