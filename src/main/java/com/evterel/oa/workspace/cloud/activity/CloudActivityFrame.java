/*
 * Shows one level of a cloud drive as a refreshable list and lets the user walk into folders and
 * back, pick files, and upload, create, rename, move, delete or hand back the picked files.
 * Navigation uses two parallel stacks, parentList of folder ids and titleList of titles, and the
 * top of parentList drives each reload through presenter.getCloudData(type, id). Picks live in the
 * shared GalleryList.images, and the handler's messages 10002 and 10004 turn that set into bar
 * visibility, the count title, the select-all label and choiceFileData, which the bottom actions
 * work on. Presenter replies come back through cloudData, commonResponse, getSizeLimit, freeSpace
 * and cornerMark; upload results come through updataSuc, which passes the uploaded ids to
 * createFolder.
 */
package com.evterel.oa.workspace.cloud.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.bean.ModulMarkBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.uploadiamge.Gallery;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.CommonUtils;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.MaterialFilePicker;
import com.evterel.oa.base.wight.PopupWindowUtil;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.cloud.adapter.CloudAdapterFrame;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.presenter.impl.CloudListPresenterImpl;
import com.evterel.oa.workspace.cloud.view.CloudListView;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CloudActivityFrame extends BaseActivity<CloudListView, CloudListPresenterImpl>
        implements CloudListView, AdapterView.OnItemClickListener, DialogInterface.OnClickListener, UpdataAvatarModelImpl.UpdataListener, SuperRecyclerView.LoadingListener {
    /**
     * Request code for the document picker. onActivityResult uses it to tell that result apart
     * from the image selector, which uses 10001.
     */
    private static final int FILE_CODE = 0x1;
    /**
     * Recomputed on every change of mTvTitle's text as choiceFileData.size() plus currentnum being
     * greater than 10; for example 9 picked files with currentnum 2 give 11, so it becomes true.
     */
    public boolean isCanFinish = true;
    /**
     * Created by the first addDisposable call and cleared in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable;
    @BindView(R.id.tv_cloud_list_title)
    TextView mTvTitle;
    @BindView(R.id.iv_common_image_right)
    ImageView mIvAdd;
    @BindView(R.id.tv_cloud_list_choice)
    TextView mTvChoice;
    @BindView(R.id.rv_cloud_main)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.ll_cloud_list_handler)
    LinearLayout mLlHandler;
    @BindView(R.id.tv_cloud_list_cancel)
    TextView mTvCancel;
    @BindView(R.id.ll_cloud_list_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rl_common_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_cloud_list_rename)
    TextView mTvRename;
    @BindView(R.id.tv_cloud_list_transmit)
    TextView mTvMove;
    @BindView(R.id.tv_cloud_list_send)
    TextView mTvSend;
    @BindView(R.id.tv_cloud_list_delete)
    TextView mTvDelete;
    /**
     * Space passed to every getCloudData call: 2 at start and again when going back reaches the
     * root level, 1 once the header's share row is tapped.
     */
    private int type = 2;
    private CloudAdapterFrame adapter;
    /**
     * Stays false until freeSpace answers; until then the upload-image and upload-file choices
     * only show a toast.
     */
    private boolean canUploading = false;
    private View headerView;
    /**
     * isShare and folderId are set right before each createFolder call from type and the top of
     * parentList.
     */
    private int isShare = 2;
    private int folderId = 0;
    private CommonNoticeDialog commonNoticeDialog;
    /**
     * Tells the shared dialog confirm listener, onClick(DialogInterface, int), what to do with the
     * typed text: 0 creates a folder, 1 renames the first picked file.
     */
    private int dialogType = 0;
    private boolean isEmail = false;
    /**
     * Chooses in pickFile between the image selector and the document picker.
     */
    private boolean isImage = false;
    /**
     * Set when the move screen is opened so that onResume clears the selection once on return.
     */
    private boolean isMoveFile = false;
    /**
     * Main-thread handler that drives the list's UI state. It is also handed to the adapter, so
     * its messages can come from there as well as from this class.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows the selection bar and bottom actions in place of the normal title bar
                // whenever GalleryList.images is non-empty, greys and disables the bottom actions
                // when it is empty, and lets rename work only for exactly one pick.
                case 10002: {
                    if (GalleryList.images.size() == 0) {
                        mLlHandler.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        mRlTitle.setVisibility(View.VISIBLE);
                    } else {
                        mLlHandler.setVisibility(View.VISIBLE);
                        mLlBottom.setVisibility(View.VISIBLE);
                        mRlTitle.setVisibility(View.GONE);
                    }
                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice,GalleryList.images.size()));
                    if (GalleryList.images.size() == 0) {
                        mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_selection));
                        setBottomClickable(false);
                    } else {
                        setBottomClickable(true);
                        mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_home_bottom));
                    }
                    setRename(GalleryList.images.size());
                    break;
                }
                case 10001: {
                    // msg.obj is the clicked FileBean. Type "1" is a folder: it is loaded, and its
                    // id and title are pushed onto parentList and titleList together so back can
                    // pop them in step. Other items open CloudDetailsActivity, or only show a
                    // toast when file_path is null.
                    FileBean item = (FileBean) msg.obj;
                    if ("1".equals(item.getType())) {
                        presenter.getCloudData(type, Integer.parseInt(item.getId()));
                        parentList.add(Integer.parseInt(item.getId()));
                        setTitle(item.getTitle());
                        titleList.add(item.getTitle());
                    } else {
                        if (item.getFile_path() == null) {
                            toast("文件损坏");
                            break;
                        }
                        Intent intent = new Intent();
                        intent.setClass(activity, CloudDetailsActivity.class);
                        intent.putExtra("email_item", item);
                        startActivity(intent);
                    }

                    break;
                }
                // Recomputes the select-all label by counting this folder's type "2" files that
                // are already in GalleryList.images. They are matched on the server-prefixed
                // savename plus name. choiceFileData, which rename, move and delete act on, keeps
                // the picked files: those no longer picked or listed in this folder are dropped,
                // then this folder's picked files are added, so picks of other folders stay.
                case 10004: {
                    int select = 0;
                    for (int i = choiceFileData.size() - 1; i >= 0; i--) {
                        boolean drop = !GalleryList.images.containsPathAName(BaseConfig.ROOT_SERVER + choiceFileData.get(i).getFile_path().getSavename(), choiceFileData.get(i).getFile_path().getName());
                        for (int j = 0; j < fileData.size(); j++) {
                            drop = drop || fileData.get(j).getId().equals(choiceFileData.get(i).getId());
                        }
                        if (drop) {
                            choiceFileData.remove(i);
                        }
                    }
                    for (int i = 0; i < fileData.size(); i++) {
                        if (fileData.get(i).getType().equals("2") && fileData.get(i).getFile_path() != null) {
                            if (GalleryList.images.containsPathAName(BaseConfig.ROOT_SERVER + fileData.get(i).getFile_path().getSavename(), fileData.get(i).getFile_path().getName())) {
                                select++;
                                choiceFileData.add(fileData.get(i));
                            }
                        }
                    }
                    // With fileSize 3, select 3 gives the deselect label and select 2 gives the
                    // select-all label; when both are 0 neither branch runs and the label keeps
                    // its text.
                    if (select == fileSize && fileSize != 0) {
                        mTvChoice.setText("反选");
                    } else if (select != fileSize) {
                        mTvChoice.setText("全选");
                    }

                    // The bars follow the same rule as message 10002: a non-empty selection
                    // replaces the title bar with the selection bar and bottom actions.
                    if (GalleryList.images.size() != 0) {
                        mLlHandler.setVisibility(View.VISIBLE);
                        mLlBottom.setVisibility(View.VISIBLE);
                        mRlTitle.setVisibility(View.GONE);
                    } else if (GalleryList.images.size() == 0) {
                        mLlHandler.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        mRlTitle.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
    };
    /**
     * The "CURRENTNUM" intent extra minus one, set again by handleRequestData after each
     * cloudData; 0 until the first reply, and -1 when the extra is absent.
     */
    private int currentnum = 0;
    private TextView mTvUnreadNum;
    private PopupWindowUtil popupWindow;
    private List<String> items;
    private PhotoAibum aibum;
    /**
     * titleList and parentList are parallel stacks. Every push or pop of a folder id goes with one
     * of its title, and the root title and folder 0 stay at the bottom; back with one entry left
     * leaves the screen.
     */
    private List<String> titleList;
    /**
     * Rows of the folder now shown. cloudData clears and refills this same list and then notifies
     * the adapter.
     */
    private List<FileBean> fileData;
    private View noDataFooter;
    /**
     * Picked FileBeans that rename, move and delete act on, rebuilt by message 10004.
     */
    private List<FileBean> choiceFileData;
    private List<Integer> parentList;
    private UpdataAvatarModelImpl upload;
    /**
     * Number of type "2" rows kept by the last cloudData, compared against the picked count to
     * choose the select-all label.
     */
    private int fileSize = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initData, because both use the bound fields.
        ButterKnife.bind(activity);

        initView();
        initData();
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so
        // choiceFileData must already exist from initData at this point.
        addDisposable(RxTextView.textChanges(mTvTitle).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                isCanFinish = (choiceFileData.size() + currentnum) > 10;
            }
        }));
        // Sets the initial bar state from whatever GalleryList.images already holds when the
        // screen opens.
        handler.sendEmptyMessage(10002);
    }

    /**
     * Creates the container on first use so subscriptions can be added before anything else
     * touches it.
     */
    public void addDisposable(Disposable mDisposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(mDisposable);
    }

    /**
     * CompositeDisposable.clear disposes every added subscription but leaves the container usable.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_cloud_layout_frame;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CloudListPresenterImpl());
    }

    private void initView() {
        //设置中央的标题
        setTitle(getString(R.string.activity_cloud_list_title));

        titleList = new ArrayList<>();
        titleList.add(getString(R.string.activity_cloud_list_title));
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back arrow walks the stacks like the back key does. With parentList [0, 15, 27],
                // folder 15 is loaded and the stacks drop to [0, 15]; at size 2 the next level is
                // the root, so type goes back to 2.
                if (parentList.size() == 1) {
                    baseFinish();
                } else {
                    if (parentList.size() == 2) {
                        type = 2;
                    }
                    // The parent id sits at index size-2, so it is read before the top entries are
                    // removed.
                    presenter.getCloudData(type, parentList.get(parentList.size() - 2));
                    parentList.remove(parentList.size() - 1);
                    titleList.remove(titleList.size() - 1);
                    setTitle(titleList.get(titleList.size() - 1));
                }
            }
        });
        enableRightImage(R.mipmap.icon_common_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap from items, whose three entries match positions
                // 0, 1 and 2 in onItemClick.
                popupWindow = new PopupWindowUtil(activity, items);
                popupWindow.setItemClickListener(CloudActivityFrame.this);
                popupWindow.show(mIvAdd, 7);
            }
        });
    }

    private void initData() {

        // Lists are created before the adapter and before the first load, because the adapter, the
        // stacks and later callbacks read them.
        choiceFileData = new ArrayList<>();
        upload = new UpdataAvatarModelImpl();
        aibum = new PhotoAibum();
        items = new ArrayList<String>();
        items.add(getString(R.string.activity_cloud_list_uploading_image));
        items.add(getString(R.string.activity_cloud_list_uploading_file));
        items.add(getString(R.string.activity_cloud_list_uploading_folder));
        fileData = new ArrayList<>();
        parentList = new ArrayList<>();


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(true);
        mRecyclerView.setLoadingListener(this);
        // fileData and the handler are handed to the adapter; cloudData later refills fileData in
        // place and calls notifyDataSetChanged.
        adapter = new CloudAdapterFrame(activity, fileData, handler, true);
        mRecyclerView.setAdapter(adapter);

        // Header and footer are added hidden; cloudData shows the header only at the root level
        // and manages the no-data footer.
        addHeader();
        addFooter();
        adapter.addFooterView(noDataFooter);
        noDataFooter.setVisibility(View.GONE);
        adapter.addHeaderView(headerView);
        headerView.setVisibility(View.GONE);

        // Loads root folder 0 and pushes 0, the bottom entry that the back handlers test with
        // size() == 1.
        presenter.getCloudData(type, 0);
        parentList.add(0);
        //获取空间限制大小
        presenter.getSizeLimit();
        // 空间剩余
        presenter.checkFreeSpace(2);

    }

    /**
     * 处理传递过来的数据
     */
    private void handleRequestData() {
        // In email mode the send button becomes a confirm button and rename, move and delete are
        // hidden. This runs at the end of cloudData, after the move button's permission check, so
        // email mode hides move even when the permission allows it.
        String fromType = getIntent().getStringExtra("from_type");
        if ("intent_email".equals(fromType)) {
            isEmail = true;
            mTvSend.setText(R.string.confirm_ensure);
            mTvRename.setVisibility(View.GONE);
            mTvMove.setVisibility(View.GONE);
            mTvDelete.setVisibility(View.GONE);
        }
        // For example a "CURRENTNUM" extra of 3 gives currentnum 2.
        currentnum = getIntent().getIntExtra("CURRENTNUM", 0) - 1;
    }

    private void addHeader() {

        // Inflated with the list's parent for layout params but not attached; the adapter adds it
        // as a header row.
        headerView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_cloud_header_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout mLlSearch = (LinearLayout) headerView.findViewById(R.id.ll_cloud_main_header_layout);
        mLlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's search row opens CloudSearchActivity.
                startActivity(new Intent(activity, CloudSearchActivity.class));
            }
        });
        mTvUnreadNum = (TextView) headerView.findViewById(R.id.tv_cloud_header_share_num);
        LinearLayout mLlShare = (LinearLayout) headerView.findViewById(R.id.ll_cloud_header_share);
        mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to space 1 and loads its folder 0, pushing 0 and the share title. The
                // stacks now hold two entries, so the header is hidden and going back resets type
                // to 2.
                type = 1;
                presenter.getCloudData(type, 0);
                parentList.add(0);
                setTitle(getString(R.string.layout_cloud_header_company_share));
                titleList.add(getString(R.string.layout_cloud_header_company_share));
            }
        });
    }

    private void addFooter() {
        // Shown by cloudData when a folder comes back empty.
        noDataFooter = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first clears any cached selection. Only with no cache does it go up a level.
        // Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key first drops cached picks and refreshes the list, bars and title. Only when
            // nothing is cached does it go up a level, or finish at the root.
            if (GalleryList.images.cacheSize() != 0) {
                GalleryList.images.clearCache();
                adapter.notifyDataSetChanged();
                handler.obtainMessage(10004).sendToTarget();
                mTvTitle.setText(GalleryList.images.size() == 0 ? getString(R.string.activity_cloud_list_title) : "已选定" + GalleryList.images.size() + "个");

            } else {
                if (parentList.size() == 1) {
                    baseFinish();
                } else {
                    if (parentList.size() == 2) {
                        type = 2;
                    }
                    // Queues a bar update before the parent folder is requested.
                    handler.sendEmptyMessage(10002);
                    presenter.getCloudData(type, parentList.get(parentList.size() - 2));
                    parentList.remove(parentList.size() - 1);
                    titleList.remove(titleList.size() - 1);
                    setTitle(titleList.get(titleList.size() - 1));

                }
            }
        }
        // True for back, so the default back handling never runs; other keys fall through to
        // super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The popup is closed first, whichever option was chosen.
        popupWindow.dismiss();
        switch (position) {
            case 0: {
                // Positions follow the order of items: 0 image upload, 1 file upload, 2 new
                // folder.
                if (canUploading) {
                    isImage = true;
                    // requestStroage's result gates pickFile; when it returns false nothing else
                    // happens here.
                    if (requestStroage()) {
                        pickFile();
                    }
                } else {
                    toast(getString(R.string.activity_cloud_not_space_prompt));
                }
                break;
            }
            case 1: {
                if (canUploading) {
                    isImage = false;
                    if (requestStroage()) {
                        pickFile();
                    }
                } else {
                    toast(getString(R.string.activity_cloud_not_space_prompt));
                }
                break;
            }
            case 2: {
                // Mode 0 makes the dialog's confirm listener, this activity, create a folder from
                // the typed name.
                dialogType = 0;
                commonNoticeDialog = dialogShowRemind(true, getString(R.string.activity_cloud_write_folder_name_prompt),
                        getString(R.string.common_empty), getString(R.string.common_cloud_write),
                        getString(R.string.common_confirm), getString(R.string.common_cancel),
                        CloudActivityFrame.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker leaves everything as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001: {
                    // 10001 here is the image selector's request code from pickFile, separate from
                    // the handler's message 10001. The local fileData hides the field, so the list
                    // on screen is not touched.
                    List<PhotoItem> photoList = (List<PhotoItem>) data.getSerializableExtra("listChcked");
                    List<String> fileData = new ArrayList<>();
                    for (int i = 0; i < photoList.size(); i++) {
                        fileData.add(photoList.get(i).getPhotoPath());
                    }
                    showProgress();

                    List<File> files = new ArrayList<>();
                    for (String str: fileData) {
                        // Paths containing BaseConfig.ROOT_SERVER are left out; the remaining
                        // local files are uploaded with this activity as listener, which answers
                        // in updataSuc or updataFail.
                        if (!str.contains(BaseConfig.ROOT_SERVER)) {
                            files.add(new File(str));
                        }
                    }
                    LogUtils.e("----------------" + files.toString());
                    if (fileData.size() != 0) {
                        upload.updataAvatar(activity, files, this);
                    }
                    break;
                }
                case FILE_CODE: {
                    // The document picker returns one path, which is uploaded as a one-element
                    // list.
                    String filePath = data.getStringExtra("result_file_path");
                    List<String> fileList = new ArrayList<>();
                    fileList.add(filePath);
                    showProgress();
                    List<File> ifiles = new ArrayList<>();
                    ifiles.add(new File(filePath));

                    if (fileList.size() != 0) {
                        upload.updataAvatar(activity, ifiles, this);
                        showProgress();
                    }
                    break;
                }
            }
        }
    }

    @OnClick({R.id.tv_cloud_list_cancel, R.id.tv_cloud_list_choice, R.id.tv_cloud_list_rename,
            R.id.tv_cloud_list_transmit, R.id.tv_cloud_list_send, R.id.tv_cloud_list_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel drops cached picks. If nothing stays selected the bars are hidden, otherwise
            // the title shows the remaining count; 10004 then rebuilds choiceFileData and the
            // label.
            case R.id.tv_cloud_list_cancel: {
                Log.i("flag", "CloudActivityFrame.java+onClick+604");
                GalleryList.images.clearCache();
                Log.i("flag", "CloudActivityFrame.java+onClick+608");
                int size = GalleryList.images.size();
                Log.i("flag", "CloudActivityFrame.java+onClick+611");
                if (size == 0) {
                    mLlHandler.setVisibility(View.GONE);
                    mLlBottom.setVisibility(View.GONE);
                    mRlTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setText(GalleryList.images.size() == 0 ? getString(R.string.activity_cloud_list_title) : "已选定" + GalleryList.images.size() + "个");
                }
                adapter.notifyDataSetChanged();
                handler.obtainMessage(10004).sendToTarget();
                break;
            }
            case R.id.tv_cloud_list_choice: {
                // The button's current label decides the mode: the select-all text adds every file
                // of this folder, any other text removes them.
                String choiceStr = mTvChoice.getText().toString().trim();
                if (getString(R.string.activity_cloud_choice_all).equals(choiceStr)) {
                    //执行全选
                    for (int i = 0; i < fileData.size(); i++) {
                        if (fileData.get(i).getFile_path() != null && fileData.get(i).getType().equals("2")) {
                            // The loop stops as soon as Gallery.maxTip returns true, leaving the
                            // remaining files unpicked.
                            if (Gallery.maxTip(this))
                                break;
                            // The bean is keyed by ROOT_SERVER plus savename and by name, the same
                            // pair 10004 checks with containsPathAName, so files added here are
                            // counted there.
                            ImageBean imageBean = new ImageBean(fileData.get(i).getFile_path().getId(), BaseConfig.ROOT_SERVER + fileData.get(i).getFile_path().getSavename(), fileData.get(i).getFile_path().getName());
                            // The size string is trimmed and parsed; a value that is not a plain
                            // integer makes Long.parseLong throw.
                            imageBean.setSize(Long.parseLong(fileData.get(i).getFile_path().getSize().trim()));
                            GalleryList.images.add(imageBean);
                        }
                    }
                    mTvRename.setBackgroundColor(getResources().getColor(R.color.bg_selection));
                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice, GalleryList.images.size()));
                } else {
                    //执行反选
                    for (int i = 0; i < fileData.size(); i++) {
                        if (fileData.get(i).getType().equals("2") && fileData.get(i).getFile_path() != null) {
                            // Removal depends on contains matching a freshly built bean with the
                            // same id, path and name.
                            ImageBean imageBean = new ImageBean(fileData.get(i).getFile_path().getId(), BaseConfig.ROOT_SERVER + fileData.get(i).getFile_path().getSavename(), fileData.get(i).getFile_path().getName());
                            if (GalleryList.images.contains(imageBean)) {
                                GalleryList.images.remove(imageBean);
                            }

                        }
                    }

                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice, GalleryList.images.size()));
                    mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_selection));
                    if (GalleryList.images.size() == 0) {
                        mLlHandler.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        mRlTitle.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyDataSetChanged();
                // Both messages are queued and run after this click returns: 10002 updates bars
                // and count, 10004 rebuilds choiceFileData and the label.
                handler.obtainMessage(10002).sendToTarget();
                handler.obtainMessage(10004).sendToTarget();

                break;
            }
            case R.id.tv_cloud_list_rename: {
                // The dialog is pre-filled with the first picked file's title; setRename keeps
                // this button clickable only when exactly one item is picked.
                dialogType = 1;
                commonNoticeDialog = dialogShowRemind(true, getString(R.string.activity_cloud_list_rename),
                        choiceFileData.get(0).getTitle(), getString(R.string.common_write),
                        getString(R.string.common_confirm), getString(R.string.common_cancel),
                        CloudActivityFrame.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });

                break;
            }
            case R.id.tv_cloud_list_transmit: {
                // Ids are joined with a trailing comma, so ids 5 and 9 give "5,9,". is_share and
                // type are overwritten in each pass, so the last picked file supplies them.
                StringBuilder ids = new StringBuilder();
                FileBean item = new FileBean();
                for (int i = 0; i < choiceFileData.size(); i++) {
                    ids.append(choiceFileData.get(i).getId()).append(",");
                    item.setIs_share(choiceFileData.get(i).getIs_share());
                    item.setType(choiceFileData.get(i).getType());
                }
                item.setId(ids.toString());
                Intent intent = new Intent();
                intent.putExtra("email_item", item);
                // Lets onResume clear the selection when the move screen returns.
                isMoveFile = true;
                intent.setClass(activity, CloudRemoveActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_cloud_list_send: {
                // Commits the picks to GalleryList.images and closes this screen.
                GalleryList.images.commit();
                baseFinish();
                break;
            }
            case R.id.tv_cloud_list_delete: {
                // After confirming, the picked ids are joined the same way as for move ("5,9,")
                // and sent to deleteFile.
                dialogShowRemind(getString(R.string.common_empty),
                        getString(R.string.activity_cloud_list_delete_prompt), getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                StringBuilder ids = new StringBuilder();
                                for (int i1 = 0; i1 < choiceFileData.size(); i1++) {
                                    ids.append(choiceFileData.get(i1).getId()).append(",");
                                }
                                presenter.deleteFile(ids.toString());
                            }
                        }, null);
                break;
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The confirm button of both the new-folder and rename dialogs lands here; dialogType set
        // before the dialog opened picks the action for the trimmed text.
        dialogInterface.dismiss();

        EditText mEtTitle = (EditText) commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
        if (!TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            String contentStr = mEtTitle.getText().toString().trim();
            if (dialogType == 0) {
                // Inside a subfolder, the new folder goes under the current level with the current
                // type as isShare. At the root, folder 0 and the current type are used.
                if (parentList != null && parentList.size() > 1) {
                    folderId = parentList.get(parentList.size() - 1);
                    isShare = type;
                } else {
                    folderId = 0;
                    isShare = type;
                }
                // Called with 1 and an empty id list here; updataSuc makes the same call with 2
                // and the uploaded ids.
                presenter.createFolder(contentStr, folderId, 1, isShare, "");
            } else if (dialogType == 1) {
                // Renames the first entry of choiceFileData.
                presenter.renameFile(choiceFileData.get(0).getId(), contentStr);
            }
        } else {
            if (dialogType == 0) {
                toast(getString(R.string.activity_cloud_write_folder_name_warning));
            } else {
                toast(getString(R.string.activity_cloud_write_name_warning));
            }
        }
    }

    /**
     * 设置底部View是否可点击
     *
     * @param isClick 是否可点击：true:可点击；false:不可点击
     */
    private void setBottomClickable(boolean isClick) {
        // Only clickability changes here; callers set the bottom bar's colour.
        mTvRename.setClickable(isClick);
        mTvMove.setClickable(isClick);
        mTvSend.setClickable(isClick);
        mTvDelete.setClickable(isClick);
    }

    /**
     * 设置重命名View是否可操作，1-可操作，其他不可操作
     *
     * @param data 数量
     */
    private void setRename(int data) {
        if (data == 1) {
            mTvRename.setClickable(true);
            mTvRename.setBackgroundColor(getResources().getColor(R.color.bg_home_bottom));
        } else {
            mTvRename.setClickable(false);
            mTvRename.setBackgroundColor(getResources().getColor(R.color.bg_selection));
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared and the presenter detached when the screen goes away.
        super.onDestroy();
        clearDisposable();
        presenter.detachView();
    }

    @Override
    public void cloudData(CloudBean item) {
        // Stops the pull-to-refresh spinner for this reply.
        mRecyclerView.completeRefresh();
        List<FileBean> data = item.getData();

        // The header shows only with one entry on the stacks, the root of space 2; space 1's root
        // already has two entries, so it stays hidden there.
        if (parentList.size() == 1) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }

        // Rows are cleared before refilling, so an empty reply leaves an empty list with the
        // no-data footer.
        fileData.clear();
        if (data != null && data.size() != 0) {
            if (adapter.getFooterViewCount() != 0) {
                adapter.removeAllFooterView();
            }
            fileSize = 0;
            for (int i = 0; i < data.size(); i++) {
                // Folders are kept, and other rows only with a file_path. Example: 2 folders plus
                // 3 type "2" files, one without a path, give 4 rows and fileSize 2.
                if (data.get(i).getType().equals("1") || data.get(i).getFile_path() != null) {
                    fileData.add(data.get(i));
                    if (data.get(i).getType().equals("2")) {
                        fileSize++;
                    }
                }
            }
            noDataFooter.setVisibility(View.GONE);
        } else {
            // The no-data footer is added only if no footer is present, so repeated empty replies
            // do not stack footers.
            if (adapter.getFooterViewCount() == 0) {
                adapter.addFooterView(noDataFooter);
            }
        }
        /** 邮件附件时使用,设置下面的实体bean的参数为1时即可选择 */
        if (data != null && data.size() != 0) {
            // fileData holds these same objects, so the flag set here reaches the rows shown.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setIsPublic(1);
            }
        }
        // Both messages are queued and handled after this method returns, so they see the refilled
        // fileData.
        handler.obtainMessage(10002).sendToTarget();
        adapter.notifyDataSetChanged();

        handler.obtainMessage(10004).sendToTarget();
        //根据权限字段判断是否显示添加按钮
        if ((type == 1 && (item.getIcon().getQYYP_GXWJ_ZEWJ() == 1 || item.getIcon().getYPGL_GXWJ_XJWJJ() == 1)) || type == 2) {
            // Reached always in space 2, and in space 1 only when either of the two icon flags
            // equals 1.
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        // The move button follows its own icon flag.
        if (item.getIcon().getQYYP_GXWJ_YD() == 1) {
            mTvMove.setVisibility(View.VISIBLE);
        } else {
            mTvMove.setVisibility(View.GONE);
        }
        // Runs last so email mode can hide actions that the permission checks just showed.
        handleRequestData();
    }

    @Override
    public void commonResponse() {
        // Reloads the folder on top of the stack and clears the selection UI.
        presenter.getCloudData(type, parentList.get(parentList.size() - 1));
        setUserSucView();
    }

    @Override
    public void getSizeLimit(String data) {
        // The size limit is only logged.
        LogUtils.e(data);
    }

    @Override
    public void freeSpace(String data) {
        // Any reply enables uploads; its content is not checked.
        canUploading = true;
    }

    @Override
    public void cornerMark(CornerMarkBean data) {
        // Uses the first "folder" entry's count, or 0 when none is present, as the badge on the
        // header's share row.
        int num = 0;
        for (ModulMarkBean bean : data.getModule_num()) {
            if ("folder".equals(bean.getModule())) {
                num = bean.getNum();
                break;
            }
        }
        CommonUtils.setCornerMarkNum(mTvUnreadNum, num);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the folder on top of the stack and clears the selection UI.
        presenter.getCloudData(type, parentList.get(parentList.size() - 1));
        setUserSucView();
    }

    private void setUserSucView() {
        // Clears row flags and choiceFileData and hides the selection bar; GalleryList.images is
        // left as it is.
        mLlHandler.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
        mRlTitle.setVisibility(View.VISIBLE);
        for (int i = 0; i < fileData.size(); i++) {
            fileData.get(i).setSelect(false);
        }
        choiceFileData.clear();
    }

    public void requestPermission() {
        // Asks for storage write access with request code 10010 when it is missing, and opens the
        // picker right away when it is already granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // 权限还没有授予，需要在这里写申请权限的代码
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    10010);
        } else {
            // 权限已经被授予，在这里直接写要执行的相应方法即可
            pickFile();
        }
    }

    private void pickFile() {
        //打开图片的选择页面
        if (isImage) {
            // Image selector allows up to 9 picks and answers under request code 10001.
            Intent intent = new Intent();
            intent.setClass(activity, ImageSelectActivity.class);
            intent.putExtra("maxCheckedNum", 9);
            startActivityForResult(intent, 10001);
        } else {
            // The document picker answers under FILE_CODE. Names must end in one of the listed
            // extensions, matched in lower case because the pattern is compiled without
            // CASE_INSENSITIVE; directories are not filtered out and hidden files are not shown.
            new MaterialFilePicker()
                    .withActivity(activity)
                    .withRequestCode(FILE_CODE)
                    .withFilter(Pattern.compile(".*\\.(jpg|gif|png|jpeg|zip|apk|rar|tar|gz|7z|doc|docx|txt|xml|model|xlsx|ppt|bmp|pptx|potx|pot|xit|xitx|xis|pdf|rtf|dotx|dot|xls|xltx|xlt)$"))
                    .withFilterDirectories(false)
                    .withHiddenFiles(false)
                    .start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. On first start this follows the load in initData, so the root
        // is requested twice.
        presenter.getCloudData(type, parentList.get(parentList.size() - 1));
        // Coming back from the move screen clears the selection once, then the flag is reset.
        if (isMoveFile) {
            mLlHandler.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRlTitle.setVisibility(View.VISIBLE);
            for (int i = 0; i < fileData.size(); i++) {
                fileData.get(i).setSelect(false);
            }
            choiceFileData.clear();

            isMoveFile = false;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the folder on top of the stack.
        presenter.getCloudData(type, parentList.get(parentList.size() - 1));
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void updataSuc(List<com.evterel.oa.workspace.help_create.FileBean> data) {
        // Uploaded files go to the same place a new folder would: the top folder when inside a
        // subfolder, otherwise folder 0, with the current type. Their ids are joined with a
        // trailing comma, for example "12,13,".
        if (parentList != null && parentList.size() > 1) {
            folderId = parentList.get(parentList.size() - 1);
            isShare = type;
        } else {
            folderId = 0;
            isShare = type;
        }
        String ids = "";
        for (int i = 0; i < data.size(); i++) {
            ids += data.get(i).getId() + ",";
        }
        presenter.createFolder("", folderId, 2, isShare, ids);
    }

    @Override
    public void updataFail(String message) {
        // Hides the progress shown when the upload started and shows the failure message.
        hideProgress();
        toast(message);
    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void onSysErr() {

    }
}
