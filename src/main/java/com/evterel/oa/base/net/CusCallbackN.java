package com.evterel.oa.base.net;

import android.os.Handler;
import android.os.Looper;

import com.evterel.oa.base.net.bean.RootResponseModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一的网络回调：按返回的外层格式判断请求结果。
 * status "1" -> onSuc; any other status -> onFail with the envelope (its msg is the reason);
 * an HTTP error or a body that is not an envelope -> onSysError; an IOException -> onNetError;
 * any other failure -> onSysError. A cancelled call reports nothing. The hooks always run on the
 * main thread.
 */
public abstract class CusCallbackN<T> implements Callback<T> {

    private static final String SUCCESS = "1";

    public abstract void onSuc(Response<T> response);

    public abstract void onFail(RootResponseModel responseModel);

    public abstract void onNetError();

    public abstract void onSysError();

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                T body = response.body();
                if (!response.isSuccessful() || !(body instanceof RootResponseModel)) {
                    onSysError();
                } else if (SUCCESS.equals(((RootResponseModel) body).status)) {
                    onSuc(response);
                } else {
                    onFail((RootResponseModel) body);
                }
            }
        });
    }

    @Override
    public void onFailure(final Call<T> call, final Throwable t) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (t instanceof IOException) {
                    onNetError();
                } else {
                    onSysError();
                }
            }
        });
    }

    /**
     * Retrofit already calls back on the main thread on a device; elsewhere the result is posted
     * to the main looper.
     */
    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
