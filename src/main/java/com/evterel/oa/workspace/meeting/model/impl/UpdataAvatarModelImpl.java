/*
 * Uploads one or more files as multipart form parts through MeetingService and returns the
 * server's list of FileBean records to UpdataListener. updataAvatar wraps each file in a part with
 * a numbered name, builds the multipart body only to extract its parts, and passes those parts to
 * the service. Like the other models, it enqueues a clone of the call kept in cloneCall, which
 * cancelRequest later reads. Unlike them, failure reports only the message string.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.meeting.model.UpdateAvatarModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdataAvatarModelImpl implements UpdateAvatarModel {
    /**
     * Holds only the latest upload and is overwritten on each updataAvatar call.
     */
    Call<BaseResponseModel<List<FileBean>>> cloneCall = null;

    @Override
    public void updataAvatar(Context context, List<File> path, final UpdataListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Sets the body to the multipart/form-data type expected for form uploads.
        builder.setType(MultipartBody.FORM);
        RequestBody imgBody = null;

        // Walks the files in list order, so the index in each part name matches the file's
        // position.
        for(int i = 0; i < path.size(); i++) {
            File file = path.get(i);
            // Each file gets the media type multipart/form-data as its own content type, whatever
            // the actual file type.
            imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // With two files, the parts are named file0 and file1, each carrying its file's own
            // name.
            builder.addFormDataPart("file" + i, file.getName(), imgBody);
        }

        // build() throws IllegalStateException when no part was added, so path must contain at
        // least one file. Only the parts list reaches the service; the built body itself is
        // discarded.
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<BaseResponseModel<List<FileBean>>> call = req.updataAvatar(parts);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<FileBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<FileBean>>> response) {
                // Returns the FileBean list from the response's data field.
                listener.updataSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // Only the msg text of the failure model is passed on; its other fields are
                // dropped here.
                listener.updataFail(responseModel.msg);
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

    @Override
    public void cancelRequest() {
        // Does nothing if no upload has started or the stored call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * updataFail takes a plain String, so listeners cannot see the rest of the failure response.
     */
    public interface UpdataListener extends IBaseListener {
        void updataSuc(List<FileBean> data);

        void updataFail(String msg);
    }
}
