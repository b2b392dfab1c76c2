/*
 * Shows one attachment passed in the intent and lets the user download it from the server into a
 * folder for that item on external storage, open it once it is on the device, or save it to the
 * cloud through the presenter. initData checks the file system and sets the button's starting
 * text. onClick later picks its branch by reading that same text, so the button label is the state
 * the two share. The download runs as an okdownload task whose listener updates the button and the
 * progress bar. onDestroy cancels that task and detaches the presenter.
 */
package com.evterel.oa.workspace.email.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.bean.FolderItem;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.utils.FileUtils;
import com.evterel.oa.workspace.email.presenter.impl.SaveCloudPresenterImpl;
import com.evterel.oa.workspace.email.view.SaveCloudView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own SaveCloudView, so presenter callbacks such as onSave arrive here.
 */
public class FileDetailsActivity extends BaseActivity<SaveCloudView, SaveCloudPresenterImpl> implements SaveCloudView {
    @BindView(R.id.iv_cloud_file_icon)
    ImageView mIvFileIcon;
    @BindView(R.id.iv_cloud_file_name)
    TextView mTvFileName;
    @BindView(R.id.iv_cloud_file_download)
    Button mBtnFileDownload;
    @BindView(R.id.pb_cloud_folder_item_download)
    ProgressBar mPbDownload;
    @BindView(R.id.ll_cloud_detail_bottom)
    LinearLayout mLlBottom;

