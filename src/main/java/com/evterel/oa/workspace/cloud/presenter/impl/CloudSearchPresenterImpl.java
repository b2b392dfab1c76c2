/*
 * Drives the cloud search screen: keyword searches go through CloudSearchModel and folder listings
 * through CloudListModel, and this object receives both results as their listener. key, isShare
 * and pid hold the latest request's arguments so a retry can repeat it. type records which request
 * ran last, 1 for a search and 2 for a listing, and the error callbacks consult it when the retry
 * is clicked. detachView calls the superclass version and then cancels both models' requests.
 */
package com.evterel.oa.workspace.cloud.presenter.impl;

import android.view.View;

import com.evterel.oa.R;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.model.CloudListModel;
import com.evterel.oa.workspace.cloud.model.CloudSearchModel;
import com.evterel.oa.workspace.cloud.model.impl.CloudListModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudSearchModelImpl;
import com.evterel.oa.workspace.cloud.presenter.CloudSearchPresenter;
import com.evterel.oa.workspace.cloud.view.CloudSearchView;

import java.util.List;

public class CloudSearchPresenterImpl extends CloudSearchPresenter<CloudSearchView> implements CloudSearchModelImpl.SearchFileListener,
        CloudListModelImpl.CloudListListener {
    private CloudSearchModel searchModel;
    private CloudListModel model;
    private String key;//要搜索的关键字
    private int isShare;//是个人空间还是共享空间
    private int pid;//文件父id
    /**
     * Stays 0 before any request; a click on the retry layout while type is 0 sends nothing.
     */
    private int type=0;//确定哪个请求失败了

    public CloudSearchPresenterImpl() {
        this.searchModel = new CloudSearchModelImpl();
        this.model = new CloudListModelImpl();
    }

    @Override
    public void searchFile(String key) {
        this.key = key;
        type = 1;
        request();
    }

    /**
     * Unlike requestData, this sends the search without calling showProgress; the success and
     * failure callbacks still call hideProgress.
     */
    private void request() {
        searchModel.searchFile(context, key, this);
    }

    @Override
    public void searchFileSuc(List<FileBean> data) {
        v.hideProgress();
        v.onSearchFile(data);
    }

    @Override
    public void searchFileFail(RootResponseModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void getCloudData(int isShare, int pId) {
        this.isShare = isShare;
        this.pid = pId;
        type = 2;
        requestData();
    }

    private void requestData() {
        v.showProgress();
        model.getCloudData(context, isShare, pid, this);
    }

    @Override
    public void getCloudDataSuc(CloudBean cloudBean) {
        v.hideProgress();
        v.cloudData(cloudBean);
    }

    @Override
    public void getCloudDataFail(RootResponseModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        // The retry listener reads type when it is clicked, not when the layout is shown. Example:
        // a search fails while type is 1, then getCloudData sets type to 2 before the click, so
        // the click repeats the listing rather than the search.
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {//判断是搜索时失败
                    request();
                }else if (type==2){//获取文件列表时失败
                    requestData();
                }
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {//判断是搜索时失败
                    request();
                }else if (type==2){//获取文件列表时失败
                    requestData();
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        searchModel.cancelRequest();
        model.cancelRequest();
    }
}
