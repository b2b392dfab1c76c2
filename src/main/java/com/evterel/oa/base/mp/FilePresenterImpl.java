/*
 * Fetches a file through FileModelImpl and hands the result to a FileView. getNewStream stores the
 * request parameters and sends the request. Network and system errors show an error layout whose
 * click hides the page and sends the same request again from those stored fields. Detaching the
 * view cancels the model's request.
 */
package com.evterel.oa.base.mp;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;

import java.io.File;

public class FilePresenterImpl extends FilePresenter<FileView> implements FileListener {
    private FileModel modelStream = new FileModelImpl();
    private String rootStringPath;
    private String requestStringPath;
    private String stringType;
    private String filePath;
    /**
     * Reads the stored fields, so a retry repeats the last request exactly.
     */
    private void requestString() {
        v.showProgress();
        modelStream.getNewData(rootStringPath, requestStringPath, filePath,this, stringType);
    }
    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error page and sends the download again.
                hideErrorPage();
                requestString();
            }
        });
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorPage();
                requestString();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the model's in-flight request once the view is detached.
        modelStream.cancelRequest();
    }

    @Override
    public void getNewStream(String BaseUrl, String tail, String filePath, String type) {
        // Stored before sending because the retry handlers call requestString with no arguments.
        this.rootStringPath = BaseUrl;
        this.requestStringPath = tail;
        this.stringType = type;
        this.filePath = filePath;
        requestString();
    }

    @Override
    public void getStreamSuc(File file, String type) {
        v.onNewStreamData(file, type);
    }

    @Override
    public void getStreamFail(RootResponseModel responseModel, String type) {

    }
}
