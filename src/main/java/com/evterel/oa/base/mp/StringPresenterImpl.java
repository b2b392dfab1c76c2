/*
 * Runs a string request for a StringView. getNewData stores the root path, request path and tag,
 * then requestString shows progress and passes them to the model with this presenter as listener.
 * The model's callbacks hide progress and give the view the JSON, or null on failure, together
 * with the tag.
 */
package com.evterel.oa.base.mp;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;

/**
 * 和条件变量绑定的Presenter层调用逻辑
 */
public class StringPresenterImpl extends StringPresenter<StringView> implements StringListener {

    private StringModel modelString = new StringModelImpl();

    // 存储刷新数据的一些条件变量
    private String rootStringPath;
    private String requestStringPath;
    private String stringType;


    /**
     * 请求String数据
     */
    private void requestString(){
        v.showProgress();
        // Passing this routes the model's success, failure and error callbacks back to this
        // presenter.
        modelString.getNewData(rootStringPath,requestStringPath,this,stringType);
    }


    @Override
    public void getStringSuc(String json, String str) {
        v.hideProgress();
        v.onNewStringData(json,str);
    }

    @Override
    public void getStringFail(RootResponseModel rootResponseModel, String str) {
        v.hideProgress();
        // Failure reuses the data callback with null JSON, so the view must handle null. The tag
        // still tells it which request ended.
        v.onNewStringData(null,str);
    }


    @Override
    public void onSysErr() {
        v.hideProgress();
        // Retry hides the error page and sends the request again.
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                requestString();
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
                requestString();
            }
        });
    }


    @Override
    public void getNewData(String rootPath, String requestPath, String str) {
        rootStringPath=rootPath;
        requestStringPath=requestPath;
        stringType=str;
        // The fields are set before sending so that a later retry resends the same three values. A
        // new call replaces them.
        requestString();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Once the view is detached, the model's outstanding request is cancelled.
        modelString.cancelRequest();
    }
}
