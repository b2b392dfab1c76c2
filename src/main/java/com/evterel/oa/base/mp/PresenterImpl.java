/*
 * Fetches a string for a CommonView over two paths: form-style key=value parameters through
 * StringModelImpl, or a JSON body through a new StringJavaModelImpl. The getNew* methods store the
 * base URL, request tail and type in fields and mark the path in requestType, so the error
 * layouts' retry clicks can resend the last request the same way. Results clear the error page and
 * progress before reaching the view. Failures also toast the message while useSystemTip is true.
 */
package com.evterel.oa.base.mp;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.help_list.bean.RequestBean;

public class PresenterImpl extends CommonPresenter<CommonView> implements StringListener {
    private StringModel modelString = new StringModelImpl();
    private String rootStringPath;
    /**
     * When true, a failed reply's message is also shown as a toast.
     */
    public boolean useSystemTip = true;
    private String requestStringPath;
    private String stringType;
    /**
     * True for the form-style path and false for the JSON path; the retry handlers read it to pick
     * the model.
     */
    public boolean requestType = true;
    private void requestString() {
        v.showProgress();
        requestType = true;
        modelString.getNewData(rootStringPath, requestStringPath,this, stringType);
    }
    private void requestStringNoProgress() {
        requestType = true;
        modelString.getNewData(rootStringPath, requestStringPath,this, stringType);
    }
    @Override
    public void getStringSuc(String result,String type) {
        // A result clears any error layout left from an earlier failure before the view sees it.
        hideErrorPage();
        v.hideProgress();
        v.onNewStringData(result,type);
    }

    @Override
    public void getStringFail(RootResponseModel responseModel,String type) {
        hideErrorPage();
        v.hideProgress();
        v.onNewStringFali(responseModel.msg,type);
        if (useSystemTip) {
            v.toast(responseModel.msg);
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The JSON retry builds a new StringJavaModelImpl and sends without showing
                // progress.
                if (requestType) {
                    requestString();
                }else{
                    StringModel s = new StringJavaModelImpl();
                    s.getNewData(rootStringPath,requestStringPath,PresenterImpl.this,stringType);
                }
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestType) {
                    requestString();
                }else{
                    StringModel s = new StringJavaModelImpl();
                    s.getNewData(rootStringPath,requestStringPath,PresenterImpl.this,stringType);
                }
            }
        });
    }

    @Override
    public void getNewStringData(String BaseUrl, String tail, String type) {
        // Casts the view to Activity, so this overload needs an Activity view; nothing is sent
        // once that Activity is finishing.
        if (!((Activity)v).isFinishing()) {
            getNewStringData(BaseUrl,tail,type,true);
        }
    }

    @Override
    public void getNewStringData(String BaseUrl, String tail, String type, boolean showProgress) {
        this.rootStringPath = BaseUrl;
        this.requestStringPath = tail;
        this.stringType = type;
        if (showProgress) {
            requestString();
        }else{
            requestStringNoProgress();
        }

    }
    public void getNewJavaStringData(String BaseUrl, RequestBean[] t, String type){
        getNewJavaStringData(BaseUrl,t,type,true);
    }
    /**
     * A null or empty array sends an empty string as the JSON body.
     */
    public void getNewJavaStringData(String BaseUrl, RequestBean[] t, String type, boolean showProgress){
        this.rootStringPath = BaseUrl;
        this.stringType = type;
        this.requestType = false;
        if (t == null || t.length == 0) {
            StringModel s = new StringJavaModelImpl();
            s.getNewData(BaseUrl,"",this,type);
            this.requestStringPath = "";
        }else{
            // 拼成 JSON 对象字符串
            String tail = "{";
            for(int i = 0; i < t.length; i ++){
                if (i == 0) {
                    tail += "\"" + t[i].first + "\":\"" + t[i].second + "\"";
                }else{
                    tail += ",\"" + t[i].first + "\":\"" + t[i].second + "\"";
                }
            }
            tail += "}";
            this.requestStringPath = tail;
            getJavaString(BaseUrl,tail,type,showProgress);
        }
    }
    /**
     * Gson serializes the object into the JSON body, and the same text is kept for retries.
     */
    public void getNewJavaStringData(String BaseUrl, Object object, String type, boolean showProgress){
        this.rootStringPath = BaseUrl;
        this.stringType = type;
        this.requestType = false;
        Gson g = new Gson();
        String tail;
        tail = g.toJson(object);
        this.requestStringPath = tail;
        getJavaString(BaseUrl,tail,type,showProgress);
    }
    /**
     * showProgress only decides whether the progress indicator is shown; both branches send the
     * same request.
     */
    private void getJavaString(String BaseUrl,String tail,String type, boolean showProgress){
        if (showProgress) {
            v.showProgress();
            StringModel s = new StringJavaModelImpl();
            s.getNewData(BaseUrl,tail,this,type);
        }else{
            StringModel s = new StringJavaModelImpl();
            s.getNewData(BaseUrl,tail,this,type);
        }
    }
    public void getNewStringData(String BaseUrl, RequestBean[] t, String type){
        getNewStringData(BaseUrl,t,type,true);
    }
    /**
     * Builds a form-style tail: pairs (a,1) and (b,2) give "a=1&b=2", which StringModelImpl splits
     * back into parameters. A null or empty array sends an empty tail.
     */
    public void getNewStringData(String BaseUrl, RequestBean[] t, String type, boolean showProgress){
        if (t == null || t.length == 0) {
            getNewStringData(BaseUrl,"",type,showProgress);
            this.requestStringPath = "";
        }else{
            String tail = "";
            for(int i = 0; i < t.length; i ++){
                if (i == 0) {
                    tail += t[i].first + "=" + t[i].second;
                }else{
                    tail += "&" + t[i].first + "=" + t[i].second;
                }
            }
            getNewStringData(BaseUrl,tail,type,showProgress);
            this.requestStringPath = tail;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels only the form-style call held by modelString.
        modelString.cancelRequest();
    }



}
