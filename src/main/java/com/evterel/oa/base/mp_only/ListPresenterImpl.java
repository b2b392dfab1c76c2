/*
 * Runs list requests for a ListView. getNewData stores the path, body and item class and sends
 * them through the list model with this presenter as listener. Success and failure hide progress
 * and give the view the list or null, and the error layouts' retry resends the stored values.
 */
package com.evterel.oa.base.mp_only;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.List;

/**
 * 和条件变量绑定的Presenter层调用逻辑
 */
public class ListPresenterImpl extends ListPresenter<ListView> implements ListListener {

    private ListModelImpl model = new ListModelImpl();

    // 存储刷新数据的一些条件变量
    private Object bean;
    private String path;
    private Class aClass;


    /**
     * 请求List数据
     */
    private void request(){
        v.showProgress();
        model.getNewData(bean,this,path,aClass);
    }


    @Override
    public void getListSuc(List dataList) {
        v.hideProgress();
        v.onNewListData(dataList);
    }

    @Override
    public void getListFail(RootResponseModel responseModel) {
        v.hideProgress();
        // Null, not an empty list, marks failure, so the view can tell it apart from a successful
        // empty result.
        v.onNewListData(null);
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
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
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

    @Override
    public void getNewData(String path,Object bean, Class aClass) {
        this.bean=bean;
        this.aClass=aClass;
        this.path=path;
        // Any later retry repeats this latest path, body and class.
        request();
    }
}
