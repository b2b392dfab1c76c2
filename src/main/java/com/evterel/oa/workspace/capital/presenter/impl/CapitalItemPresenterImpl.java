/*
 * Loads the details of one capital item by id through a single model and passes the result to the
 * view. The id is stored so that the error layouts shown on a network or system error can rerun
 * getDetailsItem with the same id. A business failure only shows the server message as a toast.
 * detachView cancels the model's request.
 */
package com.evterel.oa.workspace.capital.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsItemBean;
import com.evterel.oa.workspace.capital.model.CapitalItemModel;
import com.evterel.oa.workspace.capital.model.impl.CapitalItemModelImpl;
import com.evterel.oa.workspace.capital.presenter.CapitalItemPresenter;
import com.evterel.oa.workspace.capital.view.CapitalItemView;

public class CapitalItemPresenterImpl extends CapitalItemPresenter<CapitalItemView>
        implements CapitalItemModelImpl.CapitalItemListener {
    private CapitalItemModel model = new CapitalItemModelImpl();

    @Override
    public void getDetailsItem(String id) {
        this.id =id;
        v.showProgress();
        model.getItem(id, this);
    }

    @Override
    public void onItemSuc(CapitalDetailsItemBean data) {
        v.hideProgress();
        // Clears an error layout left by an earlier failed attempt, for example when a retry now
        // succeeds.
        hideErrorPage();
        v.onCapitalItem(data);

    }

    @Override
    public void onItemFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetailsItem(id);
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetailsItem(id);
            }
        });
    }

    /**
     * Set by each getDetailsItem call and read only by the retry listeners.
     */
    private String id;
    @Override
    public void detachView() {
        model.cancelRequest();
    }
}
