/*
 * Requests either string or list data for a CommonView through ForumStringModelImpl and
 * ForumListModelImpl, acting as listener for both. The three-argument getNewStringData stores the
 * root path, request path and type in fields before sending. Success hands the data to v and
 * failure hands it null. Network and system errors hide progress and show an error page whose
 * retry reruns whichever kind was sent last, using the same stored fields.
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

public class UploadImagePresenterImpl extends CommonPresenter<CommonView> implements ListListener, StringListener {
    private ListModel modelList = new ForumListModelImpl();
    private StringModel modelString = new ForumStringModelImpl();
    private String rootStringPath, rootListPath;
    private String requestStringPath, requestListPath;
    private String stringType, listType;
    private Class reultClass;
    /**
     * Records the kind of the latest request: true from requestString, false from requestList. The
     * error retries branch on it.
     */
    private boolean lastString;

    private void requestList() {
        lastString = false;
        v.showProgress();
        modelList.getNewData(rootListPath, requestListPath, this, reultClass, listType);
    }

    /**
     * Sets the flag before showing progress and sending, so an error from this request always
     * retries as a string request.
     */
    private void requestString() {
        lastString = true;
        v.showProgress();
        modelString.getNewData(rootStringPath, requestStringPath, this, stringType);
    }

    @Override
    public void getListSuc(List data, String type) {
        v.hideProgress();
        v.onNewListData(data);
    }

    /**
     * No message reaches v on failure; the null list is the only signal.
     */
    @Override
    public void getListFail(RootResponseModel rootResponseModel, String type) {
        v.hideProgress();
        v.onNewListData(null);
    }

    @Override
    public void getStringSuc(String data, String type) {
        v.hideProgress();
        v.onNewStringData(data, type);
    }

    /**
     * Keeps the type next to the null so v can match the failure to its request.
     */
    @Override
    public void getStringFail(RootResponseModel rootResponseModel, String type) {
        v.hideProgress();
        v.onNewStringData(null, type);
    }

    /**
     * The retry reruns the last request that was sent, with its stored fields.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                if (lastString) requestString(); else requestList();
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
                if (lastString) requestString(); else requestList();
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
        // Both models are cancelled because either may hold the pending request.
        super.detachView();
        modelList.cancelRequest();
        modelString.cancelRequest();
    }
}
