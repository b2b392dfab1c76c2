/*
 * Loads person info: request shows progress and asks PersonInfoModelImpl for it, and the
 * PersonInfoListener callbacks hide progress and then display the UserInfoBean, toast a generic
 * failure, or show a full-page network or system error layout whose click reruns request.
 */
package com.evterel.oa.person_center.presenter.impl;

import android.content.Context;
import android.view.View;

import com.evterel.oa.R;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.person_center.bean.UserInfoBean;
import com.evterel.oa.person_center.model.PersonInfoModel;
import com.evterel.oa.person_center.model.impl.PersonInfoModelImpl;
import com.evterel.oa.person_center.presenter.PersenterPresenter;
import com.evterel.oa.person_center.view.PersonInfoView;

public class PersonInfoPresenterImpl extends PersenterPresenter<PersonInfoView> implements PersonInfoModelImpl.PersonInfoListener {
    PersonInfoModel model;
    public PersonInfoPresenterImpl(){
        model=new PersonInfoModelImpl();
    }
    @Override
    public void getPersonInfo(Context context) {
        // The context argument is not used; the model receives the presenter's own inherited
        // context.
        request();
    }
    @Override
    public void getPersonInfoSuc(UserInfoBean userInfoBean) {
       v.hideProgress();
        // Removes any error layout left from an earlier failed attempt before the info is shown.
        hideErrorPage();
        v.showPersonInfo(userInfoBean);
    }

    @Override
    public void getPersonInfoFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.toast(context.getString(R.string.common_fail));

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
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
    }
    private void request(){
        v.showProgress();
        model.getPersonInfo(context,this);
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }
}
