/*
 * Sends bean as a JSON body to path through HttpManager.req and lets CusCallbackN sort the reply
 * into the listener's four callbacks on the main thread. cloneCall keeps the latest call so
 * cancelRequest can stop it; a cancelled call reports nothing.
 */
package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 请求String数据：把 bean 序列化为 JSON 请求体 POST 到 path（相对 BaseConfig.ROOT_PATH），
 * data 以 JSON 文本交给监听
 */
public class StringModelImpl implements StringModel {

    Call<BaseResponseModel<String>> cloneCall = null;//保存请求call对象

    @Override
    public void cancelRequest() {
        if ((cloneCall != null) && !cloneCall.isCanceled())//如果网络请求不为空且没有取消，手动取消
            cloneCall.cancel();
    }

    @Override
    public void getNewData(Object bean, final StringListener listener, String path) {
        API s = HttpManager.getInstance().req(API.class);
        // clone gives a fresh call that has not been run yet, and that same object is the one
        // cancelRequest later cancels.
        cloneCall = s.getString(path, bean).clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // body() is non-null here, since CusCallbackN calls onSuc only for an envelope
                // with status "1"; data may still be null when the reply had no data field.
                listener.getStringSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getStringFail(responseModel);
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
        @POST
        Call<BaseResponseModel<String>> getString(@Url String path, @Body Object bean);
    }
}
