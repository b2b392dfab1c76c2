/*
 * Lets the user attach one file to a document form, chosen from the image album through
 * ImageSelectActivity or from the cloud through CloudActivity. folderList is shared state: it
 * backs the DownLoadingAdapter's list, the pickers and prefill add to it, the handler removes from
 * it, and pickData reads its first entry. On confirm, request uploads any entries not marked as
 * network files through CommonLoadingModelImpl. The asynchronous uploadingSuc callback then stores
 * the returned id and calls pickData. pickData returns "FJ", "ID" and "PATH" items under
 * "documentItem" as an OK result.
 */
package com.evterel.oa.workspace.document.form;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.cloud.activity.CloudActivity;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.bean.IntentFileBean;
import com.evterel.oa.workspace.cloud.model.impl.CommonLoadingModelImpl;
import com.evterel.oa.workspace.document.bean.FormBean;
import com.evterel.oa.workspace.document.bean.FormItemBean;
import com.evterel.oa.workspace.email.adapter.DownLoadingAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UniteFormActivity extends RootActivity implements CommonLoadingModelImpl.UploadingListener {
    @BindView(R.id.rv_document_form_unite_accessory)
    RecyclerView mRecyclerView;

    private DownLoadingAdapter downLoadAdapter;
    /**
     * After each change the adapter must be told with notifyDataSetChanged. The one-file checks in
     * onClick keep this list to one entry in normal use, which is why pickData reads only index 0.
     */
    private List<CommonIconBean> folderList;
    private CommonLoadingModelImpl loadingModel;
    /**
     * Holds the current album selection. It is sent back to ImageSelectActivity so that earlier
     * picks show as already selected.
     */
    public ArrayList<PhotoItem> photoList = new ArrayList<>();
    /**
     * The album request uses the literal 10001 and the permission request uses 10010; this
     * constant is for the cloud picker only.
     */
    private static final int CLOUD_DATA_QUEST = 1001;
    /**
     * Stays empty until an upload succeeds. While empty, pickData falls back to the id of the
     * existing entry.
     */
    private String fileId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_unite_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_unite_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request();
            }
        });
    }

    private void initData() {
        loadingModel = new CommonLoadingModelImpl();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        folderList = new ArrayList<>();
        // The handler is passed to the adapter; messages with what 4 or 5 that arrive on it remove
        // entries from folderList.
        downLoadAdapter = new DownLoadingAdapter(activity, folderList, true, handler);
        mRecyclerView.setAdapter(downLoadAdapter);

        Serializable mSerializable = getIntent().getSerializableExtra("documentItem");
        FormBean bean;
        if (mSerializable != null) {
            bean = (FormBean) mSerializable;
            // One CommonIconBean is built from the FJ, ID and PATH items. Keys that are missing
            // leave their fields unset. The bean is still added whenever the item list is
            // non-empty, even if none of these three keys is present.
            if (bean.getData() != null && bean.getData().getItem() != null && bean.getData().getItem().size() != 0) {
                CommonIconBean accessoryBean = new CommonIconBean();
                List<FormItemBean> datas = bean.getData().getItem();
                for (int i = 0; i < datas.size(); i++) {
                    String value = datas.get(i).getValue();
                    switch (datas.get(i).getKey()) {
                        case "FJ":
                            accessoryBean.setName(value);
                            break;
                        case "ID":
                            accessoryBean.setId(value);
                            break;
                        case "PATH":
                            accessoryBean.setSavename(value);
                            break;
                    }
                }
                folderList.add(accessoryBean);
                downLoadAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Relies on request having checked that folderList is not empty, because every value is taken
     * from its first entry.
     */
    private void pickData() {
        List<FormItemBean> datas = new ArrayList<>();
        FormItemBean accessory = new FormItemBean();
        accessory.setKey("FJ");
        accessory.setValue(folderList.get(0).getName());
        datas.add(accessory);
        FormItemBean fileItemId = new FormItemBean();
        fileItemId.setKey("ID");
        // An id from a finished upload takes priority. For example, if uploadingSuc received
        // "abc", ID is "abc"; with no upload, ID is the prefilled entry's id.
        if (TextUtils.isEmpty(fileId)) {
            fileItemId.setValue(folderList.get(0).getId());
        } else {
            fileItemId.setValue(fileId);
        }
        datas.add(fileItemId);
        FormItemBean fileItemPath = new FormItemBean();
        fileItemPath.setKey("PATH");
        fileItemPath.setValue(folderList.get(0).getSavename());
        datas.add(fileItemPath);
        FormBean bean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(datas);
        bean.setData(item);
        Intent intent = new Intent();
        intent.putExtra("documentItem", bean);
        setResult(-1, intent);
        baseFinish();
    }

    @OnClick(R.id.ll_document_form_unite_accessory)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_document_form_unite_accessory:
                List<String> item = new ArrayList<>();
                item.add(getString(R.string.common_from_album));
                item.add(getString(R.string.common_from_cloud));
                showSingleListPopupWindow(item, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        hidePopListView();
                        Intent intent = new Intent();
                        // Index 0 of the popup list is the album choice and index 1 is the cloud
                        // choice, matching the order the items were added above.
                        if (i == 0) {
                            // Once one entry exists, no further file can be added. The toast tells
                            // the user that at most one file can be uploaded.
                            if (folderList.size() >= 1) {
                                toast("最多只能上传1个文件");
                                return;
                            }
                            fromDisk();
                        } else if (i == 1) {
                            if (folderList.size() >= 1) {
                                toast("最多只能上传1个文件");
                                return;
                            }
                            intent.setClass(activity, CloudActivity.class);
                            intent.putExtra("from_type","intent_email");
                            // Always sends 0 here, because the check above returns whenever the
                            // list already holds an entry.
                            intent.putExtra("fileSum", folderList.size());
                            startActivityForResult(intent, CLOUD_DATA_QUEST);
                        }
                    }
                }, getString(R.string.common_pop_list_title), false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 10001 is the request code used by fromDisk. The extra key "listChcked" is spelled
            // the same way in both places.
            if (10001 == requestCode) {
                if (data.getSerializableExtra("listChcked") != null && ((List<PhotoItem>) data.getSerializableExtra("listChcked")).size() > 0) {
                    // Clearing first makes photoList mirror only the latest selection rather than
                    // adding to earlier ones.
                    photoList.clear();
                    photoList.addAll((List<PhotoItem>) data.getSerializableExtra("listChcked"));
                    CommonIconBean commonIconBean = new CommonIconBean();
                    String path = photoList.get(0).getPhotoPath();
                    // The extension is the text after the last '.', and the name is the text
                    // between the last '/' and the last '.'. For example, "/sdcard/a/pic.jpg"
                    // gives ext "jpg" and name "pic".
                    commonIconBean.setExt(path.substring(path.lastIndexOf('.') + 1));
                    commonIconBean.setName(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                    commonIconBean.setPath(path);
                    // The same local path goes into savename, path and diskPath. request uploads
                    // the diskPath of entries not marked as network files.
                    commonIconBean.setSavename(path);
                    commonIconBean.setDiskPath(path);
                    folderList.add(commonIconBean);
                    downLoadAdapter.notifyDataSetChanged();
                }
            } else if (CLOUD_DATA_QUEST == requestCode) {
                IntentFileBean bean = (IntentFileBean) data.getSerializableExtra("email_item");
                handleCloudData(bean);
            }
        }
    }

    private void handleCloudData(IntentFileBean data) {
        if (data != null) {
            if (data.getFileList() != null && data.getFileList().size() != 0) {
                // If more than one file was chosen, the user is warned that only one attachment is
                // allowed, and only the first file is kept.
                if (data.getFileList().size() > 1) {
                    toast("只能上传一个附件");
                }
                folderList.add(((FileBean) data.getFileList().get(0)).getFile_path());
            }
        }
        // Runs even when nothing was added, for example when the result carried no file list.
        downLoadAdapter.notifyDataSetChanged();
    }

    private void fromDisk() {
        // Without the storage permission this only requests it. onRequestPermissionsResult calls
        // fromDisk again once the permission is granted.
        if (requestPermission()) {
            Intent intent = new Intent();
            // Limits the picker to one selection. The loop below marks the current photos as
            // selected so the picker shows them checked.
            intent.putExtra("maxCheckedNum", 1);
            intent.setClass(this, ImageSelectActivity.class);
            intent.putExtra("datasSize", 1);
            for (int i = 0; i < photoList.size(); i++) {
                photoList.get(i).setSelect(true);
            }
            intent.putExtra("listChcked", photoList);
            startActivityForResult(intent, 10001);
        }
    }

    /**
     * Shows the toast "please choose an attachment" and returns when nothing is attached.
     */
    private void request() {
        if (folderList.size() == 0) {
            toast("请选择附件");
            return;
        }
        List<String> localFile = new ArrayList<>();
        for (int i = 0; i < folderList.size(); i++) {
            // Entries marked as network files are already on the server, so only local ones are
            // collected by diskPath for upload.
            if (!folderList.get(i).isNet()) {
                localFile.add(folderList.get(i).getDiskPath());
            }
        }
        // With no local files, for example only a cloud or prefilled entry, the result is returned
        // at once. Otherwise pickData runs only after uploadingSuc.
        if (localFile.size() == 0) {
            pickData();
        } else {
            showProgress();
            loadingModel.uploading(localFile, activity, this);
        }
    }

    @Override
    public void uploadingSuc(String message) {
        hideProgress();
        // The success message is stored as the uploaded file's id, which pickData prefers for the
        // "ID" item.
        this.fileId = message;
        pickData();
    }

    @Override
    public void uploadingFail() {
        // On failure only the progress indicator is hidden. folderList is unchanged, so the user
        // can press confirm again.
        hideProgress();
    }

    public boolean requestPermission() {
        boolean isGranted = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isGranted = false;
            // 10010 must match the code checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10010);
        }
        return isGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 10010) {
            // If the permission is denied or the result is empty, nothing happens and the album is
            // not opened.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fromDisk();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 4 carries an id in obj and removes network entries whose id matches it.
                case 4://删除下载的文件
                    String name = (String) msg.obj;
                    for (int i = 0; i < folderList.size(); i++) {
                        if (folderList.get(i).isNet() && folderList.get(i).getId().equals(name)) {
                            folderList.remove(i);
                        }
                    }
                    downLoadAdapter.notifyDataSetChanged();
                    break;
                // what 5 carries a disk path in obj and removes local entries with that path.
                case 5://删除上传的文件
                    String path = (String) msg.obj;
                    for (int i = 0; i < folderList.size(); i++) {
                        if (!folderList.get(i).isNet() && folderList.get(i).getDiskPath().equals(path)) {
                            folderList.remove(i);
                        }
                    }
                    // Also drops the first photo with that path, so a reopened album picker no
                    // longer shows it as selected.
                    for (int i = 0; i < photoList.size(); i++) {
                        if (photoList.get(i).getPhotoPath().equals(path)) {
                            photoList.remove(i);
                            break;
                        }
                    }
                    downLoadAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
