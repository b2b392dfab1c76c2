/*
 * Shows one cloud-drive file and lets the user download or open it, rename it, move it, email it
 * or delete it. onCreate binds the views and then initData reads the FileBean, a permission bean
 * and a type from the intent. initData uses those to hide actions, scans local storage under
 * <external storage>/<app_name>/document/<id>/ to choose the button label, and picks an icon from
 * the extension. The download button's label text is the shared state: initData, the okdownload
 * listener and onClick all read or set it, and it decides whether a tap downloads or opens. Rename
 * and delete go through dialogs to the presenter, whose view callbacks renameFile and deleteFile
 * update the name or close the screen.
 */
package com.evterel.oa.workspace.cloud.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.evterel.oa.base.bean.FolderItem;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.utils.FileUtils;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.workspace.cloud.bean.CloudIconBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.bean.IntentFileBean;
import com.evterel.oa.workspace.cloud.presenter.impl.CloudDetailsPresenterImpl;
import com.evterel.oa.workspace.cloud.view.CloudDetailsView;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CloudDetailsActivity extends BaseActivity<CloudDetailsView, CloudDetailsPresenterImpl> implements CloudDetailsView, DialogInterface.OnClickListener {

    @BindView(R.id.iv_cloud_file_icon)
    ImageView mIvFileIcon;
    @BindView(R.id.iv_cloud_file_name)
    TextView mTvFileName;
    @BindView(R.id.iv_cloud_file_download)
    Button mBtnFileDownload;
    @BindView(R.id.pb_cloud_folder_item_download)
    ProgressBar mPbDownload;
    @BindView(R.id.tv_cloud_detail_rename)
    TextView mTvRename;
    @BindView(R.id.tv_cloud_detail_transmit)
    TextView mTvTransmit;
    @BindView(R.id.tv_cloud_detail_send)
    TextView mTvFileSend;
    @BindView(R.id.tv_cloud_detail_delete)
    TextView mTvDelete;

    /**
     * The file shown here, from the "email_item" extra. It is dereferenced in initData and onClick
     * without a null check, so callers must always supply it.
     */
    private FileBean item;
    /**
     * Name on screen. The rename dialog's confirm sets it before asking the presenter, and
     * renameFile() then displays it.
     */
    private String cloudTitle;
    /**
     * 1 selects the GXWJ permission flags; any other value, including the default 2 used when the
     * extra is absent, selects the ZWJJ flags.
     */
    private int type = 2;
    private CloudIconBean limitsItem;
    /**
     * Local root ending in a separator; each file downloads into url + id + separator, so files
     * with the same name but different ids do not collide.
     */
    private String url;
    private List<String> idList;
    /**
     * Held so onDestroy can cancel a download still running when the screen closes.
     */
    private DownloadTask downloadTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, which both touch the bound views.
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
        setPresenter(new CloudDetailsPresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_cloud_details_title));
        initGoBack();

    }

    private void initData() {
        item = (FileBean) getIntent().getSerializableExtra("email_item");
        limitsItem = (CloudIconBean) getIntent().getSerializableExtra("email_item_limit");
        type = getIntent().getIntExtra("email_item_type", 2);
        // Each flag must equal 1 to show its action. When limitsItem is null, no visibility is
        // changed and the layout's defaults stay.
        if (type == 1) {
            if (limitsItem != null) {
                mTvRename.setVisibility(limitsItem.getQYYP_GXWJ_CMM() == 1 ? View.VISIBLE : View.GONE);
                mTvTransmit.setVisibility(limitsItem.getQYYP_GXWJ_YD() == 1 ? View.VISIBLE : View.GONE);
                mTvDelete.setVisibility(limitsItem.getQYYP_GXWJ_SC() == 1 ? View.VISIBLE : View.GONE);
            }
        } else {
            if (limitsItem != null) {
                mTvRename.setVisibility(limitsItem.getQYYP_ZWJJ_CMM() == 1 ? View.VISIBLE : View.GONE);
                mTvTransmit.setVisibility(limitsItem.getQYYP_ZWJJ_YD() == 1 ? View.VISIBLE : View.GONE);
                mTvDelete.setVisibility(limitsItem.getQYYP_ZWJJ_SC() == 1 ? View.VISIBLE : View.GONE);
            }

        }
        // For example, with external storage at /storage/emulated/0 this gives
        // /storage/emulated/0/<app_name>/document/, and file id 42 downloads into
        // .../document/42/.
        url = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name) + File.separator + "document" + File.separator;
        idList = new ArrayList<>();
        // Entries are treated as directory paths. A non-empty one whose folder name is the file id
        // switches the button from the download label to the view label.
        idList.addAll(FileUtils.getFilePathId(new File(url)));
        for (int i = 0; i < idList.size(); i++) {
            if (new File(idList.get(i)).getName().equals(item.getId())) {
                List<FolderItem> list = FileUtils.filePath(new File(idList.get(i)));
                // An existing but empty id folder leaves the download label, so the file is
                // fetched again.
                if (list == null || list.size() == 0) {
                } else {
                    mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                }
            }
        }
        LogUtils.e(item.toString());

        // The comparisons are exact and case-sensitive, so "PDF" or "Docx" fall through to the
        // generic icon.
        String ext = item.getExt();
        if ("pdf".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_pdf_large);
        } else if ("zip".equals(ext) || "rar".equals(ext) || "arj".equals(ext) || "apk".equals(ext)) {
            mIvFileIcon.setImageResource(R.mipmap.icon_zip_large);
        } else if ("doc".equals(ext) || "docx".equals(ext) || "dot".equals(ext) || "dotx".equals(ext) || "docm".equals(ext) || "dotm".equals(ext) || "xml".equals(ext)) {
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

        cloudTitle = item.getTitle();
        mTvFileName.setText(cloudTitle);
    }

    @OnClick({R.id.iv_cloud_file_download, R.id.tv_cloud_detail_rename, R.id.tv_cloud_detail_transmit, R.id.tv_cloud_detail_send, R.id.tv_cloud_detail_delete })
    public void onClick(View view) {
        switch (view.getId()) {
            // The label text chooses the action. While a download runs, the label is the loading
            // string, which matches neither branch, so taps are ignored until it finishes.
            case R.id.iv_cloud_file_download:
                // 下载或者打开
                String downLoadStr = mBtnFileDownload.getText().toString().trim();

                // If storage permission is missing, the first tap only requests it and does
                // nothing else; the user has to tap again after granting.
                if (checkPerMission()) {
                    if ("下载".equals(downLoadStr)) {
                        // Without file_path there is neither a server name nor a file name to
                        // download, so the user is told the download failed.
                        if (item.getFile_path() ==null){
                            toast(getString(R.string.common_download_error));
                            return;
                        }

                        // Source is ROOT_SERVER plus the server savename; the target is this
                        // file's id folder, and the saved name is file_path's name, which the open
                        // branch later matches on.
                        DownloadTask task = new DownloadTask.Builder(BaseConfig.ROOT_SERVER + item.getFile_path().getSavename(),
                                new File(url + item.getId() + File.separator))
                                .setFilename(item.getFile_path().getName())
                                // the minimal interval millisecond for callback progress
                                .setMinIntervalMillisCallbackProcess(30)
                                // do re-download even if the task has already been completed in the past.
                                .setPassIfAlreadyCompleted(false)
                                .setPriority(10)
                                .build();
                        downloadTask = task;
                        task.enqueue(new DownloadListener3() {
                            @Override
                            protected void started(@NonNull DownloadTask task) {
                            }

                            @Override
                            protected void completed(@NonNull DownloadTask task) {
                                // Switching to the view label makes the next tap open the local
                                // copy instead of downloading again.
                                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_check));
                                mPbDownload.setVisibility(View.GONE);
                            }

                            @Override
                            protected void canceled(@NonNull DownloadTask task) {
                            }

                            @Override
                            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                                toast(getString(R.string.common_download_error));
                                // Resetting to the download label lets the user tap to retry.
                                mBtnFileDownload.setText("下载");
                                mPbDownload.setVisibility(View.GONE);
                            }

                            @Override
                            protected void warn(@NonNull DownloadTask task) {
                                toast(getString(R.string.common_download_error));
                                mPbDownload.setVisibility(View.GONE);
                            }

                            @Override
                            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                            }

                            @Override
                            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                                // Progress is in bytes: with totalLength 2048 and currentOffset
                                // 1024, the bar is half full.
                                mPbDownload.setMax((int) totalLength);
                                mPbDownload.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                //download in progress status
                                mBtnFileDownload.setText(getString(R.string.activity_cloud_details_loading));
                                mPbDownload.setProgress((int) currentOffset);
                            }

                        });
                    } else if ("查看".equals(downLoadStr)) {
                        // 打开
                        List<FolderItem> list = FileUtils.filePath(new File(url + item.getId() + File.separator));
                        // Opens each entry in the id folder whose name equals file_path's name,
                        // the name the download saved it under.
                        for (int j =0;j<list.size();j++){
                            if (list.get(j).getName().equals(item.getFile_path().getName())){
                                FileIntent.opentFile(list.get(j).getPath(),activity);
                            }
                        }


                    }
                }


                break;
            case R.id.tv_cloud_detail_rename:
                // An editable dialog prefilled with the current name. Confirm goes to this
                // activity's DialogInterface onClick, which reads the typed text; cancel only
                // dismisses.
                commonNoticeDialog = dialogShowRemind(true, "重命名", cloudTitle, getString(R.string.common_write),
                        getString(R.string.common_confirm), getString(R.string.common_cancel), this,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_cloud_detail_transmit:
                // The move screen receives the same FileBean under "email_item".
                Intent removeIntent = new Intent();
                removeIntent.putExtra("email_item", item);
                removeIntent.setClass(activity, CloudRemoveActivity.class);
                startActivity(removeIntent);
                break;
            case R.id.tv_cloud_detail_send:
                // Without file_path there is no server file to attach, so the send is refused with
                // the download error message.
                if (item.getFile_path() == null) {
                    toast(getString(R.string.common_download_error));
                    break;
                }
                // The email composer takes a wrapper holding a list, here containing only this
                // file; it attaches what comes under "ITEM", as the list's send passes it.
                List<FileBean> list = new ArrayList<FileBean>();
                list.add(item);
                IntentFileBean intentFileBean = new IntentFileBean();
                intentFileBean.setFileList(list);
                Intent intent = new Intent();
                intent.setClass(activity, EmailWriteActivity.class);
                intent.putExtra("email_item", intentFileBean);
                ArrayList<ImageBean> files = new ArrayList<>();
                // The attachment points at the server copy through ROOT_SERVER + savename, not at
                // any local download.
                ImageBean imageBean = new ImageBean(item.getFile_path().getId(), BaseConfig.ROOT_SERVER + item.getFile_path().getSavename(), false);
                imageBean.setCache(false);
                try {
                    imageBean.setSize(Long.parseLong(item.getFile_path().getSize().trim()));
                } catch (NumberFormatException e) {
                    // size stays unset when it is not a number
                }
                imageBean.setName(item.getTitle());
                files.add(imageBean);
                intent.putExtra("ITEM", files);
                startActivity(intent);
                break;
            case R.id.tv_cloud_detail_delete:
                // Confirm dismisses and asks the presenter to delete by id; on success the view's
                // deleteFile() closes this screen.
                dialogShowRemind(getString(R.string.common_empty), "确定要删除吗？", getString(R.string.common_confirm),
                        getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.deleteFile(item.getId());
                            }
                        }, null);
                break;
            default:
                break;
        }
    }

    /**
     * Set only when the rename dialog opens, so the DialogInterface onClick below can find its
     * text field.
     */
    CommonNoticeDialog commonNoticeDialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EditText mEtTitle = (EditText) commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
        if (!TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            cloudTitle = mEtTitle.getText().toString().trim();
        }
        presenter.renameFile(item.getId(), cloudTitle);
    }

    @Override
    public void renameFile() {
        mTvFileName.setText(cloudTitle);
    }

    @Override
    public void deleteFile() {
        baseFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the listener from updating this screen's views after it has been
        // destroyed.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        presenter.detachView();
    }

    /**
     * 判断手机权限
     */
    public boolean checkPerMission() {
        // Request code 1 comes back through Android's onRequestPermissionsResult; this method
        // itself only reports whether permission is already granted.
        boolean isBoolean = false;
        //或得到授权
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            isBoolean = false;
        } else {
            isBoolean = true;
        }
        return isBoolean;
    }

}
