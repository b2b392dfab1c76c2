/*
 * Displays one document's main file, handled according to its extension. An aip file is loaded
 * into a DJContentView through DJUtils. A pdf is loaded the same way and is also downloaded to
 * external storage with okdownload, and the view opens the local copy once the download completes.
 * Any other type is shown as a single downloadable row in a list. The content view and the
 * download task are kept in fields so that onDestroy can cancel the task and release the view.
 */
package com.evterel.oa.workspace.document.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dianju.showpdf.DJContentView;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.workspace.document.DocumentConfig;
import com.evterel.oa.workspace.document.adapter.DocumentFileAdapter;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentAipActivity extends RootActivity {
    @BindView(R.id.ll_document_aip_area)
    LinearLayout mLlArea;
    @BindView(R.id.rv_document_aip_list)
    SuperRecyclerView mrRecyclerView;

    /**
     * Created only for aip and pdf files; it is null otherwise and after onDestroy, which the
     * completion callback checks.
     */
    private DJContentView contentView;

    /**
     * Set only for pdf files, so that onDestroy can cancel an unfinished download.
     */
    private DownloadTask downloadTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initData();
    }

    private void initData() {
        // requestPermissions returns at once, so the rest of setup runs without waiting for the
        // user's answer.
        requestPermission();
        // The launching intent must carry the item under DOCUMENT_ITEM; DocumentCheckActivity puts
        // it there.
        DocumentDetailsBean.DocumentDetailsItem data = (DocumentDetailsBean.DocumentDetailsItem) getIntent().getSerializableExtra(DocumentConfig.DOCUMENT_ITEM);
        setTitle("公文内容");
        initGoBack();
        // Because the comparison starts from the literal, a null extension falls through to the
        // list branch instead of throwing.
        if ("aip".equals(data.getZwext())) {
            mrRecyclerView.setVisibility(View.GONE);
            contentView = new DJContentView(activity);
            mLlArea.addView(contentView);
            DJUtils.loadHttpAip(activity, contentView, "HWSEALDEMO", "", data.getZwpath(), data.getZwext());
        } else if ("pdf".equals(data.getZwext())) {
            mrRecyclerView.setVisibility(View.GONE);
            contentView = new DJContentView(activity);
            mLlArea.addView(contentView);
            DJUtils.loadHttpAip(activity, contentView, "HWSEALDEMO", "", data.getZwpath(), data.getZwext());
            // The download target is evtezo/document/ under external storage, which needs
            // WRITE_EXTERNAL_STORAGE.
            String url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "evtezo"
                    + File.separator + "document" + File.separator;
            // The file is saved as title plus extension; for example, title Notice and extension
            // pdf give Notice.pdf. setPassIfAlreadyCompleted(false) makes the download run again
            // even if that file was fetched before.
            DownloadTask task = new DownloadTask.Builder(data.getZwpath(), new File(url))
                    .setFilename(data.getInfo().getTitle() + "." + data.getZwext())
                    // the minimal interval millisecond for callback progress
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false).setPriority(10).build();
            downloadTask = task;

            // enqueue runs the download asynchronously; only completed, error and warn act here.
            task.enqueue(new DownloadListener3() {
                @Override
                protected void started(@NonNull DownloadTask task) {

                }

                @Override
                protected void completed(@NonNull DownloadTask task) {
                    // Opens the downloaded file, url + filename, e.g. .../evtezo/document/Notice.pdf.
                    if (contentView != null) {
                        contentView.openFile(url + data.getInfo().getTitle() + "." + data.getZwext());
                    }
                }

                @Override
                protected void canceled(@NonNull DownloadTask task) {

                }

                @Override
                protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                    CToast.showLong(activity, activity.getString(R.string.common_download_error));
                }

                @Override
                protected void warn(@NonNull DownloadTask task) {
                    // A warning is reported with the same download-failure message as an error.
                    CToast.showLong(activity, activity.getString(R.string.common_download_error));
                }

                @Override
                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                }

                @Override
                public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                }

                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

                }
            });

        } else {
            // Any other type gets a one-row list with paging and pull-to-refresh turned off. The
            // row carries the title as name, the path as savename, the extension and the id.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mrRecyclerView.setLayoutManager(manager);
            mrRecyclerView.setLoadMoreEnabled(false);
            mrRecyclerView.setRefreshEnabled(false);

            List<CommonIconBean> folderList = new ArrayList<>();
            CommonIconBean item = new CommonIconBean();
            item.setName(data.getInfo().getTitle());
            item.setSavename(data.getZwpath());
            item.setExt(data.getZwext());
            item.setId(data.getId());
            folderList.add(item);
            DocumentFileAdapter downLoadAdapter = new DocumentFileAdapter(activity, folderList);
            mrRecyclerView.setAdapter(downLoadAdapter);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_aip_layout;
    }

    public void requestPermission() {
        //判断当前Activity是否已经获得了该权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10010);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The toast shows when the callback is for another request code, when the result array is
        // empty (the request was interrupted), or when the write permission was denied.
        if (10010 != requestCode || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            toast("请赋予应用内存使用权限");

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a pending download from finishing after teardown.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        if (contentView != null) {
            // saveFile is called with an empty string before the view's resources are released;
            // nulling the field then makes a late completed callback skip openFile.
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }
        super.onDestroy();
    }
}
