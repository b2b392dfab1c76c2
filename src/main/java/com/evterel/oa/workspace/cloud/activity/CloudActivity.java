/*
 * Shows one level of the cloud drive as a refreshable list, either the personal area (type 2) or
 * the company share (type 1), and lets the user browse folders, upload files and images, create
 * and rename folders, move, delete and send entries as email attachments. The adapter reports taps
 * and selection changes by posting messages 10001–10003 to the handler, which opens folders, shows
 * details, or adds and removes entries in choiceFileData. Folder navigation keeps two parallel
 * stacks: parentList holds folder ids starting at 0, and titleList holds the matching titles;
 * every reload asks the presenter for the folder on top of parentList. Presenter results come back
 * through the CloudListView callbacks, and cloudData replaces fileData, applies the permission
 * flags and re-applies email mode.
 */
package com.evterel.oa.workspace.cloud.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.utils.CommonUtils;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.MaterialFilePicker;
import com.evterel.oa.base.wight.PopupWindowUtil;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.cloud.adapter.CloudAdapter;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.CloudIconBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.bean.IntentFileBean;
import com.evterel.oa.workspace.cloud.presenter.impl.CloudListPresenterImpl;
import com.evterel.oa.workspace.cloud.view.CloudListView;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ssr.me.com.songfont.MyTextView;

/**
 * One activity is the view for CloudListPresenterImpl, the click target for the upload popup menu
 * and the text-entry dialog, the listener for upload results, and the pull-to-refresh listener of
 * the list.
 */
