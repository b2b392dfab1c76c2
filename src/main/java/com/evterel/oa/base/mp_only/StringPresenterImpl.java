/*
 * Runs string requests for a StringView. getNewData stores the path and body, then request shows
 * progress and sends them through the string model with this presenter as listener. Callbacks hide
 * progress and give the view the JSON, or null on failure. The error layouts retry with the stored
 * values.
 */
package com.evterel.oa.base.mp_only;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;

/**
 * 和条件变量绑定的Presenter层调用逻辑
 */
public class StringPresenterImpl extends StringPresenter<StringView> implements StringListener {

    private StringModelImpl model = new StringModelImpl();


    // 存储刷新数据的一些条件变量
    private Object bean;
    private String path;


    /**
     * 请求String数据
     */
    private void request(){
        v.showProgress();
        model.getNewData(bean,this,path);
    }


    @Override
    public void getStringSuc(String json) {
        v.hideProgress();
        v.onNewStringData(json);
    }

    @Override
    public void getStringFail(RootResponseModel responseModel) {
        v.hideProgress();
        // Null JSON marks failure. The response model is not passed on to the view.
        v.onNewStringData(null);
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
    public void getNewData(String path,Object bean) {
        this.bean=bean;
        this.path=path;
        // A new call replaces the stored path and body, so any later retry repeats this latest
        // request.
        request();
    }



}
