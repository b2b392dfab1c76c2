/*
 * Downloads a file. getNewData turns the two key=value strings into query parameters and POSTs
 * with an empty path. A new thread runs the call synchronously and copies the body to filePath
 * through writeFile. Each outcome is handed to the main thread through post. HTTP errors or an
 * empty body go to getStreamFail, a written file to getStreamSuc, an IOException to onNetErr and a
 * RuntimeException to onSysErr. cloneCall is the only state shared with cancelRequest, and each
 * getNewData replaces it.
 */
package com.evterel.oa.base.mp;

import android.os.Handler;
import android.os.Looper;

import com.evterel.oa.base.HttpManagerAPI;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * Sends the request the way StringModelImpl does (BaseUrl and tail split into query parameters,
 * POSTed to the HttpManagerAPI base) and saves the returned stream to filePath. The download runs
 * on a worker thread; the listener is called on the main thread.
 */
public class FileModelImpl implements FileModel {
    /**
     * Holds only the most recent call; cancelRequest reads it, so it reaches the download started
     * last.
     */
    Call<ResponseBody> cloneCall = null;
    /**
     * Bound to the main looper, so every listener callback queued by post runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void cancelRequest() {
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    @Override
    public void getNewData(String BaseUrl, String tail, final String filePath, final FileListener listener, final String type) {
        API s = HttpManagerAPI.getInstance().req(API.class);
        Map<String, String> params = new LinkedHashMap<>();
        // BaseUrl pairs go in first, then tail; LinkedHashMap keeps that order in the query, and a
        // repeated key takes tail's value in its first position, e.g. "a=1&b=2" then "b=3" gives
        // a=1&b=3.
        put(params, BaseUrl);
        put(params, tail);
        // A null BaseUrl or tail throws in put before this point, on the caller's thread, so no
        // listener method is called.
        cloneCall = s.getStream("", params).clone();
        // Local copy so the worker keeps its own call even if a later getNewData replaces
        // cloneCall.
        final Call<ResponseBody> call = cloneCall;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<ResponseBody> response = call.execute();
                    // status carries the HTTP code as text, e.g. "404", and msg carries the HTTP
                    // reason phrase.
                    if (!response.isSuccessful() || response.body() == null) {
                        final RootResponseModel model = new RootResponseModel();
                        model.status = String.valueOf(response.code());
                        model.msg = response.message();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.getStreamFail(model, type);
                            }
                        }, call);
                        return;
                    }
                    // Any IOException from opening or writing the file also lands in the
                    // IOException branch, so a disk error reaches the listener as onNetErr.
                    final File file = writeFile(response.body(), filePath);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.getStreamSuc(file, type);
                        }
                    }, call);
                } catch (IOException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onNetErr();
                        }
                    }, call);
                } catch (RuntimeException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSysErr();
                        }
                    }, call);
                }
            }
        }).start();
    }

    /**
     * A cancelled request reports nothing.
     */
    private void post(final Runnable runnable, final Call<ResponseBody> call) {
        // The cancel check runs when the main thread executes the task, so cancelling after the
        // worker finished but before the task runs still suppresses the callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    runnable.run();
                }
            }
        });
    }

    private File writeFile(ResponseBody body, String filePath) throws IOException {
        File file = new File(filePath);
        // The result of mkdirs is not checked; if the folder cannot be made, opening the file
        // below throws and the download reports onNetErr.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            // Closes the response before rethrowing so the connection is released even though
            // nothing was read.
            body.close();
            throw e;
        }
        InputStream in = body.byteStream();
        try {
            // Copies 8 KB at a time, so the file is never held whole in memory.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    interface API {
        /**
         * Filled with "" by getNewData, so the request goes to the base URL of the client.
         */
        @Streaming
        @POST("{path}")
        Call<ResponseBody> getStream(
                @Path("path") String BaseUrl,
                @QueryMap Map<String, String> tail);
    }

    // 把 key=value&key=value 形式的字符串拆分进参数表
    private void put(Map<String, String> params, String p) {
        // Each &-piece is split at its first '=' only, so "k=a=b" maps k to "a=b", a piece with no
        // '=' maps to "", and an empty p still adds one empty key with an empty value.
        String[] s = p.split("&");
        for (int i = 0; i < s.length; i++) {
            String[] b = s[i].split("=", 2);
            if (b.length == 1) {
                params.put(b[0], "");
            } else {
                params.put(b[0], b[1]);
            }
        }
    }
}