    /**
     * Read from the "email_item" extra in initData; every later handler dereferences it without a
     * null check.
     */
    private CommonIconBean item;
    /**
     * For a net item this is the app's document root, ending in a separator, under which each item
     * gets a folder named by its id. For a local item it is the file's own disk path, so code that
     * reads it must know which kind of item it has.
     */
    private String url;
    /**
     * Holds the most recent download task, kept so onDestroy can cancel it.
     */
    private DownloadTask mTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView and initData touch them; without this the view fields
        // stay null.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_cloud_details_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SaveCloudPresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_cloud_details_title));
        initGoBack();
        // The right title button saves the item to the cloud by its id; the result comes back
        // through onSave.
        enableRightButton("存云盘", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.save(item.getId());
            }
        });
        mLlBottom.setVisibility(View.GONE);
    }

    private void initData() {
        // The extra must be present, because item is used on the next line.
        item = (CommonIconBean) getIntent().getSerializableExtra("email_item");
        if (item.isNet()) {
            // The root is <external storage>/<app_name>/document/, the same layout the list
            // adapter uses, so a file downloaded from either screen is found by both.
            url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name) + File.separator + "document" + File.separator;
            List<String> idList = new ArrayList<>();
            // An item counts as downloaded when some path under the root has the item id as its
            // last name and that path's listing is non-empty. Example: id 42 matches
            // .../document/42 but not .../document/420, and an empty folder still leaves the
            // download label.
            idList.addAll(FileUtils.getFilePathId(new File(url)));
            for (int i = 0; i < idList.size(); i++) {
                if (item.getId() != null && item.getId().equals(new File(idList.get(i)).getName())) {
                    List<FolderItem> folderList = FileUtils.filePath(new File(idList.get(i)));
                    if (folderList != null && folderList.size() != 0) {
                        mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                    }
                }
            }
        } else {
            // A local item needs no download; if its disk path exists, the button starts with the
            // view label.
            url = item.getDiskPath();
            if (new File(url).exists()) {
                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
            }
        }
        // Extensions match case-sensitively, so "PDF" falls through to the generic icon. "apk" and
        // "arj" share the archive icon, and "xml" shows the Word icon.
        String ext = item.getExt();
        if ("pdf".equals(ext)) {        //文件类型为pdf
            mIvFileIcon.setImageResource(R.mipmap.icon_pdf_large);
        } else if ("zip".equals(ext) || "rar".equals(ext) || "arj".equals(ext) || "apk".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_zip_large);      //文件类型为zip,rar压缩文件
        } else if ("doc".equals(ext) || "docx".equals(ext) ||
                "dot".equals(ext) || "dotx".equals(ext) ||
                "docm".equals(ext) || "dotm".equals(ext) ||
                "xml".equals(ext)) {      //文件类型为word
            mIvFileIcon.setImageResource(R.mipmap.icon_word_large);
        } else if ("txt".equals(ext)) {        //文档类型为txt
            mIvFileIcon.setImageResource(R.mipmap.icon_txt_large);
        } else if ("xls".equals(ext) || "xlsx".equals(ext) ||
                "xlsm".equals(ext) || "xlsb".equals(ext)) {      //文件类型为excel
            mIvFileIcon.setImageResource(R.mipmap.icon_excel_large);
        } else if ("pptx".equals(ext) || "ppt".equals(ext)) {    //文件类型为ppt
            mIvFileIcon.setImageResource(R.mipmap.icon_ppt_large);
        } else {
            mIvFileIcon.setImageResource(R.mipmap.icon_no_large);
        }

        String cloudTitle = item.getName();
        mTvFileName.setText(cloudTitle);

    }

    @OnClick(R.id.iv_cloud_file_download)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cloud_file_download:
                String downLoadStr = mBtnFileDownload.getText().toString().trim();
                // Without the storage permission, the request dialog is shown and this tap is
                // dropped; the user has to tap again after granting it.
                if (checkPerMission()) {
                    if ("下载".equals(downLoadStr)) {
                        // The server path is built from the save name, so an empty one leaves
                        // nothing to fetch.
                        if (TextUtils.isEmpty(item.getSavename())) {
                            toast(getString(R.string.common_download_error));
                            return;
                        }
                        // The target must resolve inside both the document root and the item's own
                        // folder, so a name such as ../../x that climbs out of them is refused.
                        // With root D/document/, id 42 and name a.pdf, the target
                        // D/document/42/a.pdf passes both checks. An empty name makes the target
                        // the folder itself, which passes through the equality case.
                        File downloadDir = new File(url + item.getId() + File.separator);
                        File targetFile = TextUtils.isEmpty(item.getName()) ? downloadDir : new File(downloadDir, item.getName());
                        if (!isInsideFolder(new File(url), targetFile) || !isInsideFolder(downloadDir, targetFile)) {
                            toast(getString(R.string.common_download_error));
                            return;
                        }
                        // The file is fetched from ROOT_SERVER plus the save name and written into
                        // the item's folder under the item's name.
                        DownloadTask task = new DownloadTask.Builder(BaseConfig.ROOT_SERVER + item.getSavename(), downloadDir)
                                .setFilename(item.getName())
                                // the minimal interval millisecond for callback progress
                                .setMinIntervalMillisCallbackProcess(30)
                                // do re-download even if the task has already been completed in the past.
                                .setPassIfAlreadyCompleted(false)
                                .setPriority(10)
                                .build();
                        // Stored before enqueue, so onDestroy can cancel it even before any
                        // callback has run.
                        mTask = task;
                        task.enqueue(new DownloadListener3() {
                            @Override
                            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                            }

                            @Override
                            protected void started(@NonNull DownloadTask task) {
                            }

                            @Override
                            protected void completed(@NonNull DownloadTask task) {
                                // Setting the view label makes the next tap take the open branch.
                                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                                mPbDownload.setVisibility(View.GONE);
                            }

                            @Override
                            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                                // The bar's range is the total length cast to int, and it starts
                                // at the offset already downloaded.
                                mPbDownload.setMax((int) totalLength);
                                mPbDownload.setProgress((int) currentOffset);
                                mPbDownload.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                // Each progress callback sets the loading label and moves the bar
                                // to the bytes received so far.
                                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_loading));
                                mPbDownload.setProgress((int) currentOffset);
                            }

                            @Override
                            protected void canceled(@NonNull DownloadTask task) {
                            }

                            @Override
                            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                                // error and warn both show the download error toast and hide the
                                // bar; neither changes the button text.
                                toast(getString(R.string.common_download_error));
                                mPbDownload.setVisibility(View.GONE);
                            }

                            @Override
                            protected void warn(@NonNull DownloadTask task) {
                                toast(getString(R.string.common_download_error));
                                mPbDownload.setVisibility(View.GONE);

                            }
                        });
                    } else if ("查看".equals(downLoadStr)) {
                        // For a net item, the file lives in its id folder. The entry whose name
                        // equals the item name is opened, and if none matches, nothing opens.
                        if (item.isNet()) {     //网络
                            List<FolderItem> folderItems = FileUtils.filePath(new File(url + item.getId() + File.separator));

                            for (int i = 0; i < folderItems.size(); i++) {
                                if (folderItems.get(i).getName().equals(item.getName())) {
                                    FileIntent.opentFile(folderItems.get(i).getPath(), activity);
                                }
                            }
                        } else {    //本地
                            // A local item opens straight from its disk path.
                            FileIntent.opentFile(item.getDiskPath(), activity);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the stored task stops the download, so its listener no longer drives this
        // activity's views.
        if (mTask != null) {
            mTask.cancel();
        }
        super.onDestroy();
        // The presenter is detached after super.onDestroy, which ends its link to this view.
        presenter.detachView();
    }

    @Override
    public void onSave() {

    }

    /**
     * Canonical paths resolve .. segments, so the check compares real locations. Appending the
     * separator keeps a sibling such as D/document/42x from counting as inside D/document/42. An
     * IOException while resolving counts as outside.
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
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for it
     * with request code 1 and returns false at once, without waiting for the user's answer.
     */
    public boolean checkPerMission() {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { // 如果没有写sd卡权限
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            flag = false;
        }
        return flag;
    }
}
