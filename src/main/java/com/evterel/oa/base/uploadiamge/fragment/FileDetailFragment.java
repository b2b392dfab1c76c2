/*
 * Shows one file from the ImageBean passed in as an argument, and lets the user download it with
 * OkDownload or open the copy already on disk. onCreate reads the bean. onCreateView inflates the
 * layout once and calls initData, which builds the local folder path, picks an icon from the
 * extension and sets the button label. The button's text acts as the state: after the storage
 * permission check passes, a click runs initView, which downloads when the label is 下载 and opens
 * the file when it is 查看. The download listener changes that label as the download moves on, and
 * onDestroy cancels the task held in mTask.
 */
package com.evterel.oa.base.uploadiamge.fragment;

import com.evterel.oa.base.bean.BaseConfig;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.fragment.RootFragment;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.utils.FileIntent;

import java.io.File;

public class FileDetailFragment extends RootFragment {


    protected View mRootView;
    private ImageView mIvFileIcon;
    private Button mBtnFileDownload;
    private TextView mTvFileName;
    private ProgressBar mPbDownload;//下载进度


    private ImageBean imageBean;
    private String url;
    /**
     * Folder for this item, set by initData to external storage / app_name / document / bean id.
     * It stays empty until onCreateView has run, so initView must not be reached before that.
     */
    private String diskUrl = "";//本地磁盘的位置
    /**
     * The last task enqueued, kept so onDestroy can cancel it. Each click on 下载 replaces it with a
     * new task.
     */
    private DownloadTask mTask;
    String fileName = "";

