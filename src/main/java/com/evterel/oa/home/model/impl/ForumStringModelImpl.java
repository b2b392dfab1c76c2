/*
 * Runs a generic request whose data comes back as a raw string. The HEADER and request query
 * strings are merged into an ordered parameter map and sent via LoginService.getString with an
 * empty path argument. The body's data is given unparsed to a StringListener along with the
 * caller's type tag, and failures carry the same tag. Network and system errors go to onNetErr and
 * onSysErr without the tag. cancelRequest cancels the clone last stored in cloneCall.
 */
package com.evterel.oa.home.model.impl;

import com.evterel.oa.base.HttpManagerAPI;
import com.evterel.oa.base.mp.StringListener;
import com.evterel.oa.base.mp.StringModel;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.login.net.LoginService;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ForumStringModelImpl implements StringModel {
    /**
     * Replaced on every getNewData, so only the newest request can be cancelled.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void cancelRequest() {
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    @Override
    public void getNewData(String HEADER, String request, final StringListener listener, final String type) {
        LoginService service = HttpManagerAPI.getInstance().req(LoginService.class);
        // Insertion order is kept, so HEADER pairs precede request pairs. A repeated key takes the
        // later value but keeps its first position.
        Map<String, String> maps = new LinkedHashMap<>();
        put(maps, HEADER);
        put(maps, request);

        Call<BaseResponseModel<String>> call = service.getString("", maps);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // data is passed through as the raw string, with no parsing, and the listener
                // decides how to read it.
                listener.getStringSuc(response.body().data, type);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.getStringFail(msg, type);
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
     * Splits "a=1&b=&c" into a=1, b="", c="". For "k=x=y" the value is "x=y". Values are not
     * URL-decoded, an empty string adds key "", and a null request throws.
     */
    private void put(Map<String, String> maps, String request) {
        // A trailing "&" leaves no extra piece, because split drops trailing empty strings; a
        // leading "&" adds the key "".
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