public class CloudActivity extends BaseActivity<CloudListView, CloudListPresenterImpl> implements CloudListView,
        AdapterView.OnItemClickListener, DialogInterface.OnClickListener, UpdataAvatarModelImpl.UpdataListener,
        SuperRecyclerView.LoadingListener {

    @BindView(R.id.iv_common_image_right)
    ImageView mIvAdd;
    @BindView(R.id.rv_cloud_main)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.tv_cloud_list_title)
    TextView mTvTitle;
    @BindView(R.id.tv_cloud_list_choice)
    TextView mTvChoice;
    @BindView(R.id.ll_cloud_list_handler)
    LinearLayout mLlHandler;
    @BindView(R.id.ll_cloud_list_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_cloud_list_rename)
    TextView mTvRename;
    @BindView(R.id.tv_cloud_list_transmit)
    TextView mTvMove;
    @BindView(R.id.tv_cloud_list_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_cloud_list_send)
    TextView mTvSend;
    @BindView(R.id.tv_cloud_list_cancel)
    TextView mTvCancel;
    @BindView(R.id.rl_common_title)
    RelativeLayout mRlTitle;

    /**
     * Request code for the general file picker; the image selector uses 10001 instead, which is a
     * separate channel from handler message 10001.
     */
    private static final int FILE_CODE = 0x01;
    private CloudAdapter adapter;
    /**
     * The entries currently shown; it is the list passed to the adapter and is cleared and
     * refilled in place, never reassigned.
     */
    private List<FileBean> fileData;
    private PopupWindowUtil popupWindow;
    /**
     * Labels of the upload popup; their positions 0, 1 and 2 are the cases handled in onItemClick.
     */
    private List<String> items;
    /**
     * Entries picked in selection mode, in the order they were picked; cleared whenever selection
     * mode ends.
     */
    private List<FileBean> choiceFileData;
    /**
     * 标题（已选数量）变化时更新：已选文件数加上已有附件数超过10时为true，此时不能再发送
     */
    public boolean isCanFinish = true;
    private int type = 2;//标识公司共享和共享文件夹
    private TextView mTvUnreadNum;
    private LinearLayout mLlShare;
    private CommonNoticeDialog commonNoticeDialog;
    private UpdataAvatarModelImpl upload;
    private PhotoAibum aibum;
    /**
     * Stays false until the freeSpace callback arrives, so both upload options show the no-space
     * prompt before then.
     */
    private boolean canUploading = false;
    private List<String> titleList;//保存头部信息，移动用
    /**
     * Stack of folder ids; the bottom is 0 for the root, so size 1 means the top of the personal
     * area. Opening folder 15 from the root gives [0, 15], and entering the company share from the
     * root gives [0, 0].
     */
    private List<Integer> parentList;//保存父节点

    private View headerView;

    /**
     * Permission flags from the last cloudData response; onItemClick reads it, so it is only
     * filled after the first list has loaded.
     */
    private CloudIconBean limitsItem;
    private MyTextView mTvPersonTitle;
    private int isShare = 2;
    private int folderId = 0;
    private int dialogType = 0;//0为创建文件夹1为重命名
    private boolean isEmail = false;
    private boolean isImage = false;
    private View noDataFooter;
    /**
     * Set when the move screen is opened, so that onResume ends selection mode once the user comes
     * back.
     */
    private boolean isMoveFile = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    FileBean item = (FileBean) msg.obj;
                    if ("1".equals(item.getType())) {//文件夹进入下一级列表
                        // A type "1" entry is a folder. The request for its children is sent, and
                        // then its id and title are pushed so that Back can pop them again.
                        presenter.getCloudData(type, Integer.parseInt(item.getId()));
                        parentList.add ( Integer.parseInt ( item.getId () ) );
                        setTitle(item.getTitle());
                        titleList.add(item.getTitle());
                    } else {//查看文件详情
                        Intent intent = new Intent();
                        // Any other entry opens the details screen with the entry, the current
                        // permission flags and the current type.
                        intent.setClass(activity, CloudDetailsActivity.class);
                        intent.putExtra("email_item", item);
                        intent.putExtra("email_item_limit", limitsItem);
                        intent.putExtra("email_item_type", type);
                        startActivity(intent);
                    }
                    break;
                case 10002://添加到BottomLayout
                    // The first selection switches the screen into selection mode by showing the
                    // action bar and hiding the normal title bar.
                    if (mLlBottom.getVisibility() == View.GONE) {
                        mLlHandler.setVisibility(View.VISIBLE);
                        mLlBottom.setVisibility(View.VISIBLE);
                        mRlTitle.setVisibility(View.GONE);
                    }
                    // Adding stops once every entry is picked; with 5 entries and 5 already
                    // chosen, the list is left as it is.
                    if (choiceFileData.size() != fileData.size()) {
                        FileBean bean = (FileBean) msg.obj;
                        choiceFileData.add(bean);
                    }
                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice, choiceFileData.size()));
                    // When every entry is picked, the toggle label changes to cancel-all, and the
                    // next press of the toggle clears everything.
                    if (choiceFileData.size() == fileData.size()) {
                        mTvChoice.setText(getString(R.string.activity_cloud_choice_all_cancel));
                    }
                    mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_home_bottom));
                    setBottomClickable(true);
                    setRename(choiceFileData);

                    FileBean selectItem = (FileBean) msg.obj;
                    // The shown entry is flagged by matching ids, not by reference, so a copy with
                    // the same id is also flagged.
                    for (int i = 0; i < fileData.size(); i++) {
                        if (fileData.get(i).getId().equals(selectItem.getId())) {
                            fileData.get(i).setSelect(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 10003://移除Bottom
                    FileBean fileBean = (FileBean) msg.obj;
                    // List.remove(Object) relies on FileBean's equality to find the entry; the
                    // select-all label is restored because at least one entry is now unpicked.
                    choiceFileData.remove(fileBean);
                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice, choiceFileData.size()));
                    mTvChoice.setText(getString(R.string.activity_cloud_choice_all));
                    // With nothing picked, the bar stays visible but is greyed and its buttons
                    // stop responding.
                    if (choiceFileData.size() == 0) {
                        mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_selection));
                        setBottomClickable(false);
                    }
                    setRename(choiceFileData);

                    FileBean cancelItem = (FileBean) msg.obj;
                    for (int i = 0; i < fileData.size(); i++) {//处理文件的已选中
                        if (fileData.get(i).getId().equals(cancelItem.getId())) {
                            fileData.get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Created on first use by addDisposable and cleared in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Count of attachments already in the calling email minus one, set by handleRequestData; used
     * by the 10-attachment limit.
     */
    private int currentnum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        // Views must be bound before initView and initData touch them.
        ButterKnife.bind ( activity );
        initView ();
        initData ();
        // Every change of mTvTitle's text recomputes isCanFinish. The selected-count text is
        // written there on each selection change, so the flag tracks the selection. Example:
        // currentnum 2 and 9 picked gives 11 > 10, so the flag is true and sending is refused.
        addDisposable(RxTextView.textChanges(mTvTitle)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                    //选中的文件数加上已有附件数大于10时不可以再发送
                        isCanFinish = choiceFileData.size ()+currentnum > 10;

                    }
                }));

    }
    /**
     * Adds a subscription to the container, creating the container on first use.
     */
    public void addDisposable(Disposable mDisposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(mDisposable);
    }

    /**
     * clear() disposes every held subscription but keeps the container usable.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_cloud_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter ( new CloudListPresenterImpl() );
    }

    /**
     * Seeds titleList with the root title so that it stays parallel to parentList, which initData
     * seeds with 0.
     */
    private void initView() {
        setTitle ( getString ( R.string.activity_cloud_list_title ) );
        titleList = new ArrayList<>();
        titleList.add(getString(R.string.activity_cloud_list_title));
        initGoBack ( new View.OnClickListener () {//返回
            @Override
            public void onClick(View v) {
                // At depth 1 the screen closes; otherwise it goes up one level.
                if (parentList.size() == 1) {
                    baseFinish ();
                } else {
                    // Depth 2 means the parent is a root. Leaving the company share at [0, 0]
                    // resets type to 2, so the personal root is loaded.
                    if (parentList.size() == 2) {
                        type = 2;
                    }
                    // Index size-2 is the parent; it is requested before the stacks are popped.
                    // Example: [0, 15, 22] loads folder 15 and leaves [0, 15].
                    presenter.getCloudData(type, parentList.get(parentList.size() - 2));
                    parentList.remove(parentList.size() - 1);
                    titleList.remove(titleList.size() - 1);
                    setTitle(titleList.get(titleList.size() - 1));
                }
            }
        } );
        // The add button opens the three-item upload menu anchored on itself, with this activity
        // receiving the item clicks.
        enableRightImage ( R.mipmap.icon_common_add, new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                popupWindow = new PopupWindowUtil ( activity, items );
                popupWindow.setItemClickListener ( CloudActivity.this );
                popupWindow.show ( mIvAdd, 7 );
            }
        } );
    }

    private void initData() {
        choiceFileData = new ArrayList<> ();
        upload = new UpdataAvatarModelImpl ();
        aibum = new PhotoAibum ();
        items = new ArrayList<> ();
        items.add ( getString ( R.string.activity_cloud_list_uploading_image ) );
        items.add ( getString ( R.string.activity_cloud_list_uploading_file ) );
        items.add ( getString ( R.string.activity_cloud_list_uploading_folder ) );
        fileData = new ArrayList<> ();
        parentList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager ( activity );
        layoutManager.setOrientation ( LinearLayoutManager.VERTICAL );
        mRecyclerView.setLayoutManager ( layoutManager );
        // Only pull-to-refresh is enabled; the whole folder comes in one response, so onLoadMore
        // has nothing to do.
        mRecyclerView.setLoadMoreEnabled ( false );
        mRecyclerView.setRefreshEnabled ( true );
        mRecyclerView.setLoadingListener ( this );
        // The adapter gets the handler, which is how item taps and selection changes reach this
        // activity.
        adapter = new CloudAdapter ( activity, fileData, handler, true );
        mRecyclerView.setAdapter ( adapter );
        addHeader();
        addFooter();
        // The header with search and share shortcuts starts hidden; cloudData shows it only at
        // depth 1.
        adapter.addHeaderView(headerView);
        headerView.setVisibility(View.GONE);
        // The root (id 0) is loaded and 0 is pushed so that parentList is never empty. The
        // free-space callback then enables uploading.
        presenter.getCloudData(type, 0);
        parentList.add(0);
        presenter.getSizeLimit();
        presenter.checkFreeSpace(2);
    }
    /**
     * Called at the end of every cloudData, so email mode re-hides rename, move and delete after
     * the permission flags have made them visible.
     */
    private void handleRequestData() {
        //获取fromType
        String fromType = getIntent().getStringExtra("from_type");
        if ( "intent_email".equals(fromType)) {
            isEmail = true;
            mTvSend.setText(R.string.confirm_ensure);
            mTvRename.setVisibility(View.GONE);
            mTvMove.setVisibility(View.GONE);
            mTvDelete.setVisibility(View.GONE);
        }
        // The count passed by the caller is reduced by one, and a missing extra gives -1. Example:
        // CURRENTNUM 3 gives currentnum 2, so at most 8 more attachments can be sent.
        currentnum = getIntent ().getIntExtra ( "CURRENTNUM",0 )-1;

    }

    private void addHeader() {
        // Inflated with the list's parent only for layout parameters and not attached there; the
        // adapter adds it as a header.
        headerView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_cloud_header_layout, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout mLlSearch = (LinearLayout) headerView.findViewById(R.id.ll_cloud_main_header_layout);
        mTvPersonTitle = (MyTextView) headerView.findViewById(R.id.common_cloud_header_receive);
        mLlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CloudSearchActivity.class));
            }
        });
        mTvUnreadNum = (TextView) headerView.findViewById(R.id.tv_cloud_header_share_num);
        mLlShare = (LinearLayout) headerView.findViewById(R.id.ll_cloud_header_share);
        mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//请求服务器数据
                type = 1;
                presenter.getCloudData(type, 0);
                parentList.add(0);
                setTitle(getString(R.string.layout_cloud_header_company_share));
                titleList.add(getString(R.string.layout_cloud_header_company_share));
            }
        });
    }

    private void addFooter(){
        // Shown by cloudData in place of rows when a folder comes back empty.
        noDataFooter = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, (ViewGroup) mRecyclerView.getParent(), false);
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mLlBottom.getVisibility() == View.VISIBLE) {
                mLlHandler.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mRlTitle.setVisibility(View.VISIBLE);
                mTvChoice.setText(getString(R.string.activity_cloud_choice_all));
                for (int i = 0; i < fileData.size(); i++) {
                    fileData.get(i).setSelect(false);
                }
                choiceFileData.clear();
                adapter.setSelect(true);
            } else {
                if (parentList.size() == 1) {
                    baseFinish();
                } else {
                    if (parentList.size() == 2) {
                        type = 2;
                    }
                    presenter.getCloudData(type, parentList.get(parentList.size() - 2));
                    parentList.remove(parentList.size() - 1);
                    titleList.remove(titleList.size() - 1);
                    setTitle(titleList.get(titleList.size() - 1));
                }
            }
            // The key is consumed in both branches, so the default finish never runs for Back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上传菜单点击条目
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        switch (position) {
            case 0:
                // && binds tighter than ||, so this reads as (company share with upload flag 1) or
                // (personal area with upload flag 1).
                if (type == 1 && 1 == limitsItem.getQYYP_GXWJ_ZEWJ() || type == 2 && 1 == limitsItem.getQYYP_ZWJJ_ZEWJ()) {
                    if (canUploading) {
                        isImage = true;
                        // The picker starts right away only when requestStroage returns true.
                        if (requestStroage()) {
                            pickFile();
                        }
                    } else {
                        toast(getString(R.string.activity_cloud_not_space_prompt));
                    }
                } else {
                    toast("您没有上传文件的权限");
                }
                break;
            case 1:
                if (type == 1 && 1 == limitsItem.getQYYP_GXWJ_ZEWJ() || 2 == type && limitsItem.getQYYP_ZWJJ_ZEWJ() == 1) {
                    if (canUploading) {
                        isImage = false;
                        if (requestStroage()) {
                            pickFile();
                        }
                    } else {
                        toast(getString(R.string.activity_cloud_not_space_prompt));
                    }
                } else {
                    toast("您没有上传文件的权限");
                }
                break;
            case 2:
                if ((1 == type && limitsItem.getYPGL_GXWJ_XJWJJ() == 1) || (2 == type && limitsItem.getYPGL_ZWJJ_XJWJJ() == 1)) {
                    // dialogType 0 makes the shared dialog handler create a folder from the typed
                    // name.
                    dialogType = 0;
                    commonNoticeDialog = dialogShowRemind(true, getString(R.string.activity_cloud_write_folder_name_prompt),
                            getString(R.string.common_empty), getString(R.string.common_cloud_write),
                            getString(R.string.common_confirm), getString(R.string.common_cancel), this, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    toast("您没有新建文件夹的权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_CODE:
                    // The file picker returns a single path, which is uploaded as a one-element
                    // list; the result arrives in updataSuc or updataFail.
                    String filePath = data.getStringExtra("result_file_path");
                    List<String> fileList = new ArrayList<>();
                    fileList.add(filePath);
                    showProgress();
                    List<File> filesFolder = new ArrayList<>();
                    filesFolder.add(new File(filePath));
                    if (fileList.size() != 0) {
                        upload.updataAvatar(activity, filesFolder, this);
                        showProgress();
                    }
                    break;
                case 10001:
                    // The image selector returns its picked PhotoItems under "listChcked". The
                    // local fileData below shadows the field and holds only paths.
                    List<PhotoItem> photoList = ( List<PhotoItem> ) data.getSerializableExtra ( "listChcked" );
                    List<String> fileData = new ArrayList<> ();
                    for (int i = 0; i < photoList.size (); i++) {
                        String path = photoList.get (i).getPhotoPath ();
                        fileData.add ( path );
                    }
                    showProgress ();
                    List<File> files = new ArrayList<> ();
                    for (String pathStr : fileData) {
                        // Paths containing BaseConfig.ROOT_SERVER are left out of the files to
                        // upload.
                        if(!pathStr.contains(BaseConfig.ROOT_SERVER))
                            files.add ( new File ( pathStr ) );
                    }
                    LogUtils.e ( "----------------" + files.toString () );
                    if (fileData.size () != 0) {
                        upload.updataAvatar ( activity, files, this);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.tv_cloud_list_cancel, R.id.tv_cloud_list_choice, R.id.tv_cloud_list_rename, R.id.tv_cloud_list_transmit, R.id.tv_cloud_list_send, R.id.tv_cloud_list_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cloud_list_cancel:
                // Cancel clears every flag and the selection and restores the normal title bar.
                mLlHandler.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mRlTitle.setVisibility(View.VISIBLE);
                for (int i = 0; i < fileData.size(); i++) {
                    fileData.get(i).setSelect(false);
                }
                choiceFileData.clear();
                adapter.setSelect(true);
                mTvChoice.setText(getString(R.string.activity_cloud_choice_all));
                break;

            case R.id.tv_cloud_list_choice://全选、反选
                // The label text itself is the toggle state: if it reads select-all, everything
                // gets selected, otherwise everything is cleared.
                String choiceStr = mTvChoice.getText().toString().trim();
                if (getString(R.string.activity_cloud_choice_all).equals(choiceStr)) {
                    mTvChoice.setText(getString(R.string.activity_cloud_choice_all_cancel));
                    for (int i = 0; i < fileData.size(); i++) {
                        fileData.get(i).setSelect(true);
                    }
                    choiceFileData.clear();
                    // Every shown entry is copied into the selection, so its size becomes
                    // fileData.size().
                    choiceFileData.addAll(fileData);
                    mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_home_bottom));
                    setBottomClickable(true);
                    //全选时不能重命名
                    mTvRename.setClickable(false);
                    mTvRename.setBackgroundColor(getResources().getColor(R.color.bg_selection));
                    // Writing the count here also triggers the isCanFinish recomputation.
                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice, choiceFileData.size()));
                } else {
                    mTvChoice.setText(getString(R.string.activity_cloud_choice_all));
                    for (int i = 0; i < fileData.size(); i++) {
                        fileData.get(i).setSelect(false);
                    }
                    choiceFileData.clear();
                    mTvTitle.setText(getString(R.string.activity_cloud_already_choice, choiceFileData.size()));
                    mLlBottom.setBackgroundColor(getResources().getColor(R.color.bg_selection));
                    setBottomClickable(false);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.tv_cloud_list_rename:
                // Rename acts on the first selected entry; setRename only enables this button when
                // exactly one is selected.
                dialogType = 1;
                commonNoticeDialog = dialogShowRemind(true, getString(R.string.activity_cloud_list_rename),
                        choiceFileData.get(0).getTitle(), getString(R.string.common_write),
                        getString(R.string.common_confirm), getString(R.string.common_cancel), this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;

            case R.id.tv_cloud_list_transmit://移动文件
                // Ids are joined with a trailing comma, e.g. 12 and 15 give "12,15,". is_share and
                // type are overwritten on each pass, so the last selected entry's values are the
                // ones sent.
                StringBuilder ids = new StringBuilder();
                FileBean item = new FileBean();
                for (int i = 0; i < choiceFileData.size(); i++) {
                    ids.append(choiceFileData.get(i).getId()).append(",");
                    item.setIs_share(choiceFileData.get(i).getIs_share());
                    item.setType(choiceFileData.get(i).getType());
                }
                item.setId(ids.toString());
                Intent removeIntent = new Intent();
                removeIntent.putExtra("email_item", item);
                // Flags the return trip so that onResume ends selection mode.
                isMoveFile = true;
                removeIntent.setClass(activity,CloudRemoveActivity.class);
                startActivity(removeIntent);
                break;

            case R.id.tv_cloud_list_send://发送文件
                // true means the limit is exceeded. The toast shows 10 - currentnum; with
                // currentnum 2 it reads 8.
                if (isCanFinish) {
                    toast("你最多选择"+(10-currentnum)+"个附件");
                } else {
                    // A single folder (type "1") in the selection blocks sending altogether.
                    boolean isFile = true;
                    for (int i = 0; i < choiceFileData.size(); i++) {
                        if ("1".equals(choiceFileData.get(i).getType())) {
                            isFile = false;
                        }
                    }
                    if (isFile) {
                        IntentFileBean intentFileBean = new IntentFileBean();
                        intentFileBean.setFileList(choiceFileData);
                        Intent intent = new Intent();
                        if (isEmail) {//是从邮件创建页传过来的
                            intent.putExtra("email_item", intentFileBean);
                            // Returns the chosen files to the calling email screen and closes.
                            setResult(RESULT_OK, intent);
                            baseFinish();
                        } else {
                            intent.setClass(activity, EmailWriteActivity.class);
                            intent.putExtra("email_item", intentFileBean);

                            ArrayList<ImageBean> listCreate = new ArrayList<>();
                            // Each file becomes an attachment whose address is the server root
                            // plus its saved name. The size string is trimmed and parsed as a
                            // long, and a non-numeric size throws NumberFormatException.
                            for (int i = 0; i < choiceFileData.size(); i++) {
                                //附件地址由服务器地址和文件保存名拼接而成
                                ImageBean imageBean = new ImageBean(choiceFileData.get(i).getFile_path().getId()
                                        , BaseConfig.ROOT_SERVER + choiceFileData.get(i).getFile_path().getSavename(), false);
                                imageBean.setCache(false);
                                imageBean.setSize(Long.parseLong(choiceFileData.get(i).getFile_path().getSize().trim()));
                                imageBean.setName(choiceFileData.get(i).getTitle());

                                listCreate.add(imageBean);
                            }

                            intent.putExtra("ITEM", listCreate);
                            startActivity(intent);
                        }
                    } else {
                        toast(getString(R.string.activity_cloud_list_have_folder));
                    }
                }
                break;

            case R.id.tv_cloud_list_delete:
                // After confirmation, the selected ids are joined with a trailing comma, as for
                // move, and passed to deleteFile.
                dialogShowRemind(getString(R.string.common_empty),
                        getString(R.string.activity_cloud_list_delete_prompt), getString(R.string.common_confirm),
                        getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                StringBuilder ids = new StringBuilder();
                                for (int i = 0; i < choiceFileData.size(); i++) {
                                    ids.append(choiceFileData.get(i).getId()).append(",");
                                }
                                presenter.deleteFile(ids.toString());
                            }
                        }, null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {//管理dialog的按钮点击事件
        // The text field is read from commonNoticeDialog, which both the create-folder and rename
        // paths assign before showing, so the dialog opened last is the one read.
        dialog.dismiss();
        EditText mEtTitle = (EditText) commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
        // A blank or whitespace-only name is refused with a warning that fits dialogType.
        if (!TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            String contentStr = mEtTitle.getText().toString().trim();
            if (dialogType == 0) {
                // The target is the folder on top of parentList (0 at either root), shared per type.
                if (parentList != null && parentList.size() > 0)//0是最外层
                {
                    folderId = parentList.get(parentList.size() - 1);
                    if (1 == type) {       //公司共享
                        isShare = 1;
                    } else {                //我的文件
                        isShare = 2;
                    }
                }
                // 1 with an empty id list is the folder-creation form of createFolder; updataSuc
                // uses 2 with the uploaded ids.
                presenter.createFolder(contentStr, folderId, 1, isShare, "");
            } else if (dialogType == 1) {
                // Renames the first selected entry, the one shown in the dialog.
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
     * Only changes clickability; callers set the bar's background colour themselves.
     */
    private void setBottomClickable(boolean isClick) {
        mTvRename.setClickable(isClick);
        mTvMove.setClickable(isClick);
        mTvSend.setClickable(isClick);
        mTvDelete.setClickable(isClick);
    }

    /**
     * Rename stays available only while exactly one entry is picked; zero or several grey it out.
     */
    private void setRename(List<FileBean> data) {
        //只选中一个时才能重命名
        if (data.size() == 1) {
            mTvRename.setClickable(true);
            mTvRename.setBackgroundColor(getResources().getColor(R.color.bg_home_bottom));
        } else {
            mTvRename.setClickable(false);
            mTvRename.setBackgroundColor(getResources().getColor(R.color.bg_selection));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the title subscription and detaches the view from the presenter.
        super.onDestroy ();
        clearDisposable();
        presenter.detachView ();
    }

    /*****
     * view
     ****/
    @Override
    public void cloudData(CloudBean item) {
        mRecyclerView.completeRefresh ();//刷新
        List<FileBean> data = item.getData();
        limitsItem = item.getIcon();
        //权限
        if (type == 1) {//公司共享
            mTvRename.setVisibility(limitsItem.getQYYP_GXWJ_CMM() == 1 ? View.VISIBLE : View.GONE);
            mTvMove.setVisibility(limitsItem.getQYYP_GXWJ_YD() == 1 ? View.VISIBLE : View.GONE);
            mTvDelete.setVisibility(limitsItem.getQYYP_GXWJ_SC() == 1 ? View.VISIBLE : View.GONE);
        } else {//我的文件
            if (limitsItem.getYPGL_ZWJJ() == 1) {//展示员工共享图标
                mTvPersonTitle.setVisibility(View.VISIBLE);
            } else {
                mTvPersonTitle.setVisibility(View.GONE);
            }
            //展示我的共享图标
            if (limitsItem.getYPGL_GXWJ() == 1) {
                mLlShare.setVisibility(View.VISIBLE);
            } else {
                mLlShare.setVisibility(View.GONE);
            }
            mTvRename.setVisibility(limitsItem.getQYYP_ZWJJ_CMM() == 1 ? View.VISIBLE : View.GONE);
            mTvMove.setVisibility(limitsItem.getQYYP_ZWJJ_YD() == 1 ? View.VISIBLE : View.GONE);
            mTvDelete.setVisibility(limitsItem.getQYYP_ZWJJ_SC() == 1 ? View.VISIBLE : View.GONE);
        }
        if (parentList.size() == 1) {//包括0这个初始化
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }

        // Keeps selections across a reload: each new entry whose id matches a selected old entry
        // is flagged. Example: old entry 7 selected and the new list also has 7, so 7 stays
        // selected. This must run before fileData is cleared.
        if (fileData.size() != 0 && data != null && data.size() != 0) {
            for (int i = 0; i < fileData.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    if (fileData.get(i).isSelect()) {
                        if (data.get(j).getId().equals(fileData.get(i).getId())) {
                            data.get(j).setSelect(true);
                        }
                    }
                }
            }
        }
        fileData.clear();
        if (data != null && data.size() != 0) {
            // With rows present, the empty footer is removed; with none, it is added once, because
            // the count check stops duplicates.
            if (adapter.getFooterViewCount() != 0) {//有Footer，先移走
                adapter.removeAllFooterView();
            }
            fileData.addAll ( data );
        } else {
            if (adapter.getFooterViewCount() == 0){
                adapter.addFooterView(noDataFooter);
            }
        }
        if (data != null && data.size() != 0){
            // Every new entry is marked public; these are the same objects just added to fileData.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setIsPublic(1);
            }
        }
        adapter.notifyDataSetChanged();

        // In the personal area the add button always shows; in the company share it needs the
        // upload flag or the create-folder flag.
        if (type == 1 && (item.getIcon().getQYYP_GXWJ_ZEWJ() == 1 || item.getIcon().getYPGL_GXWJ_XJWJJ() == 1) || type == 2) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        // The move button follows the move flag of the current type.
        if ((type == 1 ? item.getIcon().getQYYP_GXWJ_YD() : item.getIcon().getQYYP_ZWJJ_YD()) == 1) {
            mTvMove.setVisibility(View.VISIBLE);
        } else {
            mTvMove.setVisibility(View.GONE);
        }

        // Runs last so that email mode overrides the permission-based visibility set above.
        handleRequestData();
    }

    @Override
    public void commonResponse() {
        // After a create, rename or delete succeeds, the current folder (top of parentList) is
        // reloaded and selection mode ends.
        presenter.getCloudData ( type, parentList.get ( parentList.size () - 1 ) );
        //刷新后退出选择状态
        setUserSucView ();
    }

    @Override
    public void getSizeLimit(String data) {
        //容量展示
        LogUtils.e(data);
    }

    @Override
    public void freeSpace(String data) {
        //是否可以继续上传
        canUploading = true;
    }

    @Override
    public void cornerMark(CornerMarkBean data) {//角标布局--角标数量
        // Uses the count of the first "folder" module, or 0 if none is listed, for the share
        // badge.
        int num = 0;
        for (ModulMarkBean bean : data.getModule_num()) {
            if ("folder".equals(bean.getModule())) {
                num = bean.getNum();
                break;
            }
        }
        CommonUtils.setCornerMarkNum ( mTvUnreadNum, num );

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Returning to this activity through a new intent reloads the current folder and leaves
        // selection mode.
        presenter.getCloudData(type, parentList.get(parentList.size() - 1));
        setUserSucView ();
    }

    /**
     * 退出选择状态，隐藏BottomLayout并清空已选文件
     */
    private void setUserSucView() {
        // There is no adapter refresh here; both callers have already requested a reload whose
        // cloudData notifies the adapter.
        mLlHandler.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
        mRlTitle.setVisibility(View.VISIBLE);
        for (int i = 0; i < fileData.size(); i++) {
            fileData.get(i).setSelect(false);
        }
        choiceFileData.clear();
    }

    //请求存储权限，已授权则直接选择文件
    public void requestPermission() {
        // A result other than 0 (PERMISSION_GRANTED) asks for the permission with request code
        // 10010; when it is already granted, the picker opens at once.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 10010);
        } else {
            // 读写权限
            pickFile();
        }
    }

    /**
     * 设置文件选择器
     */
    private void pickFile() {
        // Images go through the album screen (at most 9, result code 10001); everything else goes
        // through the file picker limited to the listed extensions, with result code FILE_CODE.
        if (isImage) {
            Intent intent = new Intent();
            intent.setClass(activity, ImageSelectActivity.class);
            intent.putExtra( "maxCheckedNum", 9);
            startActivityForResult(intent, 10001);
        } else {
            MaterialFilePicker filePicker = new MaterialFilePicker()
                    .withActivity(activity)
                    .withRequestCode(FILE_CODE)
                    .withFilter(Pattern.compile(".*\\.(jpg|gif|png|jpeg|zip|apk|rar|tar|gz|7z|doc|docx|txt|xml|model|xlsx|ppt|bmp|pptx|potx|pot|xit|xitx|xis|pdf|rtf|dotx|dot|xls|xltx|xlt)$")) // Filtering files and directories by file name using regexp
                    .withFilterDirectories(false) // Directories are not filtered
                    .withHiddenFiles(false); // Hide hidden files and folders
            filePicker.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the move screen, all selection state is dropped and the list redrawn, because the
        // moved entries may be gone.
        if (isMoveFile){
            mLlHandler.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRlTitle.setVisibility(View.VISIBLE);
            for (int i = 0; i < fileData.size(); i++) {
                fileData.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
            choiceFileData.clear();
            isMoveFile = false;
        }
    }

    /**********Super列表的监听********/
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the folder on top of parentList with the current type.
        presenter.getCloudData(type, parentList.get(parentList.size() - 1));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void updataSuc(List<com.evterel.oa.workspace.help_create.FileBean> data) {
        // Registers the uploaded files in the current folder. Their ids are joined with a trailing
        // comma, so 31 and 32 give "31,32,", and the share mode follows the current type.
        if (parentList != null && parentList.size() > 0) {//0是最外层
            folderId = parentList.get(parentList.size() - 1);
            if (1 == type) {       //公司共享
                isShare = 1;
            } else {                //我的文件
                isShare = 2;
            }
        }
        String ids = "";
        for (int i = 0; i < data.size(); i++) {
            ids = ids + data.get(i).getId() + ",";
        }
        presenter.createFolder ( "", folderId, 2, isShare, ids );
    }

    @Override
    public void updataFail(String message) {
        // A failed upload hides the progress indicator and shows the message it returned.
        hideProgress ();
        toast ( message );
    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void onSysErr() {

    }

}
