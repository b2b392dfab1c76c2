/*
 * Runs a user search through SearchModel and gives the matching AllContactBean list to v.onUser.
 * The search text is kept in searchStr so the network and system error dialogs can resend the same
 * query from their button. A searchFail only hides the progress and shows no message.
 */
package com.evterel.oa.home.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.model.SearchModel;
import com.evterel.oa.home.model.impl.SearchModelImpl;
import com.evterel.oa.home.presenter.SearchPresenter;
import com.evterel.oa.home.view.SearchView;

import java.util.List;

public class SearchViewPresenterImpl extends SearchPresenter<SearchView> implements SearchModelImpl.SearchListener {
    private SearchModel model = new SearchModelImpl();
    private String searchStr;

    @Override
    public void searchUser(String s) {
        this.searchStr = s;

        request();
    }

    private void request() {
        // The third argument is fixed at 0 for every search sent from this presenter.
        model.search(context, searchStr, 0, this);
    }

    @Override
    public void searchSuc(List<AllContactBean> rootResponseModel) {
        v.hideProgress();
        v.onUser(rootResponseModel);
    }

    @Override
    public void searchFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed before the resend, which reuses searchStr unchanged.
                request();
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
                request();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels any pending search after the base detach.
        model.cancelRequest();
    }
}
