/*
 * Shows one non-image file from a PhotoItem. It picks an icon from the file's extension, shows the
 * file's name, and lets the user download the file to external storage and then open it.
 * newInstance stores the item in the arguments, and onCreate reads it back and strips the server
 * root from its path. onCreateView builds the views once and calls initData, which sets the local
 * directory diskUrl and switches the button to check mode if the file is already there. In
 * initView, the button's current text decides whether a click downloads or opens, and the download
 * callbacks change that text as the task moves on.
 */
package com.evterel.oa.base.wight.album.activity;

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
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.wight.album.bean.PhotoItem;

import java.io.File;

/**
 * 文件详情页面，显示文件图标和名称，支持下载和查看
 */
public class FileDetailFragment extends RootFragment {


    /**
     * The previewed file. After onCreate its photo path is relative to the server. Its title is
     * the saved file name and, when not empty, the displayed name.
     */
    private PhotoItem item;//本页面预览的对应的文件对象
    private ImageView mIvFileIcon;
    private Button mBtnFileDownload;
    private TextView mTvFileName;
    private ProgressBar mPbDownload;

    /**
     * Inflated view kept across onCreateView calls, so the views, data and click listener are set
     * up only once.
     */
    protected View mRootView; //缓存Fragment view

    /**
     * Local directory for this item, set in initData as external storage/app name/document/item
     * id; initView downloads into it and opens files from it.
     */
    private String diskUrl = "";
    /**
     * The download in progress, kept so onDestroy can cancel it.
     */
    private DownloadTask mTask;