    /**
     * The bean is stored as a Serializable under "ITEM", the same key onCreate reads back.
     */
    public static FileDetailFragment newInstance(ImageBean imageBean) {

        FileDetailFragment detailFragment = new FileDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ITEM", imageBean);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance. Without them, imageBean and fileName keep their
        // defaults.
        if (getArguments() != null) {
            imageBean = (ImageBean) getArguments().getSerializable("ITEM");
            fileName = imageBean.getName();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view binding, initData and the click listener run only for the first view.
        // Later calls return the cached mRootView.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.help_activity_file_details_layout, container, false);
            mIvFileIcon = (ImageView) mRootView.findViewById(R.id.iv_cloud_file_icon);
            mBtnFileDownload = (Button) mRootView.findViewById(R.id.iv_cloud_file_download);
            mTvFileName = (TextView) mRootView.findViewById(R.id.iv_cloud_file_name);
            mPbDownload = (ProgressBar) mRootView.findViewById(R.id.pb_cloud_folder_item_download);
            initData();
            mBtnFileDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //点击下载一系列的方法
                    // checkPerMission returns false right after it asks for the permission. The
                    // first click made without the permission therefore does nothing, and the user
                    // has to click again once it is granted.
                    if (checkPerMission()) {
                        initView();
                    }


                }
            });


        }
        return mRootView;
    }

    private void initView() {
        // The trimmed label picks the branch. Any text other than the exact literals 下载 and 查看,
        // such as the loading text, makes the click do nothing.
        String downLoadStr = mBtnFileDownload.getText().toString().trim();//得到下载或者查看
        if ("下载".equals(downLoadStr)) {//下载文件
            // A null path only shows a toast. Otherwise a path starting with "http" is used as is,
            // and any other path is prefixed with BaseConfig.ROOT_SERVER, e.g. "/f/a.pdf" becomes
            // ROOT_SERVER + "/f/a.pdf". The file is saved under the bean's name in diskUrl, and
            // setPassIfAlreadyCompleted(false) downloads it again even if it finished earlier.
            if (imageBean.getPath()==null){
                ((RootActivity) getContext()).toast(getString(R.string.common_download_error));
            }else {
                //开始构建下载任务
                DownloadTask task = new DownloadTask
                        .Builder(imageBean.getPath().startsWith("http") ? imageBean.getPath() : BaseConfig.ROOT_SERVER + imageBean.getPath(), new File(diskUrl))
                        .setFilename(imageBean.getName())//下载完或者是查看的文件名,就是下载后文件显示的名字
                        .setMinIntervalMillisCallbackProcess(30)//进度回调的最小间隔(毫秒)
                        .setPassIfAlreadyCompleted(false)
                        .setPriority(10)
                        .build();

                mTask = task;
                task.enqueue(new DownloadListener3() {
                    @Override
                    protected void started(@NonNull DownloadTask task) {
                    }

                    @Override
                    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                        // The total length in bytes becomes the bar maximum. The int cast matches
                        // the cast used on currentOffset in progress, so both are in the same
                        // units.
                        mPbDownload.setMax((int) totalLength);
                        mPbDownload.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                        // The label is set to the loading text on every progress callback, so a
                        // click made while the download runs matches neither branch of initView.
                        mBtnFileDownload.setText(getString(R.string.activity_cloud_details_loading));
                        mPbDownload.setProgress((int) currentOffset);
                    }


                    @Override
                    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

                    }

                    @Override
                    protected void completed(@NonNull DownloadTask task) {
                        // After completion the label moves to the check text, so the next click
                        // takes the open branch.
                        mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                        mPbDownload.setVisibility(View.GONE);
                    }

                    @Override
                    protected void canceled(@NonNull DownloadTask task) {


                    }

                    @Override
                    protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                        ((RootActivity) getContext()).toast(getString(R.string.common_download_error));
                        // The bar is hidden and the label is reset to the download text, so the
                        // user can start a new attempt.
                        mPbDownload.setVisibility(View.GONE);
                        mBtnFileDownload.setText(getString(R.string.layout_cloud_details_download));
                    }

                    @Override
                    protected void warn(@NonNull DownloadTask task) {
                        ((RootActivity) getContext()).toast(getString(R.string.common_download_error));
                        // warn is handled exactly like error.
                        mPbDownload.setVisibility(View.GONE);
                        mBtnFileDownload.setText(getString(R.string.layout_cloud_details_download));
                    }
                });


            }


        } else if ("查看".equals(downLoadStr)) {//查看文件
            // The file checked and opened is the per-item folder plus the bean's name, matching
            // setFilename above.
            File file = new File(diskUrl + File.separator + imageBean.getName());
            // When the file is missing, the label falls back to the download text, so the next
            // click downloads it again.
            if (file.exists()) {
                FileIntent.opentFile(diskUrl + File.separator + imageBean.getName(), getContext());

            } else {
                ((RootActivity) getContext()).toast("文件不存在,请重新下载");
                mBtnFileDownload.setText(getString(R.string.layout_cloud_details_download));
            }
        }

    }

    private void initData() {
        // With app_name "OA" and id 12, this gives <external storage>/OA/document/12. The name
        // check below looks for that folder plus the bean's name.
        diskUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + this.getResources().getString(R.string.app_name) + File.separator + "document" + File.separator + imageBean.getId();//拼接内存卡路径
        if (!StringUtil.isEmpty(diskUrl)) {
            File file = new File(diskUrl + File.separator + imageBean.getName());
            // An existing file in the folder is taken to mean it is already downloaded.
            if (file.exists()) {
                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));//名字改成查看
            }
        }


        // Extensions are matched exactly and case-sensitively. "PDF" or a null extension gets the
        // generic icon.
        String ext = imageBean.getExt();
        if ("pdf".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_pdf_large);
        } else if ("zip".equals(ext) || "rar".equals(ext) || "arj".equals(ext) || "apk".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_zip_large);
        } else if ("doc".equals(ext) || "docx".equals(ext) || "dot".equals(ext) || "dotx".equals(ext) ||
                "docm".equals(ext) || "dotm".equals(ext) || "xml".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_word_large);
        } else if ("txt".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_txt_large);
        } else if ("xls".equals(ext) || "xlsx".equals(ext) || "xlsm".equals(ext) || "xlsb".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_excel_large);
        } else if ("pptx".equals(ext) || "ppt".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_ppt_large);
        } else {
            mIvFileIcon.setImageResource(R.mipmap.icon_no_large);
        }
        mTvFileName.setText(imageBean.getName());


    }


    @Override
    public void onDestroy() {
        // mTask is null when no download has been started.
        if (mTask != null) {
            mTask.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it requests the
     * permission from this.activity with request code 1 and returns false.
     */
    public boolean checkPerMission() {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this.activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            flag = false;


        }
        return flag;
    }

}
