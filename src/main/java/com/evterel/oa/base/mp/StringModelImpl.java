/*
 * Sends form-style parameters through LoginService.getString and reports the reply's data string
 * through StringListener. put splits BaseUrl and then tail into key=value pairs, so tail's values
 * win for shared keys. Each parameter is logged first, and the latest call's clone is kept for
 * cancelRequest.
 */
package com.evterel.oa.base.mp;

import android.util.Log;

import com.evterel.oa.base.HttpManagerAPI;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.login.net.LoginService;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class StringModelImpl implements StringModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void cancelRequest() {
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    @Override
    public void getNewData(String BaseUrl, String tail, final StringListener listener, final String type) {
        LoginService s = HttpManagerAPI.getInstance().req(LoginService.class);
        Map<String, String> params = new LinkedHashMap<>();
        Log.i("flag","-------------------------------URL detail------------------------------------");
        Log.i("flag","---- Root request:" + BaseUrl);
        // The log splits tail the same way put does, one line per parameter.
        String[] h = tail.split("&");
        for (int i = 0; i < h.length; i ++) {
            Log.i("flag","----参数"+ i +":" + h[i].toString());
        }
        Log.i("flag","-------------------------------URL detail------------------------------------");
        put(params, BaseUrl);
        put(params, tail);
        // The path argument is empty; all request data travels in the params map.
        Call<BaseResponseModel<String>> paramsCall = s.getString("", params);
        cloneCall = paramsCall.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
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

    // 把 key=value&key=value 形式的字符串拆分进参数表
    private void put(Map<String, String> params, String p) {
        // Unlike ListModelImpl.put, an empty p is not skipped: "".split("&") returns one empty
        // piece, so an empty tail adds the key "" with the value "".
        if (params != null) {
            String[] s = p.split("&");
            for (int i = 0; i < s.length; i++) {
                // Limit 2 keeps everything after the first = as the value, so "k=a=b" maps k to
                // "a=b".
                String[] b = s[i].split("=", 2);
                if (b.length == 1) {
                    params.put(b[0], "");
                } else {
                    params.put(b[0], b[1]);
                }
            }
        }
    }
}
