/*
 * Shows one workflow document in an embedded DJContentView and lets the user fill its fields by
 * signature, by typed opinion or through a separate form screen. It then forwards, allocates or
 * completes the document on the server. onCreate reads the launch extras, creates the view and,
 * once requestStroage passes, asks the presenter for details. onDetails fills the keyboard,
 * approval and signature lists and decides which bottom buttons appear. To forward, the activity
 * saves the document to external storage, uploads it, compares its fields against the server's
 * values in getAllNode, and passes the upload id plus JSON of the changed fields to
 * presenter.flow.
 */
package com.evterel.oa.workspace.document.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianju.showpdf.DJContentView;
import com.google.gson.Gson;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.document.bean.DocumentApproveBean;
import com.evterel.oa.workspace.document.bean.DocumentContentBean;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentItemBean;
import com.evterel.oa.workspace.document.bean.DocumentKeyboardBean;
import com.evterel.oa.workspace.document.bean.FormBean;
import com.evterel.oa.workspace.document.bean.FormItemBean;
import com.evterel.oa.workspace.document.bean.SignBean;
import com.evterel.oa.workspace.document.form.AdministrativeFormActivity;
import com.evterel.oa.workspace.document.form.IncomingFormActivity;
import com.evterel.oa.workspace.document.form.InfoApproveActivity;
import com.evterel.oa.workspace.document.form.InfoFormActivity;
import com.evterel.oa.workspace.document.form.LeaveFormActivity;
import com.evterel.oa.workspace.document.form.MeetingFormActivity;
import com.evterel.oa.workspace.document.form.OutingActivity;
import com.evterel.oa.workspace.document.form.PostFormActivity;
import com.evterel.oa.workspace.document.form.ReportFormActivity;
import com.evterel.oa.workspace.document.form.UndertakingFormActivity;
import com.evterel.oa.workspace.document.form.UniteFormActivity;
import com.evterel.oa.workspace.document.presenter.impl.DocumentDetailsPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentDetailsView;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.task.activity.TaskListActivity;
import com.evterel.oa.workspace.task.activity.TaskMyPaperTaskActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

/**
 * Serves at once as the presenter's view, as the confirm listener for the keyboard and login
 * dialogs, and as the upload callback, so one instance receives results from all three. The mode
 * comes from the "isDocumentMission" extra and is kept in missionType: -1 when the extra is
 * absent, otherwise 0 or 1. Many methods below branch on it.
 */
