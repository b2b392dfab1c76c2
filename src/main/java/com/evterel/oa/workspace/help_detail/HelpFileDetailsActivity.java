/*
 * A screen for one attached file: it shows the file's icon and name, downloads the file to local
 * storage on tap, and opens the local copy once it exists. The FileBean arrives through start
 * under the "email_item" extra, and initData builds the target folder from it and sets the
 * button's starting label. The button text is the only state: onClick compares it with two literal
 * labels to choose between downloading and opening, and the download callbacks move it between
 * them. Write permission is checked on each tap, and onDestroy cancels the last download started.
 */
package com.evterel.oa.workspace.help_detail;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.mp.CommonPresenter;
import com.evterel.oa.base.mp.CommonView;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.workspace.help_create.FileBean;

import java.io.File;
import java.util.List;

public class HelpFileDetailsActivity extends BaseActivity<CommonView, CommonPresenter<CommonView>> implements CommonView {

    @BindView(R.id.pb_cloud_folder_item_download)
    ProgressBar mPbDownload;
    @BindView(R.id.iv_cloud_file_icon)
    ImageView mIvFileIcon;
    @BindView(R.id.iv_cloud_file_name)
    TextView mTvFileName;
    @BindView(R.id.iv_cloud_file_download)
    Button mBtnFileDownload;
    /**
     * Read from the intent in initData; the rest of the screen assumes it is non-null.
     */
    private FileBean item;
    private String cloudTitle;
    /**
     * Kept only so onDestroy can cancel the latest download.
     */
    private DownloadTask downloadTask;


    /**
     * Folder the file is downloaded into and opened from; the full path is this folder plus the
     * file's name.
     */
    String diskUrl = "";//sd卡地址

    /**
     * The FileBean travels as a Serializable extra, and initData reads it back under the same key.
     */
    public static void start(Context context, FileBean fileBean) {
        Intent intent = new Intent(context, HelpFileDetailsActivity.class);
        intent.putExtra("email_item", fileBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and initData, because both use the bound views.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.help_activity_file_details_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new PresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_cloud_details_title));
        initGoBack();
    }

    private void initData() {
        // If the extra is absent this is null, and the path built on the next line fails.
        item = (FileBean) getIntent().getSerializableExtra("email_item");

        // A folder per id keeps files with the same name apart. If the file already exists, the
        // button starts in its "check" state.
        diskUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name) + File.separator + "document" + File.separator + item.getId();
        if (!StringUtil.isEmpty(diskUrl)) {
            // Uses the same folder and name the download writes to, so a copy downloaded earlier
            // is recognised on reopening.
            File file = new File(diskUrl, item.getName());
            if (file.exists()) {
                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
            }
        }
        LogUtils.e(item.toString());
        //文件图片展示
        String ext = item.getExt();
        // Same extension-to-icon mapping as the file list rows, matched exactly and
        // case-sensitively.
        if ("pdf".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_pdf_large);
        } else if ("zip".equals(ext) || "rar".equals(ext)
                || "arj".equals(ext) || "apk".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_zip_large);
        } else if ("doc".equals(ext) || "docx".equals(ext)
                || "dot".equals(ext) || "dotx".equals(ext)
                || "docm".equals(ext) || "dotm".equals(ext) || "xml".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_word_large);
        } else if ("txt".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_txt_large);
        } else if ("xls".equals(ext) || "xlsx".equals(ext)
                || "xlsm".equals(ext) || "xlsb".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_excel_large);
        } else if ("pptx".equals(ext) || "ppt".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_ppt_large);
        } else {
            mIvFileIcon.setImageResource(R.mipmap.icon_no_large);
        }
        cloudTitle = item.getName();
        mTvFileName.setText(cloudTitle);
    }

    @OnClick({R.id.iv_cloud_file_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cloud_file_download:
                // Only a label equal to one of the literals below triggers an action; any other
                // text makes the tap do nothing.
                String downLoadStr = mBtnFileDownload.getText().toString().trim();
                // When permission is not yet granted, this requests it and returns false, so this
                // tap does nothing and the user must tap again after granting.
                boolean per = checkPerMission();
                if (per) {
                    if ("下载".equals(downLoadStr)) {
                        // Without a saved name there is nothing to fetch, so an error toast is
                        // shown instead.
                        if (item.getSavename() != null) {
                            // The URL always prepends the server root to the saved name. The file
                            // goes into the per-id folder under its own name, the same path
                            // initData checks and the open branch uses.
                            DownloadTask task = new DownloadTask.Builder(BaseConfig.ROOT_SERVER + item.getSavename(), new File(diskUrl))
                                    .setFilename(item.getName())
                                    // the minimal interval millisecond for callback progress
                                    .setMinIntervalMillisCallbackProcess(30)
                                    // do re-download even if the task has already been completed in the past.
                                    .setPassIfAlreadyCompleted(false)
                                    .setPriority(10)
                                    .build();
                            downloadTask = task;
                            // The callbacks update the progress bar and the button label; retry,
                            // started and canceled do nothing.
                            task.enqueue(new DownloadListener3() {
                                @Override
                                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                                }

                                @Override
                                public void connected(@NonNull DownloadTask task, int blockCount,
                                                      long currentOffset, long totalLength) {
                                    // The maximum is the total length in bytes and progress is set
                                    // to the current offset, so the bar fills in proportion.
                                    mPbDownload.setMax((int) totalLength);
                                    mPbDownload.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                    mBtnFileDownload.setText(getString(R.string.activity_cloud_details_loading));
                                    mPbDownload.setProgress((int) currentOffset);
                                }

                                @Override
                                protected void started(@NonNull DownloadTask task) {

                                }

                                @Override
                                protected void completed(@NonNull DownloadTask task) {

                                    // Changing the label to the check text sends the next tap to
                                    // the open branch.
                                    mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                                    mPbDownload.setVisibility(View.GONE);

                                }

                                @Override
                                protected void canceled(@NonNull DownloadTask task) {

                                }

                                @Override
                                protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                                    ((RootActivity) BaseApplication.getContext()).toast(getString(R.string.common_download_error));
                                    mPbDownload.setVisibility(View.GONE);
                                    // Resetting to the download literal lets the next tap start
                                    // again; warn hides the bar but leaves the label unchanged.
                                    mBtnFileDownload.setText("下载");
                                }

                                @Override
                                protected void warn(@NonNull DownloadTask task) {
                                    ((RootActivity) BaseApplication.getContext()).toast(getString(R.string.common_download_error));
                                    mPbDownload.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            toast(getString(R.string.common_download_error));
                        }
                    } else if ("查看".equals(downLoadStr)) {
                        // Opens the local copy at the same folder-plus-name path used for the
                        // existence check and the download.
                        FileIntent.opentFile(diskUrl + File.separator + item.getName(), BaseApplication.getContext());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the latest download when the screen closes.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Left empty; nothing on this screen acts on presenter results.
     */
    @Override
    public void onNewStringData(String result, String type) {

    }

    @Override
    public void onNewStringFali(String result, String type) {

    }

    @Override
    public void onNewListData(List result) {

    }

    /**
     * Returns true only if external-storage write access is already granted. Otherwise it requests
     * it with request code 1 and returns false at once, without waiting for the answer.
     */
    public boolean checkPerMission() {
        boolean isSuccess = false;
        int permission = ContextCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            isSuccess = true;
        }
        return isSuccess;
    }
}
