/*
 * Composes and sends an internal email, or saves it as a draft, from a form with sender, receiver,
 * copy and blind-copy rows, a title, a body, attachments and option toggles. Intent extras set the
 * starting state: a prefilled contact, incoming attachments, cloud files, or an existing mail
 * whose details fill the form as a draft, a forward or a reply. The send button, the title-bar
 * back button and the back key all go through request(), which calls sendEmail() when the upload
 * helper reports zero; the upload callbacks uploadingSuc and onUpDataAvatar also call sendEmail().
 * sendEmail() checks the isSendWrite flag to choose between handing the form to the presenter for
 * sending and offering to save a draft. Attachments are kept in the shared GalleryList.images
 * store, and its ids go into every send and save call.
 */
package com.evterel.oa.workspace.email.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.CommonWebView;
import com.evterel.oa.base.wight.FlowLayout;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.bean.IntentFileBean;
import com.evterel.oa.workspace.cloud.model.impl.CommonLoadingModelImpl;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.email.bean.EmailDetailsBean;
import com.evterel.oa.workspace.email.help.HelpDetailFile;
import com.evterel.oa.workspace.email.help.HtmlService;
import com.evterel.oa.workspace.email.presenter.impl.EmailWritePresenterImpl;
import com.evterel.oa.workspace.email.view.EmailWriteView;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.meeting.view.UpdateView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

/**
 * Serves as the view for EmailWritePresenterImpl, which calls back getSendSuc and onStaff. It also
 * listens to the original-mail WebView, to CommonLoadingModelImpl upload results, and to
 * UpdateView upload results through onUpDataAvatar.
 */
