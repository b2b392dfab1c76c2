/*
 * Runs a person search through a model and passes the resulting StaffBean list, or the failure
 * message, to a PersonSearchView. The keyword and role flag are kept in fields so the network and
 * system error layouts can retry the same search. detachView cancels the model's request.
 */
package com.evterel.oa.workspace.pesonnel.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;
import com.evterel.oa.workspace.pesonnel.model.PersonSearchModel;
import com.evterel.oa.workspace.pesonnel.model.iml.PersonSearchModelImpl;
import com.evterel.oa.workspace.pesonnel.presenter.PersonSearchPresenter;
import com.evterel.oa.workspace.pesonnel.view.PersonSearchView;

import java.util.List;

public class PersonSearchPresenterImpl extends PersonSearchPresenter<PersonSearchView>
        implements PersonSearchModelImpl.PersonSearchListener {

    private PersonSearchModel model = new PersonSearchModelImpl();
    private String keyword;
    private int isRole;


    /**
     * Saving both arguments lets the error retries repeat this search without them.
     */
    @Override
    public void search(String search, int isRole) {
        keyword = search;
        this.isRole = isRole;
        request();
    }

    /**
     * Starts no progress indicator itself, while each callback hides one.
     */
    private void request(){
        model.searchPerson(keyword,isRole,PersonSearchPresenterImpl.this);
    }

    @Override
    public void searchSuc(List<StaffBean> data) {
        v.hideProgress();
        v.onSearch(data);
    }

    @Override
    public void searchFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        // A retry first clears the error page, then reruns the saved keyword and role flag.
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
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
                hideErrorPage();
                request();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
    }

}