    /**
     * Puts the item in the arguments bundle under "item", which is the key onCreate reads.
     */
    public static FileDetailFragment newInstance(PhotoItem imgResId) {
        final FileDetailFragment f = new FileDetailFragment();

        final Bundle args = new Bundle();
        args.putSerializable("item", imgResId);
        f.setArguments(args);

        return f;
    }
    /**
     * Extension of the item path, meaning the text after its last dot. For example, "files/a.pdf"
     * gives "pdf", and a path with no dot gives the whole path because lastIndexOf returns -1.
     */
    String fileName ="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = (PhotoItem) getArguments().getSerializable("item");
            //去掉路径中的服务器根地址
            item.setPhotoPath(item.getPhotoPath().replace(BaseConfig.ROOT_SERVER,""));
            fileName = item.getPhotoPath().substring(item.getPhotoPath().lastIndexOf('.') + 1, item.getPhotoPath().length());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds and wires the view only on the first call; later calls return the cached view.
        if (mRootView == null) {
            mRootView=inflater.inflate(R.layout.help_activity_file_details_layout, container, false);
            mIvFileIcon = (ImageView) mRootView.findViewById(R.id.iv_cloud_file_icon);
            mBtnFileDownload = (Button) mRootView.findViewById(R.id.iv_cloud_file_download);
            mTvFileName = (TextView) mRootView.findViewById(R.id.iv_cloud_file_name);
            mPbDownload = (ProgressBar) mRootView.findViewById(R.id.pb_cloud_folder_item_download);

            // Runs after the lookups above because it fills the icon, name and button views.
            initData();

            mBtnFileDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the permission, only the request dialog is shown, so the user has to
                    // tap again after granting it.
                    if(checkPerMission()){//已有权限去下载
                        initView();
                    }

                }
            });
        }

        return mRootView;
    }

    /**
     * 下载或查看文件
     */
    private void initView() {
        // The button text is the mode: "下载" downloads, "查看" opens the saved file, and any other
        // text makes the click do nothing.
        String downLoadStr = mBtnFileDownload.getText().toString().trim();
        if ("下载".equals(downLoadStr)) {
            if (item.getPhotoPath() == null) {
                ((RootActivity) getContext()).toast(getString(R.string.common_download_error));
            } else {
                //下载到以文件id命名的目录下
                DownloadTask task = new DownloadTask.Builder(BaseConfig.ROOT_SERVER+item.getPhotoPath(),new File(diskUrl))
                        .setFilename(item.getPhotoTitle())
                        // the minimal interval millisecond for callback progress
                        .setMinIntervalMillisCallbackProcess(30)
                        // ignore the same task has already completed in the past.
                        .setPassIfAlreadyCompleted(false)
                        .setPriority(10)
                        .build();

                // Kept so that onDestroy can cancel the task.
                mTask = task;
                task.enqueue(new DownloadListener3() {
                    @Override
                    protected void started(@NonNull DownloadTask task) {
                    }

                    @Override
                    protected void completed(@NonNull DownloadTask task) {
                        // On success the button switches to check mode, so the next click opens
                        // the file.
                        mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                        mPbDownload.setVisibility(View.GONE);
                    }

                    @Override
                    protected void canceled(@NonNull DownloadTask task) {
                    }

                    @Override
                    protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                        ((RootActivity) getContext()).toast(getString(R.string.common_download_error));
                        // Failure hides the bar and restores the download text, so the next tap
                        // starts the download again.
                        mPbDownload.setVisibility(View.GONE);
                        mBtnFileDownload.setText(getString(R.string.layout_cloud_details_download));
                    }

                    @Override
                    protected void warn(@NonNull DownloadTask task) {
                        ((RootActivity) getContext()).toast(getString(R.string.common_download_error));
                        // A warning is handled the same way as an error.
                        mPbDownload.setVisibility(View.GONE);
                        mBtnFileDownload.setText(getString(R.string.layout_cloud_details_download));
                    }

                    @Override
                    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

                    }

                    @Override
                    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                        // The bar's range is the total byte length, so progress can pass the byte
                        // offset directly; both values are cast to int.
                        mPbDownload.setMax((int) totalLength);
                        mPbDownload.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                        // Sets the loading text on each progress callback, which takes the button
                        // out of download mode until completion or failure sets it again.
                        mBtnFileDownload.setText(getString(R.string.activity_cloud_details_loading));
                        mPbDownload.setProgress((int) currentOffset);
                    }


                });
            }
        } else if ("查看".equals(downLoadStr)) {
            // The file checked and opened is the per-id directory plus the title, which was also
            // the download file name.
            if(new File(diskUrl + File.separator + item.getPhotoTitle()).exists()){
                // Opens the file through FileIntent using the full local path.
                FileIntent.opentFile(diskUrl + File.separator + item.getPhotoTitle(), getContext());
            }else{
                ((RootActivity) getContext()).toast("文件不存在,请重新下载");
                // Back to download mode, so the next tap downloads the file again.
                mBtnFileDownload.setText(getString(R.string.layout_cloud_details_download));
            }

        }
    }

    /**
     * 获取数据
     */
    private void initData() {
        //外部存储下的下载目录：应用名/document/文件id
        diskUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name) + File.separator + "document"+ File.separator + item.getId();
        // An existing file under this item id's directory counts as already downloaded, so the
        // button starts in check mode.
        if (!StringUtil.isEmpty(diskUrl) && new File(diskUrl + File.separator + item.getPhotoTitle()).exists()) {
            mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
        }

        // Uses the same extension rule as onCreate. The comparisons below are case sensitive, so
        // "PDF" falls through to the generic icon.
        String ext=item.getPhotoPath().substring(item.getPhotoPath().lastIndexOf('.') + 1, item.getPhotoPath().length());

        //根据文件后缀名显示不同的图标
        if(ext.equals("pdf")){
            mIvFileIcon.setImageResource(R.mipmap.icon_pdf_large);
        }else if(ext.equals("zip") || ext.equals("rar") || ext.equals("arj") || ext.equals("apk")){
            mIvFileIcon.setImageResource(R.mipmap.icon_zip_large);

        }else if(ext.equals("doc") || ext.equals("docx")|| ext.equals("dot")|| ext.equals("dotx")|| ext.equals("docm")|| ext.equals("dotm")|| ext.equals("xml")){

            mIvFileIcon.setImageResource(R.mipmap.icon_word_large);

        }else if(ext.equals("txt")){
            mIvFileIcon.setImageResource(R.mipmap.icon_txt_large);

        }else if(ext.equals("xls") || ext.equals("xlsx")|| ext.equals("xlsm")|| ext.equals("xlsb")){
            mIvFileIcon.setImageResource(R.mipmap.icon_excel_large);

        }else if(ext.equals("pptx") || ext.equals("ppt")){
            mIvFileIcon.setImageResource(R.mipmap.icon_ppt_large);

        }else{
            // Any extension not listed above gets the generic icon.
            mIvFileIcon.setImageResource(R.mipmap.icon_no_large);
        }

        // With no title, the name shown is the part of the path after its last '/'. For example,
        // "docs/plan.docx" shows "plan.docx".
        if (StringUtil.isEmpty(item.getPhotoTitle())) {

            mTvFileName.setText(item.getPhotoPath().substring(item.getPhotoPath().lastIndexOf('/') + 1, item.getPhotoPath().length()));
        } else {
            mTvFileName.setText(item.getPhotoTitle());
        }
    }

    @Override
    public void onDestroy() {
        // Stops a download that is still running when the fragment is destroyed.
        if (mTask != null) {
            mTask.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for it
     * with request code 1 and returns false at once, without waiting for the answer.
     */
    public boolean checkPerMission() {
        //先判断有没有权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
           //没有权限去申请
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }else{
            return true;
        }
    }

}