public class EmailWriteActivity extends BaseActivity<EmailWriteView, EmailWritePresenterImpl> implements EmailWriteView, CommonWebView.WebViewListener, CommonLoadingModelImpl
        .UploadingListener, UpdateView {


    /**
     * Set just before each request(): true from the send button, false from the title-bar back
     * button and the back key. sendEmail() branches on it to either send or offer to save a draft.
     */
    private boolean isSendWrite = true;
    private List<String> localFile;         // 本地文件列表
    /**
     * Built by showSrcData from the first getSjr entry's name followed by a space. It is reused as
     * the receiver line in the quoted header of forwarded or replied content.
     */
    private String receiverSrc = "";            /* 原始收件人列表 */
    /**
     * Holds every getCsr name, each followed by a space. It is shown in the original-mail block
     * and repeated in the quoted header.
     */
    private String receiverCopySrcStr = "";
    /**
     * Sender choices from onStaff. Position i here matches position i of staff, so the position
     * clicked in the sender popup selects the id to send.
     */
    private List<DocumentDeptItemBean> staffList = new ArrayList<>();
    /**
     * Display names for the sender popup, appended in the same order as staffList so that
     * positions stay aligned.
     */
    private final List<String> staff = new ArrayList<>();
    /**
     * Id of the chosen sender, passed as the first argument to every presenter send call. onStaff
     * sets it to the first choice when data arrives; otherwise it stays empty.
     */
    private String staffId = "";
    /**
     * Contact passed in as "homeItem". When present, it becomes the single initial receiver.
     */
    private ContactListBean contactListBean;

    CommonLoadingModelImpl loadingModel;

    @BindView(R.id.tv_email_write_title)
    TextView mTvSrcTitle;                   /* 主题 */

    @BindView(R.id.wv_email_write_original_content)
    WebView mWvOriginal;                    /* 邮件原始内容 */

    @BindView(R.id.et_email_write_title)
    EditText mEtTitle;                      /* 编辑邮件主题 */

    @BindView(R.id.et_email_write_content)
    EditText mEtContent;                    /* 编辑邮件内容 */

    @BindView(R.id.ll_email_write_original)
    LinearLayout mLlOriginal;

    @BindView(R.id.fl_email_write_receiver)
    FlowLayout mFlReceiver;                 /* 收件人列表 */

    @BindView(R.id.iv_email_write_receiver)
    ImageView mIvReceiver;                  /* 收件人选择 */

    @BindView(R.id.fl_email_write_copy_send)
    FlowLayout mFlCopySend;                 /* 抄送人列表 */

    @BindView(R.id.iv_email_write_copy_send)
    ImageView mIvCopySend;                  /* 抄送人选择 */

    @BindView(R.id.tv_email_write_receiver)
    TextView mTvSrcReceiver;                /* 收件人 */

    @BindView(R.id.tv_email_write_copy)
    TextView mTvSrcCopy;                    /* 抄送人 */

    @BindView(R.id.tv_email_write_src_sender)
    MyTextView mTvSender;                  /* 发件人选择 */
    @BindView(R.id.tv_email_write_sender)
    TextView mTvSrcSender;                  /* 原始邮件发件人 */
    @BindView(R.id.tv_email_write_send_time)
    TextView mTvSendTime;                   /* 发送时间 */

    @BindView(R.id.tb_email_write_send_time)
    ToggleButton mTbSendTime;               /* 发送时间设置Cb */

    @BindView(R.id.tv_email_write_date)
    TextView mTvSrcDate;                    /* 原始邮件发送日期 */

    @BindView(R.id.tb_email_write_receipt)
    ToggleButton mTbReceipt;                /* 回执设置Cb */

    @BindView(R.id.tb_email_write_fire)
    ToggleButton mTbFire;                   /* 阅后即焚Cb */

    @BindView(R.id.tb_email_write_message)
    ToggleButton mTbMessage;                /* 手机短信Cb */

    HelpCreateUploadImage helpCreate;
    HelpDetailFile helpDetail;

    @BindView(R.id.fl_email_write_blind_copy)
    FlowLayout mFlBlindCopy;                /* 暗抄列表 */

    @BindView(R.id.iv_email_write_blind_copy)
    ImageView mIvBlindCopy;                 /* 暗抄选择 */

    private EmailDetailsBean detailsData;         /* 邮件原始内容 */
    private int emailType, replyType;                     /* 邮件类型 */
    private String type;                    /* 草稿,转发,回复 标记 */

    private SelectStaffBean receiverSelect;            /* 收件人数据 */
    private SelectStaffBean copySelect;                /* 抄送人数据 */
    private SelectStaffBean blindSelect;               /* 暗抄人数据 */

    /**
     * Backing lists for the receiver, copy and blind rows. showLabel fills or replaces them, and
     * on the mail path hands each one to the matching SelectStaffBean as its staff list.
     */
    List<ContactListBean> receiverList, copyList, blindList;

    /**
     * Holds epoch seconds from the date picker, or zero while scheduling is off. sendEmail rejects
     * a send when the toggle is on and this value is not later than now, so a toggle left on with
     * no confirmed date always fails.
     */
    private long timeMs;                    /* 定时发送时间(秒) */
    private String timeToStr;               /* 发送时间 */

    /**
     * Replaced with an empty builder each time the send button is pressed.
     */
    private StringBuilder accessoryId;      /* 邮件附件id */

    /**
     * These request codes are passed to startActivityForResult and matched again in
     * onActivityResult, which routes each result to a person row or to the cloud file handler.
     */
    private static final int RECEIVER_REQUEST = 1001;       /* 收件人人员请求代码 */
    private static final int COPY_REQUEST = 1002;           /* 抄送人人员请求代码 */
    private static final int BLIND_REQUEST = 1003;          /* 暗抄人人员请求代码 */
    private static final int CLOUD_DATA_QUEST = 1004;         /*云文件*/
    public static final int REFRESH = 10;
    private List<CommonIconBean> folderList;

    /**
     * Stays empty unless the screen opens with email_type 4 and a mail in "item"; in that case it
     * carries that mail's id into the new-or-edited send call. The forward and reply send passes
     * an empty id instead.
     */
    private String draftId = "";        /* 草稿id */

    /**
     * Set true only when a type "0" mail fills the form. It routes sendEmail into the new-mail
     * path, so the typed title and body are sent as they are instead of being wrapped around a
     * quoted original.
     */
    private boolean edit = false;       /* 标注草稿箱修改状态 */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initData use them. initView must run first
        // because initData relies on helpDetail and folderList, both created there.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_email_write_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new EmailWritePresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_email_write_title));
        // Both back paths set isSendWrite to false and call request(), so leaving normally offers
        // to save a draft instead of closing at once.
        initGoBack(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSendWrite = false;
                request();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        folderList = new ArrayList<>();
        enableRightButton(getString(R.string.common_send), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSendWrite = true;
                accessoryId = new StringBuilder();

                request();

            }
        });
        // The attachment picker helper offers cloud and disk sources and starts hidden. The annex
        // click calls startAnimator on it, and request() reads its getResult() to decide whether
        // to send now.
        helpCreate = (HelpCreateUploadImage) new HelpCreateUploadImage(activity, HelpCreateUploadImage.FROMCLOUD |
                HelpCreateUploadImage.FROMDISK).setItemTitle(null);
        helpCreate.setVisibility(View.GONE);
        // helpDetail shows the attachment list. It is added to upload_container before its params
        // are read because, after addView, a LinearLayout child carries LinearLayout.LayoutParams,
        // which makes the cast and the margin change valid.
        helpDetail = (HelpDetailFile) new HelpDetailFile(activity).setTitle(null);
        helpDetail.itemView.setBackgroundColor(Color.TRANSPARENT);
        helpDetail.itemView.setPadding(0, 0, 0, 0);
        ((LinearLayout) findViewById(R.id.upload_container)).addView(helpDetail.itemView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.helpDetail.itemView
                .getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        helpDetail.itemView.setLayoutParams(layoutParams);
        // Attachments passed as "ITEM" are appended to the shared GalleryList.images and
        // displayed. An absent or empty list leaves the attachment view as it is.
        List<ImageBean> listCreate = (List<ImageBean>) getIntent().getSerializableExtra("ITEM");
        if (listCreate != null && listCreate.size() > 0) {
            ArrayList<ImageBean> icon = (ArrayList<ImageBean>) getIntent().getSerializableExtra("ITEM");
            for (int i = 0; i < icon.size(); i++) {

                GalleryList.images.add(icon.get(i));
            }
            setDetailFileBeans(GalleryList.gettList());
        }



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key code, so the system never handles keys on this screen,
        // including back. The screen closes only through the finish calls reached from sendEmail()
        // or getSendSuc().
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            isSendWrite = false;
            request();
        }
        return true;
    }

    private void initData() {
        localFile = new ArrayList<>();
        loadingModel = new CommonLoadingModelImpl();

        receiverList = new ArrayList<>();
        copyList = new ArrayList<>();
        blindList = new ArrayList<>();
        receiverSelect = new SelectStaffBean();
        copySelect = new SelectStaffBean();
        blindSelect = new SelectStaffBean();
        accessoryId = new StringBuilder();

        // email_type defaults to 0. Only the value 4 is tested, here for draftId and in getSendSuc
        // for opening the home screen.
        emailType = getIntent().getIntExtra("email_type", 0);
        contactListBean = (ContactListBean) getIntent().getSerializableExtra("homeItem");

        // Asks the presenter for sender choices; the reply arrives asynchronously in onStaff.
        presenter.getStaff();

        // The "homeItem" contact is placed both in receiverList and in receiverSelect's list, and
        // one label is drawn for it. Tapping that label removes the view and entry 0 of
        // receiverSelect's list.
        if (contactListBean != null) {
            receiverList.add(contactListBean);
            receiverSelect.setStaffList(receiverList);
            StaffBean fast = new StaffBean();
            fast.setEmp_name(contactListBean.getEmp_name());
            fast.setEmp_no(contactListBean.getEmp_no());
            fast.setId(contactListBean.getStaff_id());
            fast.setEmail(contactListBean.getEmail());
            fast.setPisition_name(contactListBean.getPosition_name());
            fast.setPic(contactListBean.getPic());
            final List<StaffBean> staffBeanList = new ArrayList<>();
            staffBeanList.add(fast);
            mFlReceiver.removeAllViews();
            LayoutInflater mInflater = LayoutInflater.from(activity);
            for (int i = 0; i < staffBeanList.size(); i++) {
                View view = mInflater.inflate(R.layout.common_select_label_layout, (ViewGroup) mFlReceiver.getParent(), false);
                TextView mTvName = (TextView) view.findViewById(R.id.tv_common_label);
                mTvName.setText(staffBeanList.get(i).getEmp_name());

                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mFlReceiver.removeView(v);
                        receiverSelect.getStaffList().remove(index);
                    }
                });
                mFlReceiver.addView(view);
            }
        }


        detailsData = (EmailDetailsBean) getIntent().getSerializableExtra("item");
        // type falls back to "0" when it is absent or empty, so a mail passed without a type fills
        // the form as a draft. reply_type defaults to 0, which adds no receivers in the reply
        // branch.
        type = StringUtil.isEmpty(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type");
        replyType = getIntent().getIntExtra("reply_type", 0);

        if (detailsData != null) {
            showData();
            if (4 == emailType) {
                draftId = detailsData.getId();
            }
        }

        // Cloud files passed as "email_item" go into folderList the same way a CLOUD_DATA_QUEST
        // result does.
        IntentFileBean item = (IntentFileBean) getIntent().getSerializableExtra("email_item");
        handleCloudData(item);
    }

    private void showData() {
        // Loads the original mail page from ROOT_SERVER plus the mail's url into mWvOriginal, with
        // this activity as the loading listener.
        new CommonWebView(activity, mWvOriginal, BaseConfig.ROOT_SERVER + detailsData.getUrl(), 260, R.color.commonBg,
                this);

        // Draft-style fill: the getSjr, getCsr and getMsr lists go to the receiver, copy and blind
        // rows. The title and content become editable text. The type string checks the message
        // toggle when it contains "2" and the fire toggle when it contains "3"; for example, "2,3"
        // checks both.
        if (type.equals("0")) {             /* 草稿箱 */
            showLabel(null, mFlReceiver, receiverList, detailsData.getSjr(), 0);
            showLabel(null, mFlCopySend, copyList, detailsData.getCsr(), 1);
            showLabel(null, mFlBlindCopy, blindList, detailsData.getMsr(), 2);
            mEtTitle.setText(detailsData.getName());
            mEtContent.setText(detailsData.getContent());
            mTbMessage.setChecked(detailsData.getType().contains("2"));
            mTbFire.setChecked(detailsData.getType().contains("3"));
            edit = true;
            // Attachments are read from the "item" extra again. A size is parsed only when it is
            // all digits, so a size such as "1.2M" leaves the bean's size unset. Each file gets
            // the server root prefixed and is appended to GalleryList before the list is shown.
            EmailDetailsBean listCreate = (EmailDetailsBean) getIntent().getSerializableExtra("item");
            if (listCreate.getIcon() != null && listCreate.getIcon().size() > 0) {
                ArrayList<CommonIconBean> icon = listCreate.getIcon();
                for (int i = 0; i < icon.size(); i++) {
                    ImageBean imageBean = new ImageBean(icon.get(i).getId(), BaseConfig.ROOT_SERVER + icon.get(i)
                            .getSavename(), false);
                    if (icon.get(i).getSize().matches("[0-9]+")) {
                        imageBean.setSize(Long.parseLong(icon.get(i).getSize().trim()));
                    }
                    imageBean.setName(icon.get(i).getName());

                    GalleryList.images.add(imageBean);
                }
                setDetailFileBeans(GalleryList.gettList());
            }
        } else if (type.equals("1")) {       /* 转发 */
            // Forward: shows the original block and its attachments. The title gets the forward
            // format unless the name already starts with the forward word, so a mail that was
            // already forwarded keeps a single prefix. An empty name leaves the title blank.
            mLlOriginal.setVisibility(View.VISIBLE);
            showSrcData();
            if (!detailsData.getName().isEmpty()) {
                if (detailsData.getName().startsWith(getString(R.string.activity_email_write_transport_word))) {
                    mEtTitle.setText(detailsData.getName());
                } else {
                    mEtTitle.setText(getString(R.string.activity_email_write_transport, detailsData.getName()));
                }
            }
        } else if (type.equals("2")) {      /* 回复 */
            mLlOriginal.setVisibility(View.VISIBLE);
            showSrcData();
            if (!detailsData.getName().isEmpty()) {
                // Reply uses the same prefix rule, with the reply word and the reply format
                // string.
                if (detailsData.getName().startsWith(getString(R.string.activity_email_details_reply_word))) {
                    mEtTitle.setText(detailsData.getName());
                } else {
                    mEtTitle.setText(getString(R.string.activity_email_write_reply, detailsData.getName()));
                }
            }
            // reply_type 2 addresses only the original sender, built from getUser_name and
            // getFjr_uid.
            if (replyType == 2) {
                List<StaffBean> list = new ArrayList<>();
                StaffBean item = new StaffBean();
                item.setEmp_name(detailsData.getUser_name());
                item.setId(detailsData.getFjr_uid());
                list.add(item);
                showLabel(null, mFlReceiver, receiverList, list, 0);
            } else if (replyType == 3) {
                List<StaffBean> listTo = new ArrayList<>();
                StaffBean item = new StaffBean();
                LogUtils.e("-------------------" + detailsData.toString());
                item.setEmp_name(detailsData.getUser_name());
                item.setType(detailsData.getType());
                item.setUser_id(detailsData.getFjr_uid());
                item.setId(detailsData.getFjr_uid());
                item.setEmail(detailsData.getUser_email());
                listTo.add(item);
                for (int i = 0; i < detailsData.getSjr().size(); i++) {
                    if (!item.getId().equals(detailsData.getSjr().get(i).getId())) {
                        listTo.add(detailsData.getSjr().get(i));
                    }
                }

                showLabel(null, mFlReceiver, receiverList, listTo, 0);
            }
        }
    }

    private void showSrcData() {
        mTvSrcSender.setText(detailsData.getUser_name());
        // Only the first receiver's name goes into receiverSrc. Both summary strings are appended
        // to and never reset here.
        if (detailsData.getSjr().size() != 0) {
            receiverSrc = receiverSrc + detailsData.getSjr().get(0).getEmp_name() + " ";
        }
        mTvSrcDate.setText(DateUtils.getTiemStr(detailsData.getFb_time(), DateType.TYPE_WORD_YMDHM.getFormat()));
        mTvSrcReceiver.setText(receiverSrc);
        if (detailsData.getCsr() != null && detailsData.getCsr().size() != 0) {
            for (int i = 0; i < detailsData.getCsr().size(); i++) {
                receiverCopySrcStr = receiverCopySrcStr + detailsData.getCsr().get(i).getEmp_name() + " ";
            }
            mTvSrcCopy.setText(receiverCopySrcStr);
        }

        mTvSrcTitle.setText(detailsData.getName());
        // Each original attachment is added to GalleryList.images with the server root prefixed to
        // its savename, so its id goes out again with the forward or reply.
        ArrayList<CommonIconBean> icon = detailsData.getIcon();
        for (int i = 0; i < icon.size(); i++) {
            ImageBean imageBean = new ImageBean(icon.get(i).getId(), BaseConfig.ROOT_SERVER + icon.get(i).getSavename(),
                    false);
            if (icon.get(i).getSize().matches("[0-9]+")) {
                imageBean.setSize(Long.parseLong(icon.get(i).getSize().trim()));
            }
            imageBean.setName(icon.get(i).getName());

            GalleryList.images.add(imageBean);
        }

        setDetailFileBeans(GalleryList.gettList());

    }

    /**
     * A single handler serves the sender row, the three person pickers, the attachment field and
     * the schedule toggle. The Intent created first is used only by the picker cases.
     */
    @OnClick({R.id.ll_email_write_sender, R.id.iv_email_write_receiver, R.id.iv_email_write_copy_send, R.id.iv_email_write_blind_copy, R.id.et_email_write_annex, R.id.tb_email_write_send_time})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_email_write_sender:

                // The popup lists the staff names. The picked position indexes both staff and
                // staffList, which onStaff fills in step, to set the shown name and staffId.
                showSingleListPopupWindow(staff, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        LogUtils.e("-------------" + staffList.toString());
                        mTvSender.setText(staff.get(position));
                        staffId = staffList.get(position).getId();
                        LogUtils.e("----------------" + staffId);
                    }
                }, "", false);

                break;
            // Each picker opens PersonActivity in multiple-choice mode, with the row's current
            // SelectStaffBean as the preselection. The result comes back to onActivityResult under
            // that row's request code.
            case R.id.iv_email_write_receiver:          /* 选择收件人 */
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                intent.putExtra("personSelected", receiverSelect);
                startActivityForResult(intent, RECEIVER_REQUEST);
                break;

            case R.id.iv_email_write_copy_send:         /* 选择抄送人 */
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personSelected", copySelect);
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                startActivityForResult(intent, COPY_REQUEST);
                break;

            case R.id.iv_email_write_blind_copy:        /* 暗抄人 */
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personSelected", blindSelect);
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                startActivityForResult(intent, BLIND_REQUEST);
                break;

            case R.id.et_email_write_annex:             /* 选取附件 */
                helpCreate.startAnimator();
                break;

            case R.id.tb_email_write_send_time:          /* 设置定时发送 */

                // The toggle's state after the click decides the branch. Turning it on opens a
                // minute-precision date picker and stores the time only when a date is confirmed.
                // Turning it off restores the placeholder text in gray and clears both stored time
                // values.
                if (mTbSendTime.isChecked()) {                          /* 打开定时发送开关 */
                    DatePickDialog dialog = new DatePickDialog(activity, DateType.TYPE_YMDHM, new OnSureLisener() {

                        @Override
                        public void onSure(Date date) {
                            String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMDHM.getFormat());
                            mTvSendTime.setTextColor(getResources().getColor(R.color.dark));
                            mTvSendTime.setText(dateStr);
                            // timeToStr and timeMs hold the same epoch seconds, as a string and as
                            // a long. Turning the toggle off clears both.
                            timeToStr = String.valueOf(date.getTime() / 1000);
                            timeMs = date.getTime() / 1000;
                        }
                    });
                    dialog.show();
                } else {
                    mTvSendTime.setTextColor(getResources().getColor(R.color.gray));
                    mTvSendTime.setText(getString(R.string.layout_email_write_send_time));
                    timeToStr = "";
                    timeMs = 0;
                }
                break;

            default:
                break;
        }
    }

    private void fromDisk() {
        // Opens the image picker only when write-storage permission is already held. Otherwise the
        // permission is requested, and onRequestPermissionsResult calls this method again once it
        // is granted.
        if (requestPermission()) {
            Intent intent = new Intent();
            intent.putExtra("maxCheckedNum", 10);
            LogUtils.e("======================");
            intent.setClass(this, ImageSelectActivity.class);
            intent.putExtra("datasSize", 10);
            // Current picks are marked selected and passed as "listChcked" so the picker starts
            // from them, with a limit of 10. The result returns under code 10001.
            for (int i = 0; i < photoList.size(); i++) {
                photoList.get(i).setSelect(true);
            }
            intent.putExtra("listChcked", photoList);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under code 1230 is read from ImageCheckedUtils.imageUriFromCamera, marked not
        // cached, added to GalleryList and committed. A null bean adds nothing.
        if (requestCode == 1230 && resultCode == RESULT_OK) {
            ImageBean imageBean = ImageMediaStoreUtils.getPhotoCamera(this, ImageCheckedUtils.imageUriFromCamera);
            if (imageBean != null) {
                imageBean.setCache(false);
                GalleryList.images.add(imageBean);
                GalleryList.images.commit();
            }

        }
        // The attachment view is refreshed after every result, whatever its request code or result
        // code.
        setDetailFileBeans(GalleryList.gettList());
        if (resultCode == RESULT_OK) {
            if (10001 == requestCode) {
                // A non-empty picker result replaces photoList. Each path already present in
                // folderList as a local, non-net entry is appended to str, and each path not found
                // in str becomes a new CommonIconBean. For example, picks "/a/x.jpg" and
                // "/a/y.png", with "/a/x.jpg" already listed, give str "/a/x.jpg" and add one bean
                // with ext "png" and name "y".
                if (data.getSerializableExtra("listChcked") != null
                        && ((List<PhotoItem>) data.getSerializableExtra("listChcked")).size() > 0) {

                    photoList.clear();
                    photoList.addAll((List<PhotoItem>) data.getSerializableExtra("listChcked"));

                    String str = "";
                    for (int i = 0; i < photoList.size(); i++) {
                        for (int j = 0; j < folderList.size(); j++) {
                            if (!folderList.get(j).isNet()) {//本地
                                if (folderList.get(j).getDiskPath().equals(photoList.get(i).getPhotoPath())) {
                                    str += photoList.get(i).getPhotoPath();
                                    break;
                                }
                            }

                        }
                    }
                    for (int i = 0; i < photoList.size(); i++) {
                        if (!str.contains(photoList.get(i).getPhotoPath())) {
                            CommonIconBean iconBean = new CommonIconBean();
                            String s = photoList.get(i).getPhotoPath();
                            iconBean.setExt(s.substring(s.lastIndexOf('.') + 1));
                            iconBean.setName(s.substring(s.lastIndexOf("/") + 1, s.lastIndexOf(".")));
                            iconBean.setPath(s);
                            iconBean.setSavename(s);
                            iconBean.setDiskPath(s);
                            folderList.add(iconBean);
                        }
                    }

                }
            }
            // Person-picker results redraw their row from the returned "staffInfo". A cloud result
            // is read from "email_item" and added to folderList.
            switch (requestCode) {
                case RECEIVER_REQUEST:
                    showLabel(data, mFlReceiver, receiverList, null, 0);
                    break;
                case COPY_REQUEST:
                    showLabel(data, mFlCopySend, copyList, null, 1);
                    break;
                case BLIND_REQUEST:
                    showLabel(data, mFlBlindCopy, blindList, null, 2);
                    break;
                case CLOUD_DATA_QUEST:
                    IntentFileBean item = (IntentFileBean) data.getSerializableExtra("email_item");
                    handleCloudData(item);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示收件人列表
     *
     * @param data           PersonActivity 回传数据
     * @param labelView      流布局
     * @param staffList      人员列表
     * @param srcList        原始收件人列表
     * @param type           收件人类型 （0：收件人，1：抄送人，2：暗抄人）
     */
    private void showLabel(Intent data, FlowLayout labelView, List<ContactListBean> staffList,
                           List<StaffBean> srcList, int type) {

        // tabList, not the row list, feeds the labels. A label tap removes the entry from tabList
        // and from the row's SelectStaffBean list.
        final List<ContactListBean> tabList = new ArrayList<>();
        if (data != null) {

            // Picker path: the row list is replaced with the returned people. The row's
            // SelectStaffBean list is cleared and then pointed at the returned list.
            SelectStaffBean receiveStaff = (SelectStaffBean) data.getSerializableExtra("staffInfo");
            staffList.clear();
            staffList.addAll(receiveStaff.getStaffList());
            tabList.addAll(receiveStaff.getStaffList());    /* 人员标签更新 */

            if (type == 0) {
                if (receiverSelect.getStaffList() != null) {
                    receiverSelect.getStaffList().clear();
                }
                receiverSelect.setStaffList(receiveStaff.getStaffList());
            } else if (type == 1) {
                if (copySelect.getStaffList() != null) {
                    copySelect.getStaffList().clear();
                }
                copySelect.setStaffList(receiveStaff.getStaffList());
            } else if (type == 2) {
                if (blindSelect.getStaffList() != null) {
                    blindSelect.getStaffList().clear();
                }
                blindSelect.setStaffList(receiveStaff.getStaffList());
            }

        } else {                                        /* 转发 /回复 跳转接受邮件内容 */
            // Mail path: each StaffBean is copied into a ContactListBean, with getId becoming the
            // staff id, and appended to the row list. A null or empty source adds nothing.
            if (srcList == null || srcList.size() == 0) {
            } else {
                for (int i = 0; i < srcList.size(); i++) {
                    ContactListBean staffBean = new ContactListBean();
                    StaffBean srcItem = srcList.get(i);
                    staffBean.setEmp_name(srcItem.getEmp_name());
                    staffBean.setStaff_id(srcItem.getId());
                    staffBean.setEmail(srcItem.getEmail());
                    staffBean.setEmp_no(srcItem.getEmp_no());
                    staffBean.setPosition_name(srcItem.getPisition_name());
                    staffBean.setType(srcItem.getType());
                    staffBean.setPic(srcItem.getPic());
                    staffList.add(staffBean);
                    tabList.add(staffBean);
                }
            }
            if (type == 0) {
                // For receivers, the old list is not cleared when it is this same row list, as
                // after the "homeItem" prefill. Clearing it there would erase the entries just
                // appended before the list is set again.
                if (receiverSelect.getStaffList() != null && receiverSelect.getStaffList() != staffList) {
                    receiverSelect.getStaffList().clear();
                }
                receiverSelect.setStaffList(staffList);
            } else if (type == 1) {
                if (copySelect.getStaffList() != null) {
                    copySelect.getStaffList().clear();
                }
                copySelect.setStaffList(staffList);
            } else if (type == 2) {
                if (blindSelect.getStaffList() != null) {
                    blindSelect.getStaffList().clear();
                }
                blindSelect.setStaffList(staffList);
            }

        }
        upDataTab(labelView, tabList, type);

    }

    /**
     * 更新人员标签
     *
     * @param labelView  标签展示(流布局)
     * @param staffList  人员列表
     * @param personType 列表类型
     */
    private void upDataTab(final FlowLayout labelView, final List<ContactListBean> staffList, final int personType) {
        // Redraws every label. Each click listener captures its position, removes that entry from
        // the label list and the row's SelectStaffBean list, then redraws so the remaining labels
        // get positions that match the lists again. For example, removing B from A, B, C leaves A
        // and C at positions 0 and 1.
        labelView.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(activity);
        for (int i = 0; i < staffList.size(); i++) {
            View view = mInflater.inflate(R.layout.common_select_label_layout, labelView, false);
            TextView mTvName = (TextView) view.findViewById(R.id.tv_common_label);
            mTvName.setText(staffList.get(i).getEmp_name());

            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    labelView.removeView(v);
                    staffList.remove(index);
                    if (personType == 0) {
                        receiverSelect.getStaffList().remove(index);
                    } else if (personType == 1) {
                        copySelect.getStaffList().remove(index);
                    } else if (personType == 2) {
                        blindSelect.getStaffList().remove(index);
                    }
                    upDataTab(labelView, staffList, personType);
                }
            });
            labelView.addView(view);
        }
    }

    @Override
    public void getSendSuc(String message) {
        // After a successful send, email_type 4 also starts MainHomeActivity before this screen
        // finishes.
        if (4 == emailType) {

            Intent intent = new Intent();
            intent.setClass(activity, MainHomeActivity.class);
            startActivity(new Intent(activity, MainHomeActivity.class));
        }
        baseFinish();
    }

    @Override
    public void onStaff(List<DocumentDeptItemBean> data) {
        // Null or empty data leaves the sender text unchanged and staffId empty.
        if (data == null || data.size() == 0) {

        } else {
            staffList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                staff.add(data.get(i).getName());
            }
            // The first choice becomes the default sender; both lists start empty, so index 0
            // matches in each.
            mTvSender.setText(staff.get(0));
            staffId = staffList.get(0).getId();

        }
    }

    private void sendEmail() {
        if (isSendWrite) {

            // Both sides of the schedule check are in epoch seconds. For example, with now at
            // 1000, a picked time of 900 or 1000 shows the toast and 1060 passes.
            long currTime = System.currentTimeMillis() / 1000;

            if (mTbSendTime.isChecked() && timeMs <= currTime) {      /* 选择了定时发送,时间不合适 */
                toast("请选择正确的定时发送时间");
            } else if (detailsData == null || edit) {                      /* 新邮件 或 草稿箱开始编辑 */
                // New mail or edited draft: the body is the trimmed text and the attachments are
                // the GalleryList ids. Without a title a confirmation appears, and on confirm the
                // title becomes the first listed attachment's name, or a fixed fallback when there
                // are none.
                content = mEtContent.getText().toString().trim();
                final String ids = "" + GalleryList.images.getIds();
                if (StringUtil.isEmpty(mEtTitle.getText().toString().trim())) {
                    dialogShowRemind("没有填写主题,是否发送", "", "确定", "取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String title = "";
                            if (helpDetail.getAdapter().mData.size() > 0) {
                                title = helpDetail.getAdapter().mData.get(0).getName();
                            } else {
                                title = "无主题";
                            }
                            presenter.sendEmail(staffId + "", receiverSelect.getStaffList(), copySelect.getStaffList(),
                                    blindSelect.getStaffList(), title, content
                                    , ids + "", 0, mTbReceipt.isChecked(), mTbMessage.isChecked(), mTbFire.isChecked(),
                                    timeToStr, draftId);
                        }
                    }, null);
                } else {
                    presenter.sendEmail(staffId + "", receiverSelect.getStaffList(), copySelect.getStaffList(),
                            blindSelect.getStaffList(), mEtTitle.getText().toString().trim(), content
                            , ids + "", 0, mTbReceipt.isChecked(), mTbMessage.isChecked(), mTbFire.isChecked(),
                            timeToStr, draftId);
                }


            } else if (!type.equals("0")) {          /* 转发回复 */
                // Forward or reply: the original page is fetched off the UI thread, then the
                // presenter call is posted back to the UI thread. The draft id passed here is
                // always empty.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            if (detailsData == null) {
                                content = mEtContent.getText().toString().trim();
                            } else if (!type.equals("0")) {    /* 转发 回复 */

                                String src = HtmlService.getHtml(BaseConfig.ROOT_SERVER + detailsData.getUrl());

                                /* 截取原始邮件主体 */
                                String body = src.substring(src.indexOf("<body>"), src.indexOf("</body>"))
                                        .replace("<body>", "");
                                // The new body is the typed text, then a quoted header with
                                // sender, send time, receivers, copy list and title, then the
                                // original body, all joined with HTML line breaks.
                                content = "</br></br>" + mEtContent.getText().toString().trim() +
                                        "</br></br></br>------原始邮件------" +
                                        "</br><strong>发件人:</strong>" + detailsData.getUser_name() +
                                        "</br><strong>发送时间:</strong>" +
                                        DateUtils.getTiemStr(detailsData.getFb_time(), DateType.TYPE_WORD_YMDHM.getFormat()) +
                                        "</br><strong>收件人:</strong>" + receiverSrc +
                                        "</br><strong>抄送:</strong>" + receiverCopySrcStr +
                                        "</br><strong>主题:</strong>" + detailsData.getName() +
                                        "</br>" + body + "</br>";
                            } else {
                                content = mEtContent.getText().toString().trim();
                            }
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Applies the same empty-title fallback as a new mail, but
                                    // without asking for confirmation.
                                    String title = mEtTitle.getText().toString().trim();
                                    if (StringUtil.isEmpty(title)) {
                                        if (helpDetail.getAdapter().mData.size() > 0) {
                                            title = helpDetail.getAdapter().mData.get(0).getName();
                                        } else {
                                            title = "无主题";
                                        }
                                    }
                                    presenter.sendEmail(staffId + "", receiverSelect.getStaffList(), copySelect.getStaffList(),
                                            blindSelect.getStaffList(), title, content
                                            , "" + GalleryList.images.getIds(), 0, mTbReceipt.isChecked(), mTbMessage.isChecked(), mTbFire.isChecked(),
                                            timeToStr, "");
                                }
                            });

                        } catch (Exception e) {
                            // Any exception while fetching or building the content ends in a
                            // failure toast on the UI thread, and nothing is sent.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    toast("发送失败");
                                }
                            });
                        }
                    }
                }).start();
            }
        } else {        /* 保存草稿箱 */
            // Leaving finishes at once only when the receiver list is null, not merely empty, and
            // both the title and the body are blank. In every other case a dialog offers to save a
            // draft.
            if (receiverSelect.getStaffList() == null && TextUtils.isEmpty(mEtTitle.getText().toString().trim()) &&
                    TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                baseFinish();
            } else {
                dialogShowRemind(getString(R.string.common_empty), "是否保存草稿箱?",
                        getString(R.string.common_confirm), getString(R.string.common_cancel),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String ids = "" + GalleryList.images.getIds();
                                // Saves with the details id, or "" for a new mail, with "0" and
                                // true as fixed arguments. Choosing cancel finishes without
                                // saving.
                                presenter.saveDraft(mEtContent.getText().toString().trim(), ids,
                                        mEtTitle.getText().toString().trim(), receiverSelect.getStaffList(), "0", detailsData == null ? "" : detailsData.getId(),
                                        blindSelect.getStaffList(), copySelect.getStaffList(), true, mTbMessage.isChecked(), mTbFire.isChecked());
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                baseFinish();
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached during destruction, so its later callbacks no longer reach
        // this view.
        presenter.detachView();
    }

    /**
     * Loading events from the original-mail WebView change nothing on this screen.
     */
    @Override
    public void startLoading(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void endLoading(WebView view, String url) {

    }

    @Override
    public void errorLoading(WebView webView, int i, String s, String s2) {

    }

    private void handleCloudData(IntentFileBean data) {
        // Appends each cloud file's getFile_path() entry to folderList. Null data or an empty file
        // list adds nothing.
        if (data != null && data.getFileList() != null && data.getFileList().size() != 0) {
            for (int i = 0; i < data.getFileList().size(); i++) {
                folderList.add(((FileBean) data.getFileList().get(i)).getFile_path());
            }
        }
    }

    /**
     * 附件上传成功
     */
    @Override
    public void uploadingSuc(String message) {
        // A successful upload continues with the send or draft step chosen before request() was
        // called.
        sendEmail();
    }

    /**
     * 附件上传失败
     */
    @Override
    public void uploadingFail() {
        // An upload failure only hides the progress indicator; nothing is sent or saved.
        hideProgress();
    }

    public boolean requestPermission() {
        // Returns true only when the permission is already granted. While the request is pending
        // it returns false, and the retry comes from onRequestPermissionsResult.
        boolean isOpen = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10010);
        } else {
            isOpen = true;
        }


        return isOpen;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10010:
                // Only the first grant result is checked, since this request asks for a single
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fromDisk();
                }
                break;
            default:
                break;
        }

    }


    /**
     * 请求接口
     */

    private void request() {

        // The helper's result text is parsed as an int. Zero goes straight to sendEmail, and any
        // other value leaves the next step to the upload callbacks.
        if (Integer.parseInt(helpCreate.getResult().toString()) == 0) {
            sendEmail();
        }
    }

    @Override
    public void onUpDataAvatar(List<com.evterel.oa.workspace.help_create.FileBean> data) {
        // Each uploaded file becomes an ImageBean with the server root prefixed to its path,
        // marked not cached and added to GalleryList, before sendEmail runs. Null or empty data
        // shows a failure toast and sends nothing.
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                ImageBean imageBean = new ImageBean(data.get(i).getId(), BaseConfig.ROOT_SERVER + data.get(i).getPath(),
                        data.get(i).getName());
                imageBean.setCache(false);
                GalleryList.images.add(imageBean);
            }
            sendEmail();
        } else {
            toast("上传失败");
        }
    }

    /**
     * Current image picks: replaced from the picker's "listChcked" result and handed back to the
     * picker as its preselection.
     */
    public ArrayList<PhotoItem> photoList = new ArrayList<>();
    /**
     * Body sent by sendEmail. On forward or reply it is written on the worker thread and read in
     * the UI runnable that follows.
     */
    String content = "";

    public void setDetailFileBeans(List<ImageBean> files) {
        // An empty list hides helpDetail. A non-empty list only sets its values and does not
        // change its visibility.
        if (files.size() == 0) {
            helpDetail.setVisibility(View.GONE);
        } else {
            helpDetail.setContentValue(files);
        }
    }
}
