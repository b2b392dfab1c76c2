/*
 * Fetches data for a CommonView either as a string or as a list, using the forum string and list
 * models with this presenter as listener for both. getNewStringData saves the root path, request
 * path and type in fields and then sends, so a retry can resend without the caller. Results and
 * failures both go to v, with a failure passed on as null data. Network or system errors show an
 * error page whose retry reruns the last kind of request.
 */
package com.evterel.oa.home.presenter.impl;

import android.view.View;

import com.evterel.oa.base.mp.CommonPresenter;
import com.evterel.oa.base.mp.CommonView;
import com.evterel.oa.base.mp.ListListener;
import com.evterel.oa.base.mp.ListModel;
import com.evterel.oa.base.mp.StringListener;
import com.evterel.oa.base.mp.StringModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.model.impl.ForumListModelImpl;
import com.evterel.oa.home.model.impl.ForumStringModelImpl;

import java.util.List;

public class ForumPresenterImpl extends CommonPresenter<CommonView> implements ListListener, StringListener {
    private ListModel modelList = new ForumListModelImpl();
    private StringModel modelString = new ForumStringModelImpl();
    private String rootStringPath, rootListPath;
    private String requestStringPath, requestListPath;
    private String stringType, listType;
    private Class reultClass;
    /**
     * Set true by requestString and false by requestList just before sending. It starts false, so
     * a retry before any request takes the list branch.
     */
    private boolean lastIsString;

    private void requestList() {
        lastIsString = false;
        v.showProgress();
        modelList.getNewData(rootListPath, requestListPath, this, reultClass, listType);
    }

    private void requestString() {
        lastIsString = true;
        v.showProgress();
        modelString.getNewData(rootStringPath, requestStringPath, this, stringType);
    }

    @Override
    public void getListSuc(List data, String type) {
        v.hideProgress();
        v.onNewListData(data);
    }

    @Override
    public void getListFail(RootResponseModel rootResponseModel, String type) {
        // v.onNewListData gets null here, so the receiving view has to treat a null list as the
        // failure case.
        v.hideProgress();
        v.onNewListData(null);
    }

    @Override
    public void getStringSuc(String data, String type) {
        v.hideProgress();
        v.onNewStringData(data, type);
    }

    @Override
    public void getStringFail(RootResponseModel rootResponseModel, String type) {
        // The type is still passed with the null, so the view can tell which string request
        // failed.
        v.hideProgress();
        v.onNewStringData(null, type);
    }

    /**
     * The retry button here reruns the last request that was sent, with its stored fields.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                if (lastIsString) requestString(); else requestList();
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                if (lastIsString) requestString(); else requestList();
            }
        });
    }

    @Override
    public void getNewStringData(String rootPath, String requestPath, String type) {
        this.rootStringPath = rootPath;
        this.requestStringPath = requestPath;
        this.stringType = type;
        requestString();
    }


    @Override
    public void getNewStringData(String rootPath, String requestPath, String type, boolean isProgress) {

    }

    @Override
    public void detachView() {
        // Cancels both models, since whichever was used last may still be running.
        super.detachView();
        modelList.cancelRequest();
        modelString.cancelRequest();
    }
}
