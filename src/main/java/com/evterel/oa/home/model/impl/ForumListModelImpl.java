/*
 * Runs a generic list request. Two query strings are merged into one ordered parameter map and
 * sent through LoginService.getString with an empty path argument. fastjson then parses the
 * returned data string into a list of the caller's class. The caller's type tag goes back with
 * both success and failure, so one listener can tell several requests apart. The call is cloned
 * into cloneCall before it is enqueued, and cancelRequest cancels that last clone.
 */
package com.evterel.oa.home.model.impl;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.base.HttpManagerAPI;
import com.evterel.oa.base.mp.ListListener;
import com.evterel.oa.base.mp.ListModel;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.login.net.LoginService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ForumListModelImpl implements ListModel {
    /**
     * Holds the latest enqueued clone; each getNewData replaces it.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void cancelRequest() {
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    @Override
    public void getNewData(String HEADER, String request, final ListListener listener, final Class aClass, final String type) {
        LoginService service = HttpManagerAPI.getInstance().req(LoginService.class);

        // LinkedHashMap keeps insertion order, so HEADER entries come first. A key in request that
        // repeats one from HEADER overwrites the value but keeps its first position.
        Map<String, String> maps = new LinkedHashMap<>();
        put(maps, HEADER);
        put(maps, request);

        Call<BaseResponseModel<String>> call = service.getString("", maps);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // parseArray is given the raw aClass, so the list is unchecked. For example, data
                // "[{...},{...}]" with aClass Foo gives a list of two Foo objects.
                List list = JSON.parseArray(response.body().data, aClass);
                listener.getListSuc(list, type);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.getListFail(msg, type);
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

    /**
     * Splits "a=1&b=&c" into a=1, b="", c="". The value is everything after the first '=', so
     * "k=x=y" stores "x=y". Values are not URL-decoded. An empty string adds key "" with
     * value "", and a null request throws.
     */
    private void put(Map<String, String> maps, String request) {
        // split drops trailing empty pieces, so "a=1&" yields only a=1, while "&a=1" also adds the
        // key "" before a.
        String[] split = request.split("&");
        for (int i = 0; i < split.length; i++) {
            String[] s = split[i].split("=", 2);
            if (s.length == 1) {
                maps.put(s[0], "");
            } else {
                maps.put(s[0], s[1]);
            }
        }
    }
}
