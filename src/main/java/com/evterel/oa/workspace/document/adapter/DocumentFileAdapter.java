/*
 * Lists a document's attachments, downloads a chosen one into a fixed folder on external storage
 * and opens a downloaded copy. The constructor builds that folder path and scans it once, so the
 * stored path list shows the disk only as it was at construction. convert first shows each row as
 * not downloaded, then switches it to the check action when the stored paths or the disk show a
 * copy. Tapping download checks write permission, then queues a download whose callbacks drive the
 * row's progress bar. Tapping check rebuilds the same local file name and hands that path to the
 * file opener.
 */
package com.evterel.oa.workspace.document.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.bean.FolderItem;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.utils.FileUtils;
import com.evterel.oa.base.utils.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 表单文档流程附件适配器
 */

public class DocumentFileAdapter extends SuperBaseAdapter<CommonIconBean> {

    private Activity context;

    private String url = "";

    private List<FolderItem> folderItems = new ArrayList<>();

    /**
     * Paths found under the download folder at construction. Later downloads are not added here,
     * so rows depend on the completed callback or the disk check to show them.
     */
    private List<String> idList = new ArrayList<>();

    public DocumentFileAdapter(Activity context, List<CommonIconBean> data) {
        super(context, data);
        this.context = context;
        // Downloads go to evtezo/document under the external storage root. The path ends with a
        // separator so file names can be appended directly.
        url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "evtezo"
                + File.separator + "document" + File.separator;
        folderItems.addAll(FileUtils.filePath(new File(url)));
        idList.addAll(FileUtils.getFilePathId(new File(url)));

    }

    @Override
    protected int getItemViewLayoutId(int position, CommonIconBean item) {
        return R.layout.activity_document_downloading_item_layout;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CommonIconBean item, int position) {
        // A row with a null or empty name keeps whatever name text the reused view held.
        if (item != null && !TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.tv_fragment_document_folder_item_name, item.getName());

        }
        // Captured by the download callbacks so they move this row's bar.
        final ProgressBar progressBar = holder.getView(R.id.pb_fragment_document_folder_item_download);
        // A reused row starts as not downloaded; the checks below show 查看 for a downloaded item.
        holder.setVisible(R.id.tv_fragment_document_folder_item_download, true);
        holder.setVisible(R.id.tv_fragment_document_folder_item_check, false);
        if (idList != null && idList.size() != 0) {
            for (int j = 0; j < idList.size(); j++) {
                // An item counts as downloaded when a stored folder is named by its id. A match
                // shows the check action and hides the progress bar.
                if (item != null && !TextUtils.isEmpty(item.getId()) && item.getId().equals(new File(idList.get(j)).getName())) {
                    //已下载到硬盘
                    holder.setVisible(R.id.tv_fragment_document_folder_item_check, true);
                    holder.setVisible(R.id.pb_fragment_document_folder_item_download, false);
                }
            }
        }

