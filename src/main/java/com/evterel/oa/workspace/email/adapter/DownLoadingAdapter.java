/*
 * Fills list rows for attachment items. Each row shows the item's name, opens FileDetailsActivity
 * when the name is tapped, and offers delete, download or view depending on flags and on what is
 * on the device. The constructors fix the document root on external storage and take a snapshot of
 * its listing into idList, which convert reads to decide whether a net item shows view instead of
 * download. Downloads run as okdownload tasks into url plus the item id and drive the row's
 * progress bar. Deletes are not done here but posted to the caller's handler.
 */
package com.evterel.oa.workspace.email.adapter;

import com.evterel.oa.base.bean.BaseConfig;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.bean.FolderItem;
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.utils.FileUtils;
import com.evterel.oa.workspace.email.activity.FileDetailsActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DownLoadingAdapter extends SuperBaseAdapter<CommonIconBean> {

    /**
     * When the storage permission is missing this must be an Activity, because checkPerMission
     * casts it in order to request the permission.
     */
    private Context context;

    /**
     * The document root, ending in a separator; each net item downloads into a folder named by its
     * id beneath it.
     */
    private String url = "";

    /**
     * Starts as the root's listing, then is cleared and refilled with one item's folder each time
     * a view button is tapped, so its contents depend on the last tap.
     */
    private List<FolderItem> folderItems = new ArrayList<>();
    /**
     * Paths under the root, captured once at construction. Files downloaded later are not added,
     * so only a row's completion callback reflects them until a new adapter is built.
     */
    private List<String> idList = new ArrayList<>();

    /**
     * Controls whether the delete view is shown. The constructors without a handler leave this
     * false and the handler null.
     */
    private boolean isDelete = false;
    private Handler handler;

    /**
     * Zero keeps the layout's background; any other value is applied as the row's color.
     */
    private int bgColor = 0;

    /**
     * Every constructor computes url the same way and scans it immediately on the calling thread.
     */
    public DownLoadingAdapter(Context context, List<CommonIconBean> data) {
        super(context, data);
        this.context = context;
        url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getResources().getString(R.string.app_name) + File.separator + "document" + File.separator;
        folderItems.addAll(FileUtils.filePath(new File(url)));
        idList.addAll(FileUtils.getFilePathId(new File(url)));
    }

    public DownLoadingAdapter(Context context, List<CommonIconBean> data, int bgColor) {
        super(context, data);
        this.context = context;
        url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getResources().getString(R.string.app_name) + File.separator + "document" + File.separator;
        folderItems.addAll(FileUtils.filePath(new File(url)));
        idList.addAll(FileUtils.getFilePathId(new File(url)));
        this.bgColor = bgColor;
    }

    public DownLoadingAdapter(Context context, List<CommonIconBean> data, boolean isDelete, int bgColor, Handler handler) {
        super(context, data);
        this.context = context;
        this.isDelete = isDelete;
        this.handler = handler;
        this.bgColor = bgColor;
        url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getResources().getString(R.string.app_name) + File.separator + "document" + File.separator;
        folderItems.addAll(FileUtils.filePath(new File(url)));
        idList.addAll(FileUtils.getFilePathId(new File(url)));
    }

    public DownLoadingAdapter(Context context, List<CommonIconBean> data, boolean isDelete, Handler handler) {
        super(context, data);
        this.context = context;
        this.isDelete = isDelete;
        this.handler = handler;
        url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getResources().getString(R.string.app_name) + File.separator + "document" + File.separator;
        folderItems.addAll(FileUtils.filePath(new File(url)));
        idList.addAll(FileUtils.getFilePathId(new File(url)));
    }

    /**
     * Every position uses the same row layout.
     */
    @Override
    protected int getItemViewLayoutId(int position, CommonIconBean item) {
        return R.layout.common_downloading_item_layout;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CommonIconBean item, final int position) {
        // Tapping the name opens the details screen and passes the item as the "email_item" extra
        // that screen reads.
        holder.setOnClickListener(R.id.tv_fragment_order_folder_item_name, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, FileDetailsActivity.class);
                intent.putExtra("email_item", item);
                context.startActivity(intent);
            }
        });
        LinearLayout mLlItem = holder.getView(R.id.ll_down_item);
        // A custom color also adds 40 px of bottom padding to the row.
        if (bgColor != 0) {
            holder.setBackgroundColor(R.id.ll_down_item, bgColor);
            mLlItem.setPadding(0, 0, 0, 40);
        }

        holder.setVisible(R.id.tv_fragment_order_folder_item_delete, isDelete);

        holder.setOnClickListener(R.id.tv_fragment_order_folder_item_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler receives what 4 with the item id for a net item, or what 5 with the
                // disk path for a local one; the handler's owner does the actual removal.
                Message message = new Message();
                if (item.isNet()) {
                    message.what = 4;
                    message.obj = item.getId();
                    handler.sendMessage(message);
                } else {
                    message.what = 5;
                    message.obj = item.getDiskPath();
                    handler.sendMessage(message);
                }
            }
        });
        if (item != null) {
            if (!TextUtils.isEmpty(item.getName())) {
                holder.setText(R.id.tv_fragment_order_folder_item_name, item.getName());
            }
        }
        final ProgressBar progressBar = holder.getView(R.id.pb_fragment_order_folder_item_download);
        holder.setOnClickListener(R.id.tv_fragment_order_folder_item_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission, the request dialog is shown and this tap is dropped.
                if (checkPerMission()) {
                    // Uses the same containment rule as the details screen. With root D/document/,
                    // id 7 and name b.xlsx, the target D/document/7/b.xlsx passes. A name that
                    // resolves above D/document/7 is refused with the error toast before any view
                    // changes.
                    File downloadDir = new File(url + item.getId());
                    File targetFile = TextUtils.isEmpty(item.getName()) ? downloadDir : new File(downloadDir, item.getName());
                    if (!isInsideFolder(new File(url), targetFile) || !isInsideFolder(downloadDir, targetFile)) {
                        Toast.makeText(context, R.string.common_download_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The download button is hidden and the bar shown before enqueueing; error and
                    // warn bring the button back.
                    holder.setVisible(R.id.tv_fragment_order_folder_item_download, false);
                    progressBar.setVisibility(View.VISIBLE);
                    // The file is fetched from ROOT_SERVER plus the save name and written under
                    // the item's name in its id folder.
                    DownloadTask task = new DownloadTask.Builder(BaseConfig.ROOT_SERVER + item.getSavename(), downloadDir)
                            .setFilename(item.getName())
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
                        protected void started(@NonNull DownloadTask task) {
                        }

                        @Override
                        protected void completed(@NonNull DownloadTask task) {
                            // On completion the view button appears, while the download button
                            // stays hidden from the tap.
                            holder.setVisible(R.id.tv_fragment_order_folder_item_check, true);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                            // The range is the total length cast to int, and a resumed task starts
                            // from the offset already on disk.
                            progressBar.setMax((int) totalLength);
                            progressBar.setProgress((int) currentOffset);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                            progressBar.setProgress((int) currentOffset);
                        }

                        @Override
                        protected void canceled(@NonNull DownloadTask task) {
                        }

                        @Override
                        protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                            Toast.makeText(context, R.string.common_download_error, Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            holder.setVisible(R.id.tv_fragment_order_folder_item_download, true);
                        }

                        @Override
                        protected void warn(@NonNull DownloadTask task) {
                            Toast.makeText(context, R.string.common_download_error, Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            holder.setVisible(R.id.tv_fragment_order_folder_item_download, true);

                        }
                    });
                }
            }
        });
        holder.setOnClickListener(R.id.tv_fragment_order_folder_item_check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isNet()) {     //网络
                    // Refills the shared list with the item's folder, then opens the entry whose
                    // name equals the item name; if nothing matches, nothing opens.
                    folderItems.clear();
                    folderItems.addAll(FileUtils.filePath(new File(url + item.getId() + File.separator)));
                    for (int i = 0; i < folderItems.size(); i++) {
                        if (folderItems.get(i).getName().equals(item.getName())) {
                            FileIntent.opentFile(folderItems.get(i).getPath(), context);
                        }
                    }
                } else {    //本地
                    // A local item opens straight from its disk path.
                    FileIntent.opentFile(item.getDiskPath(), context);
                }
            }
        });
        // A reused row starts as not downloaded; a file already on the device shows 查看 below.
        holder.setVisible(R.id.tv_fragment_order_folder_item_download, true);
        // Both buttons are reset before deciding, because holders are reused across items.
        holder.setVisible(R.id.tv_fragment_order_folder_item_check, false);
        // A net item counts as downloaded when some path in idList has its id as the last name and
        // that path's listing is non-empty; an empty id never matches. For id 42, D/document/42
        // matches but D/document/420 does not.
        if (null != item && item.isNet()) {
            for (int i = 0; i < idList.size(); i++) {
                if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(new File(idList.get(i)).getName())) {
                    List<FolderItem> folderList = FileUtils.filePath(new File(idList.get(i)));
                    if (folderList != null && folderList.size() != 0) {
                        holder.setVisible(R.id.tv_fragment_order_folder_item_download, false);
                        holder.setVisible(R.id.tv_fragment_order_folder_item_check, true);
                    }
                }
            }
        } else if (null != item) {
            // A local file deleted since it was picked shows as not downloaded.
            if (new File(item.getDiskPath()).exists()) {
                holder.setVisible(R.id.tv_fragment_order_folder_item_download, false);
                holder.setVisible(R.id.tv_fragment_order_folder_item_check, true);
            }
        }
    }

    /**
     * Canonical paths resolve .. segments, and the added separator keeps D/document/42x from
     * counting as inside D/document/42. An IOException while resolving counts as outside.
     */
    private boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(folderPath) || filePath.startsWith(folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true only if WRITE_EXTERNAL_STORAGE is granted. Otherwise it requests the permission
     * with code 1 through the Activity cast of context and returns false without waiting for the
     * answer.
     */
    public boolean checkPerMission() {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { // 如果没有写sd卡权限
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            flag = false;
        }
        return flag;
    }
}
