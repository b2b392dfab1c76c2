/*
 * Serves string and list requests for one CommonView through two models. The getNew methods store
 * the body, the shared path and, for lists, the item class, then send. Results hide progress and
 * reach the view as JSON or a list, or as null on failure. lastString records which kind was sent
 * most recently, and the error layouts' retry relies on it.
 */
package com.evterel.oa.base.mp_only;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.List;

/**
 * 和条件变量绑定的Presenter层调用逻辑
 */
public class CommonPresenterImpl extends CommonPresenter<CommonView> implements ListListener,StringListener {

    private ListModel modelList = new ListModelImpl();
    private StringModel modelString = new StringModelImpl();

    private Object beanList;
    private Class aClass;


    // 存储刷新数据的一些条件变量
    private Object beanString;
    /**
     * Both request kinds share this path, so a list request sent after a string request overwrites
     * the string's path.
     */
    private String path;

    // 最近一次请求是否为String请求，重试时据此重发
    private boolean lastString;


    /**
     * 请求List数据
     */
    private void requestList(){
        v.showProgress();
        // Set on every send. For example, getNewStringData followed by getNewListData leaves
        // lastString false, so a retry after either error resends the list request with the stored
        // list body, path and class.
        lastString=false;
        modelList.getNewData(beanList,this,path,aClass);
    }

    /**
     * 请求String数据
     */
    private void requestString(){
        v.showProgress();
        lastString=true;
        modelString.getNewData(beanString,this,path);
    }


    @Override
    public void getListSuc(List dataList) {
        v.hideProgress();
        v.onNewListData(dataList);
    }

    @Override
    public void getListFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.onNewListData(null);
    }


    @Override
    public void getStringSuc(String json) {
        v.hideProgress();
        v.onNewStringData(json);
    }

    @Override
    public void getStringFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.onNewStringData(null);
    }


    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                // Retry re-sends the last request with its stored conditions.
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
                // As in the system error case, retry repeats the last request.
                if (lastString) requestString(); else requestList();
            }
        });
    }


    @Override
    public void getNewStringData(String path,Object str) {
        beanString=str;
        this.path=path;
        requestString();
    }

    @Override
    public void getNewListData(String path,Object bean, Class aClass) {
        beanList=bean;
        this.aClass=aClass;
        this.path=path;
        requestList();
    }

    @Override
    public void detachView() {
        super.detachView();
        modelList.cancelRequest();
        // Both models are cancelled because either kind of request may still be pending.
        modelString.cancelRequest();
    }

}
