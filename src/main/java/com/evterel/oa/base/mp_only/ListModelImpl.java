/*
 * Posts a request body to a path chosen by the caller using Retrofit and turns the returned data
 * list into objects of the requested class. Each call replaces the stored call, and cancelRequest
 * cancels that call if it is still active. The listener receives the parsed list on success, the
 * response model on failure, and the network or system error hook otherwise.
 */
package com.evterel.oa.base.mp_only;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 请求List数据并按传入的类型解析
 */
public class ListModelImpl implements ListModel {

    public ListModelImpl() {
    }


    /**
     * Only the latest call is kept, so cancelRequest cannot reach an earlier call that is still in
     * flight.
     */
    Call<BaseResponseModel<List<Object>>> cloneCall = null;//保存请求call对象
    @Override
    public void cancelRequest() {
        if ((cloneCall != null) && !cloneCall.isCanceled())//如果网络请求不为空且没有取消，手动取消
            cloneCall.cancel();
    }

    @Override
    public void getNewData(Object bean,final ListListener listener, String path,Class aClass) {

        String timestamp = String.valueOf(new Date().getTime()/1000);

        API s = HttpManager.getInstance().req(API.class);
        // clone gives a fresh Call on each request, because a Retrofit Call can be executed only
        // once.
        cloneCall = s.getList(path, bean).clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<Object>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<Object>>> response) {
                List<Object> list= response.body().data;
                List dataList=new ArrayList();
                // 逐项按aClass解析
                for (int i = 0; i <list.size() ; i++) {
                    // The toString() text of each item is parsed by fastjson as aClass. For
                    // example, two items in data give a two-element list of aClass objects in the
                    // same order, and an empty data list gives an empty list.
                    Object item= JSON.parseObject(list.get(i).toString(),aClass);
                    dataList.add(item);
                }
                listener.getListSuc(dataList);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getListFail(responseModel);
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
        Call<BaseResponseModel<List<Object>>> getList(@Url String path, @Body Object bean);
    }
}