        holder.setOnClickListener(R.id.tv_fragment_document_folder_item_download, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes ahead only when write permission is already granted. Otherwise
                // checkPerMission asks for it, and the user must tap again after granting.
                if (checkPerMission()) {
                    holder.setVisible(R.id.tv_fragment_document_folder_item_download, false);
                    progressBar.setVisibility(View.VISIBLE);
                    String urlString = "";
                    if (item != null) {
                        urlString = item.getSavename();
                        if (urlString != null) {
                            // Image attachments are also handed to ImageUtil, with a target path
                            // built from the name alone. The DownloadTask below is queued for
                            // images as well.
                            if (ImageUtil.isImage(item.getExt())) {
                                ImageUtil.downloadImage2Sys(context, urlString, url + localFileName(item.getName()));
                            }
                            // extStr is a field shared by every row and both click handlers, so it
                            // is reset before each use. Names ending in one of the listed office
                            // or text suffixes are saved as is; any other name gets "." plus
                            // getExt(), so "plan" with ext "pdf" is saved as "plan.pdf". The match
                            // is on the bare suffix, without a dot.
                            extStr = "";
                            if (item.getName().endsWith("doc") || item.getName().endsWith("docx") || item.getName().endsWith("dot")
                                    || item.getName().endsWith("html") || item.getName().endsWith("htm") || item.getName().endsWith("ppt")
                                    || item.getName().endsWith("pptx") || item.getName().endsWith("wps") || item.getName().endsWith("xlsx") || item.getName().endsWith("xls") || item.getName().endsWith("txt")) {
                            } else {
                                extStr = "." + item.getExt();
                            }
                            // The file goes into the download folder under localFileName of the
                            // name, so any directory parts in the name are dropped; progress
                            // callbacks come at most every 30 ms.
                            DownloadTask task = new DownloadTask.Builder(urlString, new File(url))
                                    .setFilename(localFileName(item.getName() + extStr))
                                    // the minimal interval millisecond for callback progress
                                    .setMinIntervalMillisCallbackProcess(30)
                                    // do re-download even if the task has already been completed in the past.
                                    .setPassIfAlreadyCompleted(false)
                                    .setPriority(10)
                                    .build();
                            task.enqueue(new DownloadListener3() {
                                @Override
                                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                                }

                                @Override
                                public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                                    // The bar's range is the total byte length cast to int. The
                                    // current offset is applied at once, so a resumed download
                                    // starts the bar part way.
                                    progressBar.setMax((int) totalLength);
                                    progressBar.setProgress((int) currentOffset);
                                }

                                @Override
                                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                    progressBar.setProgress((int) currentOffset);
                                }

                                @Override
                                protected void started(@NonNull DownloadTask task) {

                                }

                                @Override
                                protected void completed(@NonNull DownloadTask task) {
                                    // The download button was hidden on tap and stays hidden; the
                                    // check action now opens the saved file.
                                    holder.setVisible(R.id.tv_fragment_document_folder_item_check, true);
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                protected void canceled(@NonNull DownloadTask task) {
                                }

                                @Override
                                protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                                    // error and warn show the same toast, hide the bar and show
                                    // the download button again.
                                    CToast.showLong(context, context.getString(R.string.common_download_error));
                                    progressBar.setVisibility(View.GONE);
                                    holder.setVisible(R.id.tv_fragment_document_folder_item_download, true);
                                }

                                @Override
                                protected void warn(@NonNull DownloadTask task) {
                                    CToast.showLong(context, context.getString(R.string.common_download_error));
                                    progressBar.setVisibility(View.GONE);
                                    holder.setVisible(R.id.tv_fragment_document_folder_item_download, true);
                                }
                            });
                        }
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tv_fragment_document_folder_item_check, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name rule here must match the one used on download, or the opener would get
                // a path that was never written.
                assert item != null;
                extStr = "";
                if (item.getName().endsWith("doc") || item.getName().endsWith("wps")
                        || item.getName().endsWith("docx") || item.getName().endsWith("dot")
                        || item.getName().endsWith("html") || item.getName().endsWith("htm")
                        || item.getName().endsWith("ppt") || item.getName().endsWith("pptx")
                        || item.getName().endsWith("xlsx") || item.getName().endsWith("xls") || item.getName().endsWith("txt")) {
                } else {
                    extStr = "." + item.getExt();
                }


                FileIntent.opentFile(url + localFileName(item.getName() + extStr), context);
            }

        });

        // Runs after the id loop, so its visibility settings win where both apply. The path test
        // uses the name without the extension that a download may add, and uses contains rather
        // than equals, so any stored path holding that text matches.
        if (item != null && item.isNet()) {
            //文件路径在列表里则已下载到磁盘，显示可打开
            for (int j = 0; j < idList.size(); j++) {
                if (!TextUtils.isEmpty(item.getName()) && idList.get(j).contains(url + localFileName(item.getName()))) {
                    //已下载到硬盘
                    holder.setVisible(R.id.tv_fragment_document_folder_item_download, false);
                    holder.setVisible(R.id.tv_fragment_document_folder_item_check, true);

                }
            }
        } else {
            if (item != null) {
                // A local item whose file no longer exists is left out where the list is built;
                // one deleted since then shows as not downloaded.
                if (new File(item.getDiskPath()).exists()) {
                    holder.setVisible(R.id.tv_fragment_document_folder_item_download, false);
                    holder.setVisible(R.id.tv_fragment_document_folder_item_check, true);
                }
            }

        }


    }

    /**
     * Shared between the download and check handlers of every row. Each handler sets it before
     * use, so its value outside a handler carries no meaning.
     */
    String extStr = "";

    /**
     * Keeps only the last path component of name, so "a/b/c.pdf" becomes "c.pdf". A bare "." or
     * ".." becomes "_" or "__", so neither resolves to the folder itself or its parent.
     */
    private static String localFileName(String name) {
        String fileName = new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts the
     * system request with request code 1 and returns false at once; the user's answer arrives in
     * the activity's permission callback, not here.
     */
    public boolean checkPerMission() {
        boolean checkResult = false;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest
                    .permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            checkResult = true;

        }
        return checkResult;
    }
}
