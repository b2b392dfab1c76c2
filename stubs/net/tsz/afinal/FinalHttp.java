// Stand-in for afinal's FinalHttp (afinal shipped only as a jar, not served by any registry). The
// HTTP work is done by okhttp3: post sends AjaxParams' files as a multipart form and reads the reply
// as text; download streams a GET to a file. Callbacks run on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FinalHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String charset = "UTF-8";

    public FinalHttp() {
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * The charset a text reply is read in (UTF-8 unless set).
     */
    public void configCharset(String charSet) {
        this.charset = charSet;
    }

    /**
     * POSTs params' files as a multipart form to url; onSuccess gets the reply text when the status
     * is 2xx.
     */
    public void post(String url, AjaxParams params, final AjaxCallBack<String> callBack) {
        RequestBody body;
        // Only the files of params go into the request body, and with no files an empty form is
        // posted; afinal's own FinalHttp also sends the string parameters of AjaxParams.
        Map<String, File> files = params == null ? null : params.getFiles();
        if (files == null || files.isEmpty()) {
            body = new FormBody.Builder().build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> e : files.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(OCTET_STREAM, e.getValue()));
            }
            body = builder.build();
        }
        final String cs = charset;
        start(newRequest(url).post(body).build(), callBack, new ResponseReader<String>() {
            @Override
            public String read(ResponseBody responseBody) throws IOException {
                return new String(responseBody.bytes(), Charset.forName(cs));
            }
        });
    }

    /**
     * GETs url into the file target, making its folder if needed; onSuccess gets that file when the
     * status is 2xx. A failed download leaves no file behind.
     */
    public void download(String url, final String target, final AjaxCallBack<File> callBack) {
        start(newRequest(url).get().build(), callBack, new ResponseReader<File>() {
            @Override
            public File read(ResponseBody responseBody) throws IOException {
                File file = new File(target);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long count = responseBody.contentLength();
                long current = 0;
                long lastReport = 0;
                InputStream in = responseBody.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        long now = System.currentTimeMillis();
                        // Progress is posted at a fixed one-second rate throughout the read in
                        // this stub; afinal's own FinalHttp reports progress only when the
                        // callback has it turned on, at the rate the callback sets.
                        if (now - lastReport >= 1000) {
                            lastReport = now;
                            loading(callBack, count, current);
                        }
                    }
                    loading(callBack, count, current);
                } catch (IOException e) {
                    out.close();
                    file.delete();
                    throw e;
                }
                out.close();
                return file;
            }
        });
    }

    private interface ResponseReader<T> {
        T read(ResponseBody responseBody) throws IOException;
    }

    private Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    private <T> void start(Request request, final AjaxCallBack<T> callBack, final ResponseReader<T> reader) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(callBack, e, 0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        String msg = "HTTP " + response.code() + " " + response.message();
                        failure(callBack, new IOException(msg), response.code(), msg);
                        return;
                    }
                    final T result = reader.read(response.body());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(result);
                        }
                    });
                } catch (IOException e) {
                    failure(callBack, e, 0, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private void loading(final AjaxCallBack<?> callBack, final long count, final long current) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(count, current);
            }
        });
    }

    private void failure(final AjaxCallBack<?> callBack, final Throwable t, final int errorNo, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, errorNo, msg);
            }
        });
    }
}
