/*
 * Uploads a list of local files as one multipart request, first compressing PNG and JPG images
 * into new files on a background thread. uploadFiles sorts the paths and starts a thread that
 * compresses the images and appends them to the other files. That thread then hands the list to a
 * StartUploadListener, which builds and enqueues the call. cancelRequest and the upload path share
 * cancelGen and cloneCall under this object's lock, so a cancel made while compression is still
 * running stops the send. The compressed copies are deleted once the upload finishes, fails or is
 * dropped; the caller's own files are never deleted.
 */
package com.evterel.oa.base.file;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.net.convertor.CommonServices;
import com.evterel.oa.base.utils.GlobalUtil;
import com.evterel.oa.base.utils.PictureUtil;
import com.evterel.oa.base.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 文件操作类
 */

public class FileBizImpl implements IFileBiz {

    /**
     * Clone of the most recent upload call, kept so cancelRequest can cancel it; each new upload
     * replaces it.
     */
    private Call<BaseResponseModel<String>> cloneCall = null;
    private Call<ResponseBody> downCall = null;
    /** Incremented by cancelRequest; an upload whose captured value differs is not sent. */
    private int cancelGen = 0;

    /**
     * Also stops uploads whose images are still being compressed from being sent.
     */
    @Override
    public void cancelRequest() {
        // Bumping the generation and cancelling under one lock pairs with the check in
        // startUpload, so an upload is either dropped before it is sent or cancelled after it is
        // enqueued.
        synchronized (this) {
            cancelGen++;
            if (cloneCall != null && !cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    @Override
    public void uploadFiles(final Context c, List<String> pathList, final Listener listener) {
        final int gen;
        synchronized (this) {
            // The generation is read before compression starts; a cancelRequest during compression
            // changes cancelGen, and the check in startUpload then drops this upload.
            gen = cancelGen;
        }

        //区分需要压缩的图片与其他文件
        final List<String> images = new ArrayList<>();
        final List<File> others = new ArrayList<>();
        final List<File> compressImgs = new ArrayList<>();
        // Paths ending in .png or .jpg are compressed first; the rest are uploaded as they are.
        for (final String path : pathList) {
            if (!StringUtils.isEmpty(path) && path.endsWith(".png") || path.endsWith(".jpg")) {
                images.add(path);
            } else {
                others.add(new File(path));
            }
        }

        StartUploadListener l = new StartUploadListener() {
            @Override
            public void startUpload(List<File> files) {
                // startUpload runs on the compression thread, so this failure is reported on that
                // thread, and its response model carries a fixed code rather than a server reply.
                if (files == null || files.isEmpty()) {  // 没有需要上传的文件时回调失败
                    listener.onUploadFail(new BaseResponseModel<String>("9999"));
                } else {
                    CommonServices s = HttpManager.getInstance().req(CommonServices.class);
                    MultipartBody body = GlobalUtil.filesToMultipartBody(files);
                    Call<BaseResponseModel<String>> paramsCall = s.uploadFileWithRequestBody1(body);
                    // The cancel check and the enqueue share the lock with cancelRequest, so no
                    // cancel can fall between them.
                    synchronized (FileBizImpl.this) {
                        if (gen != cancelGen) {
                            // A dropped upload still removes its compressed copies, since none of
                            // the callbacks below will run to do it.
                            clearLocalCompressImgs(compressImgs);
                            return;
                        }
                        // A Retrofit Call runs only once, so a clone is enqueued and kept in
                        // cloneCall for cancelRequest.
                        cloneCall = paramsCall.clone();
                        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
                            @Override
                            public void onSuc(Response<BaseResponseModel<String>> response) {
                                // Each outcome notifies the listener first and then deletes the
                                // compressed copies.
                                listener.onUploadSuc(response.body().data);
                                clearLocalCompressImgs(compressImgs);
                            }

                            @Override
                            public void onFail(RootResponseModel responseModel) {
                                listener.onUploadFail(responseModel);
                                clearLocalCompressImgs(compressImgs);
                            }

                            @Override
                            public void onNetError() {
                                listener.onUploadNetErr();
                                clearLocalCompressImgs(compressImgs);
                            }

                            @Override
                            public void onSysError() {
                                listener.onUploadSysErr();
                                clearLocalCompressImgs(compressImgs);
                            }
                        });
                    }

                }
            }
        };

        // Compression reads and writes files, so it runs on a new thread instead of the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 压缩图片并加入待上传列表
                if (!images.isEmpty()) {
                    String compressDir = GlobalUtil.getAppFilePath();
                    for (String path : images) {
                        // Each image is compressed to bytes and written under the app file path
                        // with a generated name; the new files are tracked in compressImgs so they
                        // can be deleted later.
                        File file = PictureUtil.ByteToFile(PictureUtil.compressAndGetImageByte(path, 256),
                                compressDir, PictureUtil.getPhotoFileName());
                        compressImgs.add(file);
                    }
                    // Compressed images go after the non-image files in the upload list.
                    if (!compressImgs.isEmpty())
                        others.addAll(compressImgs);
                }
                l.startUpload(others);
            }
        }).start();



    }

    /**
     * Outcome callbacks for uploadFiles: success gets the response's data string, and the others
     * cover a failed reply, a network error and a system error.
     */
    public interface Listener extends IBaseListener {
        void onUploadSuc(String s);
        void onUploadFail(RootResponseModel responseModel);
        void onUploadNetErr();
        void onUploadSysErr();
    }

    public interface DownloadListener extends IBaseListener {

        void onComplete(File file);
        void onProcess(long total, long current);
    }

    /**
     * Called by the compression thread with the final list once every image has been compressed.
     */
    public interface StartUploadListener {
        void startUpload(List<File> files);
    }

    /**
     * Deletes the given files, skipping null entries and ignoring whether each delete succeeds; a
     * null or empty list does nothing.
     */
    public void clearLocalCompressImgs(List<File> files){
        if (files == null || files.isEmpty())
            return;
        for (File file : files){
            if (file != null)
                file.delete();
        }
    }



}