public class DocumentDetailsActivity extends BaseActivity<DocumentDetailsView, DocumentDetailsPresenterImpl>
        implements DocumentDetailsView, DialogInterface.OnClickListener, UpdataAvatarModelImpl.UpdataListener {
    @BindView(R.id.fragment_document_edit_area)
    EditText editArea;
    @BindView(R.id.ll_document_editLayout)
    LinearLayout editLayout;
    @BindView(R.id.ll_document_detail_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_document_check_file)
    MyTextView mTvCheckFile;
    @BindView(R.id.tv_document_flow)
    MyTextView mTvFlow;
    @BindView(R.id.tv_document_key_on)
    MyTextView mTvKeyOn;
    @BindView(R.id.tv_document_form_on)
    MyTextView mTvFormOn;
    @BindView(R.id.tv_document_sign)
    MyTextView mTvSign;
    @BindView(R.id.tv_document_form_complete)
    MyTextView mTvComplete;
    @BindView(R.id.v_document_form_complete_line)
    View mVCompleteLine;
    @BindView(R.id.ll_document_area)
    LinearLayout mLlArea;
    @BindView(R.id.ll_document_detail_bottom_handler)
    LinearLayout mLlHandlerBottom;

    @BindView(R.id.tv_document_flow_handler)
    MyTextView mTvBottomFlow;
    @BindView(R.id.tv_document_key_on_handler)
    MyTextView mTvHandlerKeyOn;
    @BindView(R.id.tv_document_form_on_handler)
    MyTextView mTvHandlerFormOn;
    @BindView(R.id.tv_document_sign_handler)
    MyTextView mTvHandlerSign;

    @BindView(R.id.v_document_form_line_3)
    View mVLineThree;
    @BindView(R.id.v_document_form_line_1)
    View mVLineOne;
    @BindView(R.id.v_document_form_line_2)
    View mVLineTwo;

    @BindView(R.id.tv_document_flow_person)
    MyTextView mTvFlowPerson;
    @BindView(R.id.tv_document_flow_perso_name)
    MyTextView mTvFlowName;
    @BindView(R.id.ll_document_flow_person)
    LinearLayout mLlFlowPerson;
    @BindView(R.id.ll_document_flow_person_copy)
    LinearLayout mLlFlowPersonCopy;

    @BindView(R.id.tv_document_flow_person_copy)
    MyTextView mTvFlowPersonCopy;
    @BindView(R.id.tv_document_flow_person_allocation_prompt)
    MyTextView mTvAllocation;
    @BindView(R.id.tv_document_flow_person_copy_prompt)
    MyTextView mTvPersonCopy;

    @BindView(R.id.hs_document_detail_bottom)
    HorizontalScrollView mHsBottom;
    /**
     * Request codes that onActivityResult tells apart: the single receiver pick, the multiple
     * copy-recipient pick, and the form screen launched by intoClass.
     */
    private final static int RECEIVER_REQUEST_SINGLE = 11111;
    private final static int RECEIVER_REQUEST = 11112;
    private final static int FORM_REQUEST_CODE = 11113;
    private CommonNoticeDialog commonNoticeDialog;
    //公文详情
    private DocumentDetailsBean.DocumentDetailsItem data;
    //选择的流转人
    private ContactListBean flowSelect;
    /**
     * 选择的抄送人
     */
    private SelectStaffBean copyPersonSelect;
    //流转选中的ID集合
    private String attendStr = "";
    //云盘相关
    private UpdataAvatarModelImpl upload;
    /**
     * Tells the shared dialog handler which dialog is open. showKeyDown sets it true; showVerify
     * and a successfully written keyboard entry set it false.
     */
    private boolean isKeyDown = false;

    /**
     * Names shown in the signature popup. getSign adds them in the same order as signStamp, so a
     * popup index selects the matching SignBean.
     */
    private final List<String> signList = new ArrayList<>();
    private List<SignBean> signStamp = new ArrayList<>();
    /**
     * Index into signStamp picked in the signature popup. While it is -1, onSignData writes
     * nothing.
     */
    private int signPosition = -1;
    /**
     * keyboardList, spdarray and paperArray are filled from the details response in onDetails, and
     * only when the response's keyboard list is non-empty.
     */
    private List<DocumentKeyboardBean> keyboardList = new ArrayList<>();
    private List<DocumentApproveBean> spdarray = new ArrayList<>();
    private List<DocumentContentBean> paperArray = new ArrayList<>();
    /**
     * Holds each keyboard entry's bjname in keyboardList order, so keyPosition indexes both lists
     * alike.
     */
    private final List<String> keyList = new ArrayList<>();
    private int keyPosition = -1;

    private DJContentView contentView;
    /**
     * The document is saved to, and uploaded from, document.aip at the root of external storage,
     * which is why details are only requested after the storage check.
     */
    private static String DB_PATH = Environment.getExternalStorageDirectory() + File.separator;
    private String path = DB_PATH + "document.aip";
    private String id;
    private String commandStr = "";
    private String handlerStr = "";
    private String opinionStr = "";
    private String commandAllStr = "";
    private String handlerAllStr = "";
    private String messageStr = "";
    private CommonNoticeDialog messageDialog;

    /**
     * Value of the form item whose key is "ID", captured when the form screen returns and sent
     * with the flow request; it stays empty if no form was filled.
     */
    private String fileId = "";
    /**
     * formBean, date and endDate come back from the form screen and are sent again by the next
     * intoClass call, so the form reopens with what was entered before.
     */
    private FormBean formBean;
    private long date;
    private long endDate;

    /**
     * Stays -1 unless the launch extra is set. initData turns 0 into documentType "2" and 1 into
     * "1"; for -1 documentType stays empty. documentType is sent with the details and done
     * requests.
     */
    private int missionType = -1;
    private String documentType = "";


    /**
     * getAllNode rebuilds fileData on each call, while singleFileData only grows with every
     * confirmed keyboard entry. changeAll and changeItem hold their JSON forms and stay empty
     * until the matching list has entries.
     */
    private List<DocumentItemBean> fileData = new ArrayList<>();
    private List<DocumentItemBean> singleFileData = new ArrayList<>();
    private String changeAll = "";
    private String changeItem = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView and initData touch them. initView must run first because
        // it reads missionType, which initData needs to choose documentType before requesting
        // details.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DocumentDetailsPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_details_layout;
    }


    private void initView() {
        //标题栏
        initGoBack();
        missionType = getIntent().getIntExtra("isDocumentMission", -1);
        // The title-bar button passes the current details to the flow info screen; data is only
        // set once onDetails has run.
        enableRight1Button("流转信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DocumentFlowInfoActivity.class);
                intent.putExtra("documentItem", data);
                startActivity(intent);
            }
        });

        // Modes -1 and 1 keep both flow buttons and label them by mode; mode 0 hides them.
        if (missionType != 0) {
            mTvFlow.setText(missionType == 1 ? "      分配      " : "      流转      ");
            mTvBottomFlow.setText(missionType == 1 ? "      分配      " : "      流转      ");
        } else {
            mTvFlow.setVisibility(View.GONE);
            mTvBottomFlow.setVisibility(View.GONE);
        }

    }

    private void initData() {
        upload = new UpdataAvatarModelImpl();
        flowSelect = new ContactListBean();
        copyPersonSelect = new SelectStaffBean();
        // The document view is built in code and placed in the area container. All later field
        // reads and writes go through this instance.
        contentView = new DJContentView(activity);
        mLlArea.addView(contentView);
        id = getIntent().getStringExtra("ID");

        if (missionType == 0) {
            documentType = "2";
        } else if (1 == missionType) {
            documentType = "1";
        }
        // Details are requested only through requestPermission, which checks storage access first.
        requestPermission();
    }

    @OnClick({R.id.ll_document_flow_person, R.id.ll_document_flow_person_copy, R.id.tv_document_flow,
            R.id.tv_document_check_file, R.id.tv_document_flow_handler, R.id.tv_document_check_file_handler,
            R.id.tv_document_sign, R.id.tv_document_key_on, R.id.tv_document_form_on,
            R.id.tv_document_form_complete, R.id.tv_document_sign_handler, R.id.tv_document_key_on_handler, R.id.tv_document_form_on_handler})
    public void onClick(View view) {

        Intent intent = new Intent();
        // One Intent serves every branch, but only the branches that call setClass start an
        // activity with it.
        switch (view.getId()) {
            case R.id.ll_document_flow_person:
                //流转人员
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personChoiceType", "personChoiceSingle");
                // The chosen person comes back in onActivityResult under RECEIVER_REQUEST_SINGLE.
                startActivityForResult(intent, RECEIVER_REQUEST_SINGLE);
                break;
            case R.id.ll_document_flow_person_copy:
                //抄送对象(多选)
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                // The current copy selection is passed along so the picker can start from it.
                intent.putExtra("personSelected", copyPersonSelect);
                startActivityForResult(intent, RECEIVER_REQUEST);
                break;
            case R.id.tv_document_flow:
            case R.id.tv_document_flow_handler:
                //流转
                flow();
                break;
            case R.id.tv_document_check_file:
            case R.id.tv_document_check_file_handler:
                //查看附件
                intent.setClass(activity, DocumentCheckActivity.class);
                // Relies on data having been set by onDetails.
                intent.putExtra("ID", data.getId());
                startActivity(intent);
                break;
            case R.id.tv_document_sign:
            case R.id.tv_document_sign_handler:
                //签批
                signPosition = -1;
                showSingleListPartPopupWindow(mTvSign, signList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        hidePopListView();
                        signPosition = i;
                        showVerify();
                    }
                }, false, false, R.color.bg_selection,mHsBottom.getScrollX());
                break;
            case R.id.tv_document_key_on:
            case R.id.tv_document_key_on_handler:
                //键盘输入
                if (1 == data.getInfo().getIs_keyboard() ) {
                    keyPosition = -1;
                    showSingleListPartPopupWindow(mTvSign, keyList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            hidePopListView();
                            keyPosition = i;
                            showKeyDown(keyList.get(i));
                        }
                    }, false, true, R.color.bg_selection,mHsBottom.getScrollX());
                }
                break;
            case R.id.tv_document_form_on:
            case R.id.tv_document_form_on_handler:
                //表单处理
                if (1 == data.getInfo().getIs_form()) {
                    // Opens the form screen that matches the document's spd_name_type, but only
                    // when the details enable forms.
                    intoClass(data.getInfo().getSpd_name_type());
                }
                break;
            case R.id.tv_document_form_complete:
                // Confirming sends the done request with id and documentType; the result arrives
                // in onDoneDocument.
                dialogShowRemind(getString(R.string.common_empty), "确认完成吗？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.doneDocument(String.valueOf(id), documentType);
                            }
                        },
                        null
                );
                break;


        }

    }

    //流转
    private void flow() {
        // Saves the current document to path before any branch runs. The returned code must be 1
        // before the message dialog and upload can start; allocation ignores it.
        int code = contentView.saveFileEx(path, 0);
        if (data.getIs_jld() == 0) {

            // When is_jld is 0, the user must have chosen someone: mode -1 needs a receiver name
            // in mTvFlowPerson, and mode 1 needs copy recipients. Mode 0 has no check.
            if (missionType == -1 && TextUtils.isEmpty(mTvFlowPerson.getText().toString().trim())) {
                toast(missionType == 1 ? "请选择分配人员" : "请选择流转至人员");
                //抄送对象未选择
            } else if (missionType == 1 && TextUtils.isEmpty(mTvFlowPersonCopy.getText().toString().trim())) {
                toast(missionType == 1 ? "请选择分配人员" : "请选择流转至人员");

            } else {
                if (missionType == 1) {
                    // Allocation sends attendStr, the comma-terminated list of staff ids built
                    // from the copy-recipient pick. It needs no upload.
                    presenter.allocationDocument(attendStr, String.valueOf(id));
                } else if (1 == code) {
                    // Asks for an optional message. Confirming stores the trimmed text in
                    // messageStr and starts the upload; the flow request itself is sent from
                    // updataSuc.
                    messageDialog = dialogShowRemind(true, "留言", getString(R.string.common_empty),
                            getString(R.string.common_cloud_write_prompt, "留言(非必填)"),
                            getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    MyEditText mEtTitle = (MyEditText) messageDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
                                    messageStr = mEtTitle.getText().toString().trim();
                                    uploadFile();
                                }
                            }, null);
                }
            }

        } else {
            // With is_jld 1 no selection is checked, because updataSuc then sends the details'
            // now_user as the receiver.
            if (missionType == 1) {
                presenter.allocationDocument(attendStr, String.valueOf(id));
            } else if (1 == code) {
                messageDialog = dialogShowRemind(true, "留言", getString(R.string.common_empty),
                        getString(R.string.common_cloud_write_prompt, "留言(非必填)"),
                        getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                MyEditText mEtTitle = (MyEditText) messageDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
                                messageStr = mEtTitle.getText().toString().trim();
                                uploadFile();
                            }
                        }, null);
            }
        }


    }


    private void showKeyDown(String message) {
        isKeyDown = true;
        // Passing this activity as the confirm listener routes confirmation to the shared onClick
        // below; cancel only dismisses.
        commonNoticeDialog = dialogShowRemind(true, message, getString(R.string.common_empty),
                getString(R.string.common_cloud_write_prompt, message),
                getString(R.string.common_confirm), getString(R.string.common_cancel), DocumentDetailsActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Shared confirm handler for the keyboard and login dialogs. It always reads
        // commonNoticeDialog, so that field must refer to the dialog that is showing. In the
        // keyboard branch, empty input shows the field hint as a toast and leaves the dialog open.
        View view = commonNoticeDialog.getContentView();
        if (isKeyDown) {
            MyEditText mEtTitle = (MyEditText) view.findViewById(R.id.et_default_dialog_content_txt);
            if (!TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
                dialog.dismiss();
                // The text gets the selected entry's emp_name and today's date appended. For
                // example, typed "Agreed" becomes "Agreed", a newline, the spaces, the name, a
                // space and the formatted day.
                String contentStr = mEtTitle.getText().toString().trim() + "\n               " + keyboardList.get(keyPosition).getEmp_name() +
                        " " + DateUtils.getTiemStr(String.valueOf(new Date().getTime()), DateType.TYPE_YMD.getFormat());
                if (spdarray.size() != 0) {
                    for (int i = 0; i < spdarray.size(); i++) {
                        // Handles each approval entry whose bj equals the selected keyboard
                        // entry's spd. The entry's name and a blank line are put in front of the
                        // text; for "BZ" the name and date suffix is dropped first. Each match
                        // also records the raw typed text under the entry's bq in singleFileData,
                        // which later becomes changeItem.
                        if (spdarray.get(i).getBj().equals(keyboardList.get(keyPosition).getSpd())) {
                            if (!"BZ".equals(spdarray.get(i).getBj())) {
                                contentStr = spdarray.get(i).getName() + "\n\n    " + contentStr;
                            } else {
                                contentStr = mEtTitle.getText().toString().trim();
                                contentStr = spdarray.get(i).getName() + "\n\n    " + contentStr;
                            }

                            DocumentItemBean documentItemBean = new DocumentItemBean();
                            documentItemBean.setBj(spdarray.get(i).getBj());
                            documentItemBean.setBq(spdarray.get(i).getBq());
                            documentItemBean.setName(mEtTitle.getText().toString().trim());


                            singleFileData.add(documentItemBean);

                        }

                    }
                }


                // The text is written to the field "Page1." plus the entry's spd. isKeyDown is
                // then cleared, so a later confirmation is treated as a login unless showKeyDown
                // runs again.
                DJUtils.setDJValue(contentView, getSignArea(keyboardList.get(keyPosition).getSpd()), contentStr);
                isKeyDown = false;
            } else {
                toast(mEtTitle.getHint());
            }
        } else {
            // Login branch: both fields must be non-empty, otherwise a toast is shown and the
            // dialog stays open. The trimmed credentials go to presenter.sign, whose success
            // arrives in onSignData.
            MyEditText name = (MyEditText) view.findViewById(R.id.et_reminder_verify_name);
            MyEditText pwd = (MyEditText) view.findViewById(R.id.et_reminder_pwd);
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                toast("请输入用户名");
            } else if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
                toast("请输入密码");
            } else {
                dialog.dismiss();
                presenter.sign(name.getText().toString().trim(), pwd.getText().toString().trim());
            }
        }


    }


    private void showVerify() {
        isKeyDown = false;
        // The verification dialog is prefilled with the logged-in user's account, and its cancel
        // listener is null.
        commonNoticeDialog = dialogShowVerifyRemind(UserManager.sharedInstance().getCurrentLoginUser(activity).getAccount(),
                getString(R.string.common_confirm), getString(R.string.common_cancel), this, null);
    }

    @Override
    public void onSignData(String name) {
        // Writes the returned name to the selected stamp's field. A stamp of type 1 gets a space
        // and today's formatted date appended; any other type gets just a trailing space.
        if (signPosition != -1) {
            String dateStr = " ";
            if (1 == signStamp.get(signPosition).getType()) {
                dateStr += DateUtils.getDateByString(new Date(), DateType.TYPE_YMD.getFormat());
            }
            DJUtils.setDJValue(contentView, getSignArea(signStamp.get(signPosition).getSpd()), name + dateStr);
        }
    }

    @Override
    public void onFlow(String message) {
        // After a successful flow the document list screen is opened.
        toast("流转成功");
        Intent intent = new Intent(activity, DocumentActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, which keeps earlier selections.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RECEIVER_REQUEST_SINGLE:
                    //流转人
                    ContactListBean flowStaff = (ContactListBean) data.getSerializableExtra("personItem");
                    if (flowStaff != null) {
                        // A new pick replaces flowSelect. When is_jld is 0, its staff id is the
                        // receiver sent by updataSuc.
                        flowSelect = flowStaff;
                        mTvFlowPerson.setText(flowSelect.getEmp_name());
                    }
                    break;
                case RECEIVER_REQUEST:
                    //抄送对象
                    SelectStaffBean receiveStaff = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    if (receiveStaff != null) {
                        // Rebuilds the label and ids from scratch. For example, staff A (id 12)
                        // and B (id 34) give the label "A,B" and attendStr "12,34,". An empty list
                        // leaves both unchanged.
                        if (receiveStaff.getStaffList() != null && receiveStaff.getStaffList().size() != 0) {
                            StringBuilder receiveList = new StringBuilder();
                            attendStr = "";
                            copyPersonSelect.setStaffList(receiveStaff.getStaffList());
                            for (int i = 0; i < copyPersonSelect.getStaffList().size(); i++) {
                                receiveList.append(copyPersonSelect.getStaffList().get(i).getEmp_name()).append(",");
                                attendStr += copyPersonSelect.getStaffList().get(i).getStaff_id() + ",";
                            }
                            // substring removes the trailing comma from the label only; attendStr
                            // keeps its comma.
                            mTvFlowPersonCopy.setText(receiveList.toString().substring(0, receiveList.toString().length() - 1));
                        }
                    }
                    break;
                case FORM_REQUEST_CODE:
                    // formBean and both dates are kept even when the form returns no items, so
                    // intoClass can send them back.
                    formBean = (FormBean) data.getSerializableExtra("documentItem");
                    date = data.getLongExtra("documentDate", 0);
                    endDate = data.getLongExtra("documentEndDate", 0);
                    if (formBean != null) {
                        if (formBean.getData() != null && formBean.getData().getItem() != null && formBean.getData().getItem().size() != 0) {
                            List<FormItemBean> list = formBean.getData().getItem();
                            for (int i = 0; i < list.size(); i++) {
                                if ("ID".equals(list.get(i).getKey())) {
                                    fileId = list.get(i).getValue();

                                }
                                // Each form item is written to "Page1." plus its key. The item
                                // keyed "ID" is also saved as fileId for the flow request.
                                DJUtils.setDJValue(contentView, getSignArea(list.get(i).getKey()), list.get(i).getValue());
                            }
                        }
                    }
                    break;

            }
        }
    }

    //上传文件
    private void uploadFile() {
        // A progress indicator is shown, then only the saved document file is uploaded. The
        // outcome arrives in updataSuc or updataFail on this activity.
        showProgress();
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        upload.updataAvatar(activity, files, this);

    }

    @Override
    public void updataSuc(List<FileBean> data) {
        // getAllNode runs first, so changeAll and changeItem describe the document as it stands
        // just before the flow request. Nothing is sent unless the upload returns a first file
        // with a non-empty id.
        getAllNode();
        if (data != null && data.size() != 0 && !TextUtils.isEmpty(data.get(0).getId())) {
            // The parameter data shadows the details field, so this.data is used for the details.
            // With is_jld 1 the receiver is the details' now_user; otherwise it is the staff
            // picked in the single selection.
            if (this.data.getIs_jld() == 1) {
                presenter.flow(id,
                        attendStr,
                        String.valueOf(this.data.getIs_jld()),
                        this.data.getInfo().getNow_user(),
                        messageStr,
                        fileId,
                        data.get(0).getId(),
                        changeAll,
                        changeItem);
            } else {
                presenter.flow(id,
                        attendStr,
                        String.valueOf(this.data.getIs_jld()),
                        flowSelect.getStaff_id(),
                        messageStr,
                        fileId,
                        data.get(0).getId(),
                        changeAll,
                        changeItem);
            }
        }
    }

    @Override
    public void updataFail(String message) {
        toast(message);
    }

    @Override
    public void onNetErr() {
        // Retrying re-runs uploadFile with the same saved file and messageStr.
        dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                uploadFile();
            }
        });
    }

    @Override
    public void onSysErr() {
        // The system-error retry also re-runs uploadFile.
        dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                uploadFile();
            }
        });
    }

    /**
     * 详情
     *
     * @param data
     */
    @Override
    public void onDetails(final DocumentDetailsBean data) {

        // The details are stored for the click handlers, flow and updataSuc.
        this.data = data.getData();
        if (data.getData().getJianpan() != null && data.getData().getJianpan().size() != 0) {
            // These lists are appended to, not replaced, and spdarray and paperArray are only
            // loaded when keyboard entries exist.
            keyboardList.addAll(data.getData().getJianpan());
            spdarray.addAll(data.getData().getSpdarray());
            paperArray.addAll(data.getData().getPaperarray());
            getKey(keyboardList);
        }
        // The handler bar replaces the scrolling bar when keyboard input or forms are off, when
        // signatures are missing, or when is_jld is 1. Otherwise the scrolling bar stays.
        if (data.getData().getInfo().getIs_keyboard() == 0 ||
                data.getData().getInfo().getIs_form() == 0
                || data.getData().getGetqianming() == null
                || data.getData().getGetqianming().size() == 0
                || data.getData().getIs_jld() == 1) {
            mLlHandlerBottom.setVisibility(View.VISIBLE);
            mHsBottom.setVisibility(View.GONE);

        }

        // Each missing feature hides its own button and divider.
        if (data.getData().getInfo().getIs_keyboard() == 0) {
            mTvHandlerKeyOn.setVisibility(View.GONE);
            mVLineTwo.setVisibility(View.GONE);
        }

        if (data.getData().getInfo().getIs_form() == 0) {
            mTvHandlerFormOn.setVisibility(View.GONE);
            mVLineThree.setVisibility(View.GONE);
        }

        if (data.getData().getGetqianming() == null || data.getData().getGetqianming().size() == 0) {
            mTvHandlerSign.setVisibility(View.GONE);
            mVLineTwo.setVisibility(View.GONE);
        }


        // The receiver row is shown only in mode -1, and is_jld 1 hides it again just below.
        if (missionType == -1) {
            mLlFlowPerson.setVisibility(View.VISIBLE);
        }
        if (data.getData().getIs_jld() == 1) {
            mTvHandlerFormOn.setVisibility(View.GONE);
            mTvHandlerSign.setVisibility(View.GONE);
            mVLineTwo.setVisibility(View.GONE);
            mLlFlowPersonCopy.setVisibility(View.GONE);
            mLlFlowPerson.setVisibility(View.GONE);
        }
        // Loads the signature list for the popup; an empty or null list leaves it as it is.
        getSign(data.getData().getGetqianming());

        setTitle(data.getData().getInfo().getSpd_name());
        // Loads the document from the server path and ext, under the logged-in user's emp_name.
        DJUtils.loadHttpAip(activity, contentView, UserManager.sharedInstance().
                        getCurrentLoginUser(activity).getEmp_name(),
                "",
                data.getData().getPath(),
                data.getData().getExt());
        // 文档加载后延时填入已有内容
        if ("0".equals(data.getData().getInfo().getStatus())) {
            // For status "0", each paperarray bq/name pair is written into the document after 2000
            // ms. The null check matters because onDestroy clears contentView before the delay may
            // end.
            if (data.getData().getPaperarray() != null
                    && data.getData().getPaperarray().size() != 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (contentView == null) {
                            return;
                        }
                        for (int i = 0; i < data.getData().getPaperarray().size(); i++) {
                            DJUtils.setDJValue(contentView, data.getData().getPaperarray().get(i).getBq()
                                    , data.getData().getPaperarray().get(i).getName());
                        }
                    }
                }, 2000);
            }
        }

        // The message left with the document is shown only in mode -1.
        if (-1 == missionType && !TextUtils.isEmpty(data.getData().getLiuyan())) {
            dialogShowMessage(getString(R.string.common_message), data.getData().getLiuyan(), getString(R.string.common_confirm));
        }

        // Modes 0 and 1 override the visibility set above and show only the handler bar. The
        // complete button and its divider then follow the icon flags.
        switch (missionType) {
            case 0:
                mLlBottom.setVisibility(View.GONE);
                mLlHandlerBottom.setVisibility(View.VISIBLE);
                mTvHandlerSign.setVisibility(View.GONE);
                mTvHandlerKeyOn.setVisibility(View.GONE);
                mTvHandlerFormOn.setVisibility(View.GONE);
                mTvComplete.setVisibility(View.VISIBLE);
                mVCompleteLine.setVisibility(View.VISIBLE);
                mVLineOne.setVisibility(View.GONE);
                mVLineTwo.setVisibility(View.GONE);
                mVLineThree.setVisibility(View.GONE);
                mLlFlowPersonCopy.setVisibility(View.GONE);
                mTvComplete.setVisibility(data.getIcon().getDZBG_DCDB_DBFP_FP() == 1 ? View.VISIBLE : View.GONE);
                mVCompleteLine.setVisibility(data.getIcon().getDZBG_DCDB_DBFP_FP() == 1 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                mLlBottom.setVisibility(View.GONE);
                mLlHandlerBottom.setVisibility(View.VISIBLE);
                mTvHandlerSign.setVisibility(View.GONE);
                mTvHandlerKeyOn.setVisibility(View.GONE);
                mTvHandlerFormOn.setVisibility(View.GONE);
                mTvComplete.setVisibility(View.VISIBLE);
                mVCompleteLine.setVisibility(View.VISIBLE);
                mVLineOne.setVisibility(View.GONE);
                mVLineTwo.setVisibility(View.GONE);
                mVLineThree.setVisibility(View.GONE);
                mTvPersonCopy.setVisibility(View.GONE);
                mTvAllocation.setVisibility(View.VISIBLE);
                mTvComplete.setVisibility(data.getIcon().getDZBG_DCDB_DBGW_FP() == 1 ? View.VISIBLE : View.GONE);
                mVCompleteLine.setVisibility(data.getIcon().getDZBG_DCDB_DBGW_FP() == 1 ? View.VISIBLE : View.GONE);
                mLlFlowPersonCopy.setVisibility(data.getIcon().getDZBG_DCDB_DBGW_WC() == 1 ? View.VISIBLE : View.GONE);
                break;

        }

    }

    /**
     * 获取替换数据
     *
     * @param data
     */
    private void getKey(List<DocumentKeyboardBean> data) {
        // Keeps keyList in step with keyboardList so the popup index maps straight to an entry.
        for (int i = 0; i < data.size(); i++) {
            keyList.add(data.get(i).getBjname());
        }
    }

    /**
     * 获取签章数据
     *
     * @param src
     */
    private void getSign(List<SignBean> src) {
        // A null or empty list leaves signStamp and signList unchanged.
        if (src == null || src.size() == 0) {
            return;
        }
        signStamp.addAll(src);
        for (int i = 0; i < src.size(); i++) {
            signList.add(src.get(i).getName());
        }
    }

    /**
     * 完成公文
     */
    @Override
    public void onDoneDocument() {
        // Returns to the task list that fits the mode; mode -1 does nothing here.
        if (missionType == 0) {
            TaskMyPaperTaskActivity.start(activity);
        } else if (1 == missionType) {
            TaskListActivity.start(activity);
        }
    }

    @Override
    public void onAllocation() {
        // After allocation the app goes to the task list screen.
        TaskListActivity.start(activity);
    }

    private String getSignArea(String area) {
        // For example, the key "ID" becomes "Page1.ID". getAllNode builds the same prefix inline,
        // so a format change has to be made in both places.
        return "Page1." + area;
    }


    @Override
    protected void onDestroy() {
        // Saves and releases the document view, then clears the field so the delayed refill in
        // onDetails stops.
        if (contentView != null) {
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }
        // The view is detached from the presenter before the base class finishes teardown.
        presenter.detachView();
        super.onDestroy();
    }


    public void requestPermission() {
        // Details are requested only when requestStroage returns true.
        if (requestStroage()) {
            presenter.getDetails(id, documentType);
        }
    }

    public void intoClass(String type) {
        Intent intent = new Intent();
        // Chooses the form screen from the spd_name_type code. The previous form result and dates
        // are passed along, and the reply is handled under FORM_REQUEST_CODE.
        switch (type) {
            case "1":
            case "2":
                intent.setClass(activity, UndertakingFormActivity.class);
                break;
            case "3":
            case "5":
            case "8":
                intent.setClass(activity, PostFormActivity.class);
                break;
            case "4":
            case "6":
            case "9":
                intent.setClass(activity, UniteFormActivity.class);
                break;
            case "7":
                intent.setClass(activity, InfoApproveActivity.class);
                break;
            case "11":
                intent.setClass(activity, ReportFormActivity.class);
                break;
            case "10":
                //会议
                intent.setClass(activity, MeetingFormActivity.class);
                break;
            case "13":
                intent.setClass(activity, AdministrativeFormActivity.class);
                break;
            case "14":
                //请假
                intent.setClass(activity, LeaveFormActivity.class);
                break;
            case "15":
                intent.setClass(activity, InfoFormActivity.class);
                break;
            case "17":
                intent.setClass(activity, IncomingFormActivity.class);
                break;
            case "18":
                //外出登记
                intent.setClass(activity, OutingActivity.class);
                break;
        }

        intent.putExtra("documentItem", formBean);
        intent.putExtra("documentDate", date);
        intent.putExtra("documentEndDate", endDate);
        startActivityForResult(intent, FORM_REQUEST_CODE);
    }


    private void getAllNode() {
        // Cleared on each call. Every approval entry is checked against every node in the
        // document, and a node is recorded when it is named "Page1." plus the entry's bj and its
        // value differs from the entry's name.
        fileData.clear();
        List<String> allNode = DJUtils.getNodeList(contentView);
        for (int i = 0; i < spdarray.size(); i++) {
            for (int j = 0; j < allNode.size(); j++) {
                if (("Page1." + spdarray.get(i).getBj()).equals(allNode.get(j))) {
                    if (!spdarray.get(i).getName().equals(DJUtils.getValue(contentView, allNode.get(j)))) {
                        String content = DJUtils.getValue(contentView, allNode.get(j));
                        DocumentItemBean documentItemBean = new DocumentItemBean();
                        documentItemBean.setBj(spdarray.get(i).getBj());
                        documentItemBean.setBq(spdarray.get(i).getBq());
                        documentItemBean.setName(content);
                        fileData.add(documentItemBean);
                    }
                }
            }
        }

        if (fileData != null && fileData.size() != 0) {
            // Keyed by bq, so two changed entries with the same bq keep the later value. For
            // example, bj "X", bq "Y" and name "old" with node value "new" give {"Y":"new"}.
            Map<String, String> fileMap = new HashMap<String, String>();
            for (int i = 0; i < fileData.size(); i++) {
                fileMap.put(fileData.get(i).getBq(), fileData.get(i).getName());
            }
            Gson gson = new Gson();
            changeAll = gson.toJson(fileMap);
        }

        if (singleFileData != null && singleFileData.size() != 0) {
            // singleFileData is never cleared, so every confirmed keyboard entry is included, and
            // a later entry with the same bq replaces an earlier one in the JSON.
            Map<String, String> fileMap = new HashMap<String, String>();
            for (int i = 0; i < singleFileData.size(); i++) {
                fileMap.put(singleFileData.get(i).getBq(), singleFileData.get(i).getName());
            }
            Gson gson = new Gson();
            changeItem = gson.toJson(fileMap);
        }

    }


}
