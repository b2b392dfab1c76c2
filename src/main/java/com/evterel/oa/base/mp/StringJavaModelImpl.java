/*
 * Posts a JSON body to a service obtained for the given base URL and reports the reply's data
 * string through StringListener. The latest call's clone is kept so cancelRequest can cancel it.
 */
package com.evterel.oa.base.mp;

import android.util.Log;

import com.evterel.oa.base.HttpJavaManager;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.login.net.LoginService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class StringJavaModelImpl implements StringModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void cancelRequest() {
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    @Override
    public void getNewData(String BaseUrl, String tail, final StringListener listener, final String type) {
        // Logs the base URL with the body appended under the tag flag.
        Log.i("flag",BaseUrl+tail);
        LoginService s = HttpJavaManager.getInstance().req(BaseUrl,LoginService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // tail is sent unchanged as the request body, with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(JSON,tail);
        Call<BaseResponseModel<String>> paramsCall = s.getJavaString(body);
        // The clone is enqueued and kept, so cancelRequest acts on the call that is actually
        // running.
        cloneCall = paramsCall.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Each CusCallbackN outcome maps to a listener method; only success and failure
                // carry the type.
                listener.getStringSuc(response.body().data, type);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getStringFail(responseModel, type);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }

}
