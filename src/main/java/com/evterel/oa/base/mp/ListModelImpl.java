/*
 * Fetches a JSON list over POST and parses it into objects of a given class. getNewData turns both
 * BaseUrl and tail into query parameters with put and sends them through the API interface to an
 * empty path. It keeps a clone of the call for cancelRequest and maps the four CusCallbackN
 * outcomes onto the ListListener callbacks with the caller's type.
 */
package com.evterel.oa.base.mp;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class ListModelImpl<T> implements ListModel {
    /**
     * Only the latest call is kept; a second getNewData replaces it, so cancelRequest reaches only
     * that one.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void cancelRequest() {
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    @Override
    public void getNewData(String BaseUrl, String tail, final ListListener listener, final Class r, final String type) {

        API s = HttpManager.getInstance().reqAPI(API.class);
        Map<String, String> params = new LinkedHashMap<>();
        // BaseUrl is parsed as key=value pairs too. Since tail is put second, a key present in
        // both takes tail's value, while the LinkedHashMap keeps the order in which each key first
        // appeared.
        put(params, BaseUrl);
        put(params, tail);
        Call<BaseResponseModel<String>> paramsCall = s.getString("", params);
        cloneCall = paramsCall.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // The data string is parsed as a JSON array whose elements become instances of r.
                List list = JSON.parseArray(response.body().data, r);
                listener.getListSuc(list, type);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getListFail(responseModel, type);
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

    interface API {
        @POST("{path}")
        Call<BaseResponseModel<String>> getString(
                @Path("path") String BaseUrl,
                @QueryMap Map<String, String> tail);
    }
    // 把 key=value&key=value 形式的字符串拆分进参数表
    private void put(Map<String, String> params,String p){
        if (!StringUtil.isEmpty(p)) {
            // String.split drops trailing empty pieces, so "a=1&" yields only a=1, but "a=1&&b"
            // keeps a middle "" that is stored as an empty key with an empty value.
            String[] s = p.split("&");
            for (int i = 0; i < s.length; i++) {
                // A pair without "=" maps to ""; for "k=a=b" the value is "a=b", and "=v" gives an
                // empty key.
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
