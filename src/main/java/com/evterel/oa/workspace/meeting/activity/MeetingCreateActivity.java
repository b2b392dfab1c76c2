/*
 * Screen for creating or editing a meeting. It collects the subject, applicant, department,
 * attendees, times, a listed room or a custom location, requirements, approver, email recipients
 * and attachments, then submits them through the presenter's addMeeting call. initData asks the
 * presenter for departments, staff and the meeting's details, and the answers come back through
 * onDept, onStaff and getLocation. When a meeting arrives, show() fills in the form and asks for
 * rooms so that onRoom can turn the stored room id into a list position. Pickers started from
 * onClick report back through onActivityResult, which sets the fields that request() reads;
 * attachments live in the static GalleryList.images list.
 */
package com.evterel.oa.workspace.meeting.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.meeting.bean.LocationBean;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;
import com.evterel.oa.workspace.meeting.bean.MeetingNeedBean;
import com.evterel.oa.workspace.meeting.bean.MeetingRoomBean;
import com.evterel.oa.workspace.meeting.bean.MeetingRoomListBean;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingCreatePresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingAddView;
import com.evterel.oa.workspace.meeting.view.UpdateView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

/**
 * 发起会议
 */
public class MeetingCreateActivity extends BaseActivity<MeetingAddView, MeetingCreatePresenterImpl> implements MeetingAddView, UpdataAvatarModelImpl.UpdataListener, UpdateView {

    @BindView(R.id.tv_meeting_create_apply_name)
    MyTextView mEtApplyName;
    @BindView(R.id.ll_meeting_create_meeting_location_name)
    LinearLayout mLlLocationName;
    @BindView(R.id.et_meeting_create_meeting_name)
    MyEditText mEtMeetingName;
    @BindView(R.id.tv_meeting_create_attend)
    MyTextView mTvAttend;
    @BindView(R.id.tv_meeting_create_start_date)
    MyTextView mTvStartDate;
    @BindView(R.id.tv_meeting_create_end_date)
    MyTextView mTvEndDate;
    @BindView(R.id.tv_meeting_create_meeting_location)
    MyTextView mTvLocation;
    @BindView(R.id.et_meeting_create_meeting_location_name)
    MyEditText mEtLocationName;
    @BindView(R.id.tv_meeting_create_meeting_gps)
    MyTextView mTvGps;
    @BindView(R.id.tv_meeting_create_meeting_range)
    MyTextView mTvRange;
    @BindView(R.id.tv_meeting_create_meeting_need)
    MyTextView mTvNeed;
    @BindView(R.id.tv_meeting_create_meeting_need_other)
    MyTextView mTvNeedOther;
    @BindView(R.id.ll_meeting_create_meeting_need_other)
    LinearLayout mLlNeedOther;
    @BindView(R.id.tv_meeting_create_meeting_flow)
    MyTextView mTvFlow;
    @BindView(R.id.tv_meeting_create_email)
    MyTextView mTvEmail;
    @BindView(R.id.et_meeting_create_meeting_content)
    MyEditText mEtContent;
    @BindView(R.id.tb_meeting_create_message)
    ToggleButton mTbMessage;
    @BindView(R.id.ll_meeting_create_meeting_gps)
    LinearLayout mLlGps;
    @BindView(R.id.ll_meeting_create_meeting_range)
    LinearLayout mLlRange;
    @BindView(R.id.tv_meeting_create_department)
    MyTextView mTvDepartment;
    /**
     * Attachment picker view, added to the upload_container layout in initData. Its getResult()
     * must parse to 0 before the right-hand button submits the meeting.
     */
    HelpCreateUploadImage helpCreate;
    private UserBean user;
    /**
     * 是否显示短信
     */
    private boolean isMessage = false;
    /**
     * 会议详情
     */
    private MeetingDetailsBean item;
    /**
     * 会议地点id
     */
    private int locationIndex = -1;
    /**
     * 会议室集合
     */
    private List<MeetingRoomBean> locationList;
    /**
     * 会议室名称集合
     */
    private List<String> locationStrList;
    /**
     * 开始时间
     */
    private long startMs;
    /**
     * 结束时间
     */
    private long endMs;
    /**
     * 经度
     */
    private String lonStr;
    /**
     * 纬度
     */
    private String latStr;
    /**
     * 地址
     */
    private String address;
    /**
     * 参会人员id集合
     */
    private String attendStr = "";
    /**
     * 邮箱id集合
     */
    private String emailStr = "";
    /**
     * 参会人员
     */
    private SelectStaffBean receiverSelect;
    /**
     * 邮箱
     */
    private SelectStaffBean receiverEmail;
    /**
     * 流程选择的人员
     */
    private ContactListBean flowSelect;
    /**
     * 会议需求对象
     */
    private MeetingNeedBean meetingNeed;
    /**
     * 上传对象
     */
    private UpdataAvatarModelImpl upload;
    /**
     * 文件路径集合
     */
    private List<String> fileData;
    public static final int GET_LOCATION_CODE = 11111;// 定位获取地址
    private static final int RECEIVER_REQUEST = 11112;// 选择参会人员
    private static final int RECEIVER_REQUEST_SINGLE = 11113;// 选择联系人
    private static final int RECEIVER_REQUEST_EMAIL = 11114;// 选择邮箱联系人
    /**
     * 部门及申请人
     */
    private List<DocumentDeptItemBean> departmentList = new ArrayList<>();
    /**
     * Kept index-aligned with staff: onStaff appends the entries and their names in the same
     * order, so a popup position picks the matching id.
     */
    private List<DocumentDeptItemBean> staffList = new ArrayList<>();
    /**
     * Names shown in the department popup, index-aligned with departmentList in the same way.
     */
    private final List<String> department = new ArrayList<>();
    private final List<String> staff = new ArrayList<>();
    /**
     * 部门id
     */
    private String deptId = "";
    /**
     * 员工id
     */
    private String staffId = "";
    /**
     * 会议室
     */
    private MeetingRoomListBean roomDetailsBean;
    /**
     * 查询会议室
     */
    private boolean isShowLocation = false;

    /**
     * Views are bound before initData starts the presenter requests, so their callbacks find the
     * bound fields ready.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MeetingCreatePresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_create_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_meeting_create_title));// 设置标题
        // 获取返回按钮
        initGoBack();
        // 右侧的按钮
        enableRightButton(getString(R.string.activity_meeting_create_flow), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission goes ahead only when isCorrect() passes and the upload helper's
                // result parses to 0. isCorrect() toasts the first field that is missing.
                if (isCorrect() && Integer.parseInt(helpCreate.getResult().toString()) == 0) {
                    request();
                }
            }
        });
    }

    private void initData() {
        user = UserManager.sharedInstance().getCurrentLoginUser(activity);
        // A serialized meeting passed as meetingItem puts the screen into editing: its id loads
        // the details here and is sent again by request().
        item = (MeetingDetailsBean) getIntent().getSerializableExtra("meetingItem");
        meetingNeed = new MeetingNeedBean();
        // Starts with no requirements, so request() sends the need flag as 0 until the need screen
        // returns something selected.
        meetingNeed.setClear(true);
        // 上传文件
        upload = new UpdataAvatarModelImpl();
        locationList = new ArrayList<>();
        locationStrList = new ArrayList<>();
        receiverSelect = new SelectStaffBean();
        receiverEmail = new SelectStaffBean();
        flowSelect = new ContactListBean();
        fileData = new ArrayList<>();
        helpCreate = (HelpCreateUploadImage) new HelpCreateUploadImage(activity)
                .setItemTitle("上传附件");
        helpCreate.itemView.setPadding(0, 0, 0, 0);
        ((LinearLayout) findViewById(R.id.upload_container)).addView(helpCreate.itemView);
        // The three calls answer asynchronously through onDept, onStaff and getLocation. With no
        // meeting in the intent, the id sent is the common_empty string.
        presenter.getDept();
        presenter.getStaff();
        presenter.getLocation(item == null ? getString(R.string.common_empty) : item.getData().getId());
    }

    @OnClick({R.id.ll_meeting_create_apply_name, R.id.ll_meeting_create_department, R.id.ll_meeting_create_attend, R.id.ll_meeting_create_start_date, R.id.ll_meeting_create_end_date, R.id.ll_meeting_create_meeting_location, R.id.ll_meeting_create_meeting_gps,
            R.id.ll_meeting_create_meeting_range, R.id.ll_meeting_create_meeting_need, R.id.ll_meeting_create_meeting_flow, R.id.ll_meeting_create_email, R.id.tb_meeting_create_message})
    public void onClick(View view) {
        // The person and location branches share this intent; the need branch replaces it with its
        // own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_meeting_create_apply_name:
                // 申请人
                showSingleListPopupWindow(staff, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        LogUtils.e("-------------" + staffList.toString());
                        mEtApplyName.setText(staff.get(position));
                        // The position indexes both staff and staffList, which onStaff filled in
                        // the same order.
                        staffId = staffList.get(position).getId();
                        LogUtils.e("----------------" + staffId);
                    }
                }, "", false);
                break;
            case R.id.ll_meeting_create_department:
                // 选择部门
                showSingleListPopupWindow(department, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvDepartment.setText(department.get(position));
                        // The position indexes department and departmentList, which onDept filled
                        // in the same order.
                        deptId = departmentList.get(position).getId();
                    }
                }, "", false);
                break;
            case R.id.ll_meeting_create_attend:
                // 多选人员
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                // Passing the current selection lets the person picker open with the attendees
                // already chosen, including those rebuilt by show().
                intent.putExtra("personSelected", receiverSelect);
                startActivityForResult(intent, RECEIVER_REQUEST);
                break;
            case R.id.ll_meeting_create_email:
                // 多选邮箱
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                // Email recipients use the same multiple-choice picker with personRole set, and
                // the picker returns them under RECEIVER_REQUEST_EMAIL.
                intent.putExtra("personSelected", receiverEmail);
                startActivityForResult(intent, RECEIVER_REQUEST_EMAIL);
                break;
            case R.id.tb_meeting_create_message:
                // 是否显示短信
                isMessage = mTbMessage.isChecked();
                break;
            case R.id.ll_meeting_create_start_date:
                // 开始时间
                final DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMDHM, new OnSureLisener() {

                    @Override
                    public void onSure(Date date) {
                        // Times are kept in seconds, not milliseconds, and request() sends them
                        // that way. A start at or after an end already chosen is rejected and
                        // reset to 0. While no end is set (endMs is 0), any start is accepted.
                        startMs = date.getTime() / 1000;
                        if (0 != endMs && startMs >= endMs) {
                            toast("开始时间不能晚于预计结束时间");
                            mTvStartDate.setText("");
                            startMs = 0;
                        } else {
                            String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMDHM.getFormat());
                            mTvStartDate.setText(dateStr);
                        }
                    }
                });
                startDialog.show();// 显示弹窗
                break;
            case R.id.ll_meeting_create_end_date:
                // 结束时间
                final DatePickDialog endDialog = new DatePickDialog(activity, DateType.TYPE_YMDHM, new OnSureLisener() {

                    @Override
                    public void onSure(Date date) {
                        // The end must be strictly later than the start: a start and end that are
                        // both 1000 are rejected and endMs goes back to 0. With no start chosen
                        // (startMs is 0), any positive end passes.
                        endMs = date.getTime() / 1000;
                        if (endMs > startMs) {
                            String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMDHM.getFormat());
                            mTvEndDate.setText(dateStr);
                        } else {
                            toast("预计结束时间不能早于开始时间");
                            mTvEndDate.setText("");
                            endMs = 0;
                        }
                    }
                });
                endDialog.show();// 显示弹窗
                break;
            case R.id.ll_meeting_create_meeting_location:
                // 选择地点
                if (startMs == 0) {
                    toast("请选择会议开始时间");
                    return;
                }
                if (0 == endMs) {
                    toast("请选择会议预计结束时间");
                    return;
                }
                // Marks this room query as a user click, so onRoom opens the picker instead of
                // remapping a stored room.
                isShowLocation = true;
                // 获取会议室
                presenter.getMeetingRoom(mTvStartDate.getText().toString().trim(), mTvEndDate.getText().toString().trim());
                break;
            case R.id.ll_meeting_create_meeting_gps:
                // 地点
                if (Build.VERSION.SDK_INT >= 23) {
                    int locationPermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
                    int findLocationPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    List<String> permissions = new ArrayList<String>();
                    if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    if (findLocationPermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    if (!permissions.isEmpty()) {
                        requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
                    } else {
                        // 手动添加会议地址
                        intent.setClass(activity, MeetingLocationActivity.class);
                        intent.putExtra("locationType", "meetingAddLocation");
                        startActivityForResult(intent, GET_LOCATION_CODE);
                    }
                } else {
                    // 手动添加会议地址
                    intent.setClass(activity, MeetingLocationActivity.class);
                    intent.putExtra("locationType", "meetingAddLocation");
                    startActivityForResult(intent, GET_LOCATION_CODE);
                }
                break;
            case R.id.ll_meeting_create_meeting_range:
                // 误差范围
                final List<String> distanceList = new ArrayList<>();
                distanceList.add(getString(R.string.activity_meeting_create_distance_two_prompt));
                distanceList.add(getString(R.string.activity_meeting_create_distance_five_prompt));
                distanceList.add(getString(R.string.activity_meeting_create_distance_ten_prompt));
                distanceList.add(getString(R.string.activity_meeting_create_distance_twenty_prompt));
                // The chosen text is kept only in mTvRange; request() later removes its last
                // character to get the value it sends.
                showSingleListPopupWindow(distanceList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvRange.setText(distanceList.get(position));
                    }
                }, getString(R.string.layout_meeting_create_meeting_range), false);
                break;
            case R.id.ll_meeting_create_meeting_need:
                // 会议需求
                intent = new Intent(activity, MeetingNeedActivity.class);
                intent.putExtra("meetingItem", meetingNeed);
                startActivityForResult(intent, 12114);
                break;
            case R.id.ll_meeting_create_meeting_flow:
                // 流程选择
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personRole", true);
                intent.putExtra("personChoiceType", "personChoiceSingle");
                // No current choice is passed here; the result arrives as a single personItem
                // under RECEIVER_REQUEST_SINGLE.
                startActivityForResult(intent, RECEIVER_REQUEST_SINGLE);
                break;
        }
    }

    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1000;// 申请权限的返回码

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS: {
                // The first permission reported as granted starts the address picker once.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent();
                        // 手动添加会议地址
                        intent.setClass(activity, MeetingLocationActivity.class);
                        intent.putExtra("locationType", "meetingAddLocation");
                        startActivityForResult(intent, GET_LOCATION_CODE);
                        System.out.println("Permissions --> Permission Granted: " + permissions[i]);
                        break;
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        System.out.println("Permissions --> Permission Denied: " + permissions[i]);
                    }
                }
            }
            break;
            default:
                // Other request codes go to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1230 returns a camera shot. The photo is read back from the URI kept in
        // ImageCheckedUtils and added to the shared gallery list.
        if (requestCode == 1230 && Activity.RESULT_OK == resultCode) {//拍照
            ImageBean imageBean = ImageMediaStoreUtils.getPhotoCamera(this, ImageCheckedUtils.imageUriFromCamera);
            if (imageBean != null) {
                imageBean.setCache(false);
                GalleryList.images.add(imageBean);
                GalleryList.images.commit();
            }
        }
        // Runs for every result, whether OK or not, so the attachment view always reflects
        // GalleryList.images.
        helpCreate.notifyDataSetChanged();

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GET_LOCATION_CODE:
                    // 会议地点
                    address = data.getStringExtra("address");
                    lonStr = data.getStringExtra("longitude");
                    latStr = data.getStringExtra("latitude");
                    mTvGps.setText(address);
                    break;
                case RECEIVER_REQUEST:
                    // 参会人员
                    SelectStaffBean receiveStaff = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    // An empty or missing selection leaves the previous attendees unchanged.
                    if (receiveStaff != null && receiveStaff.getStaffList() != null && receiveStaff.getStaffList().size() != 0) {
                        StringBuilder receiveList = new StringBuilder();
                        // Names are joined with commas for display, and the ids build attendStr
                        // with a trailing comma. Staff with ids 4 and 9 give attendStr "4,9,",
                        // while the displayed text drops only the final comma after the names.
                        attendStr = "";
                        receiverSelect.setStaffList(receiveStaff.getStaffList());
                        for (int i = 0; i < receiverSelect.getStaffList().size(); i++) {
                            receiveList.append(receiverSelect.getStaffList().get(i).getEmp_name()).append(",");
                            attendStr = attendStr + receiverSelect.getStaffList().get(i).getStaff_id() + ",";
                        }
                        mTvAttend.setText(receiveList.toString().substring(0, receiveList.toString().length() - 1));
                    }
                    break;
                case RECEIVER_REQUEST_SINGLE:
                    // 流程选择
                    ContactListBean flowStaff = (ContactListBean) data.getSerializableExtra("personItem");
                    if (flowStaff != null) {
                        flowSelect = flowStaff;
                        mTvFlow.setText(flowSelect.getEmp_name());
                    }
                    break;
                case RECEIVER_REQUEST_EMAIL:
                    // 邮箱
                    SelectStaffBean receiveEmailStaff = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    // Same handling as the attendees, but the ids go into emailStr and the names
                    // into mTvEmail.
                    if (receiveEmailStaff != null && receiveEmailStaff.getStaffList() != null && receiveEmailStaff.getStaffList().size() != 0) {
                        StringBuilder receiveList = new StringBuilder();
                        emailStr = "";
                        receiverEmail.setStaffList(receiveEmailStaff.getStaffList());
                        for (int i = 0; i < receiverEmail.getStaffList().size(); i++) {
                            receiveList.append(receiverEmail.getStaffList().get(i).getEmp_name()).append(",");
                            emailStr = emailStr + receiverEmail.getStaffList().get(i).getStaff_id() + ",";
                        }
                        mTvEmail.setText(receiveList.toString().substring(0, receiveList.toString().length() - 1));
                    }
                    break;
                case 12114:
                    // 需求
                    meetingNeed = (MeetingNeedBean) data.getSerializableExtra("meetingItem");
                    showNeed();
                    break;
            }
        }
    }

    /**
     * 校验输入内容
     *
     * @return 输入是否完整有效
     */
    private boolean isCorrect() {
        // Checks run in screen order and only the first failing field is toasted. The method
        // returns true only when every check passes.
        if (TextUtils.isEmpty(mEtMeetingName.getText().toString().trim())) {
            // 会议主题
            toast(getString(R.string.activity_meeting_create_name_prompt));
        } else if (TextUtils.isEmpty(mTvAttend.getText().toString().trim())) {
            // 参会人员
            toast(getString(R.string.activity_meeting_create_attend_prompt));
        } else if (TextUtils.isEmpty(mTvStartDate.getText().toString().trim())) {
            // 开始时间
            toast(getString(R.string.activity_meeting_create_start_prompt));
        } else if (TextUtils.isEmpty(mTvEndDate.getText().toString().trim())) {
            // 结束时间
            toast(getString(R.string.activity_meeting_create_end_prompt));
        } else if (startMs >= endMs) {
            // Checks the time order again because show() sets both times from server values
            // without comparing them.
            toast(getString(R.string.activity_meeting_create_end_correct_prompt));
        } else if (TextUtils.isEmpty(mTvLocation.getText().toString().trim())) {
            // 会议地点
            toast(getString(R.string.activity_meeting_create_location_name_prompt));
        } else if (locationIndex == -1 && TextUtils.isEmpty(mEtLocationName.getText().toString().trim())) {
            // 地点名称
            toast(getString(R.string.activity_meeting_create_meeting_location_prompt));
        } else if (locationIndex == -1 && TextUtils.isEmpty(mTvGps.getText().toString().trim())) {
            // GPS
            toast(getString(R.string.activity_meeting_create_meeting_location_gps_prompt));
        } else if (TextUtils.isEmpty(mTvFlow.getText().toString().trim())) {
            // 流程选择
            toast(getString(R.string.activity_meeting_create_flow_prompt));
        } else if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            // 会议内容
            toast(getString(R.string.activity_meeting_create_content_prompt));
        } else {
            // Reaching here means every field is set. With a listed room (locationIndex not -1),
            // the custom name and GPS checks above were skipped.
            return true;
        }
        return false;
    }

    @Override
    public void getLocation(LocationBean data) {
        // A detail with a non-empty id means the meeting from the intent was found, so the form is
        // filled in and the title switches to the edit title.
        if (data != null && !TextUtils.isEmpty(data.getData().getId())) {
            show(data.getData());
            setTitle(getString(R.string.activity_meeting_edit_title));
        }
    }

    @Override
    public void onCommon() {
        // After an edited meeting is saved, the done-list screen opens before this one finishes; a
        // new meeting just finishes.
        if (item != null) {
            startActivity(new Intent(activity, MeetingBeDoneActivity.class));
        }
        baseFinish();
    }

    @Override
    public void onDept(List<DocumentDeptItemBean> data) {
        // The first department becomes the default, so deptId is set even if the popup is never
        // opened. Names and entries are appended together, which keeps them index-aligned.
        if (data != null && data.size() != 0) {
            departmentList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                department.add(data.get(i).getName());
            }
            mTvDepartment.setText(department.get(0));
            deptId = departmentList.get(0).getId();
        }
    }

    @Override
    public void onStaff(List<DocumentDeptItemBean> data) {
        // The first staff entry becomes the default applicant, so staffId is set even if the popup
        // is never opened.
        if (data != null && data.size() != 0) {
            staffList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                staff.add(data.get(i).getName());
            }
            mEtApplyName.setText(staff.get(0));
            staffId = staffList.get(0).getId();
        }
    }

    @Override
    public void onRoom(List<MeetingRoomBean> data) {
        // Both lists are rebuilt on every answer, and the other entry always goes last. Its
        // position therefore equals locationList.size(), and every earlier position maps to a room
        // in locationList.
        locationList.clear();
        locationStrList.clear();
        if (data != null && data.size() != 0) {
            locationList.addAll(data);
            for (MeetingRoomBean item : data) {
                locationStrList.add(item.getName());
            }
        }
        locationStrList.add(getString(R.string.other));

        // isShowLocation is set only by a click on the location row. The query that show() starts
        // leaves it false and takes the else branch.
        if (isShowLocation) {
            showSingleListPopupWindow(locationStrList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    hidePopListView();
                    // Choosing the other entry sets locationIndex to -1 and shows the name, GPS
                    // and range rows, which isCorrect() and request() then rely on. A listed room
                    // hides those rows and keeps its list position.
                    if (getString(R.string.other).equals(locationStrList.get(position))) {
                        mTvLocation.setText(locationStrList.get(position));
                        locationIndex = -1;
                        mLlLocationName.setVisibility(View.VISIBLE);
                        mLlGps.setVisibility(View.VISIBLE);
                        mLlRange.setVisibility(View.VISIBLE);
                    } else {
                        mLlLocationName.setVisibility(View.GONE);
                        mLlGps.setVisibility(View.GONE);
                        mLlRange.setVisibility(View.GONE);
                        mTvLocation.setText(locationStrList.get(position));
                        locationIndex = position;
                    }
                }
            }, getString(R.string.common_empty), false);
        } else {
            // An empty room text or the literal other text means there is no listed room to remap.
            String roomName = mTvLocation.getText().toString().trim();
            if (TextUtils.isEmpty(roomName) || "其他".equals(roomName)) {
                return;
            }
            LogUtils.e("------------------" + locationList.toString());
            // Here locationIndex still holds the room id that show() copied in. The loop replaces
            // it with the position in locationList whose id matches roomDetailsBean, which show()
            // has set before asking for rooms; with no match it becomes -1 and the room is cleared.
            if (!TextUtils.isEmpty(roomName) && !"其他".equals(roomName) && locationIndex != -1) {
                locationIndex = -1;
                for (int i = 0; i < locationList.size(); i++) {
                    if (roomDetailsBean.getMeetingroom_id().equals(locationList.get(i).getId())) {
                        locationIndex = i;
                    }
                }
            }

            // On a match, the name from the fresh list is shown. Otherwise the room text is
            // cleared, so isCorrect() asks for a location again.
            if (locationIndex != -1) {
                mTvLocation.setText(locationStrList.get(locationIndex));
            } else {
                mTvLocation.setText("");
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadImage() {
        // Only local paths are uploaded: a path containing ROOT_SERVER is treated as already on
        // the server and skipped.
        showProgress();
        List<File> files = new ArrayList<>();
        for (String pathStr : fileData) {
            if (!pathStr.contains(BaseConfig.ROOT_SERVER)) {
                files.add(new File(pathStr));
            }
        }
        // The upload answers through the listener methods on this activity.
        upload.updataAvatar(activity, files, this);
    }

    @Override
    public void updataSuc(List<FileBean> data) {
        hideProgress();
    }

    private void onFileStr() {
        // Called after the uploaded files have been added to the gallery, so the ids that
        // request() sends include them.
        request();
    }

    /**
     * Joins the file ids with ";" and drops the trailing separator, so ids 3 and 7 give "3;7".
     */
    public String getFileStr(List<FileBean> fileBeans) {
        String str = "";
        for (int i = 0; i < fileBeans.size(); i++) {
            str += fileBeans.get(i).getId() + ";";
        }
        return str.substring(0, str.length() - 1);
    }

    @Override
    public void updataFail(String message) {
        hideProgress();
        toast(message);
    }

    @Override
    public void onNetErr() {
        hideProgress();
        // Both the network error dialog and the system error dialog retry only the upload, not the
        // whole submission.
        dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                uploadImage();
            }
        });
    }

    @Override
    public void onSysErr() {
        hideProgress();
        dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                uploadImage();
            }
        });
    }

    /**
     * What is sent depends on locationIndex. With -1 it sends room id "0" plus the typed name,
     * "longitude,latitude" and the address. With a listed room it sends that room's id from
     * locationList and empty strings for those values. Times go in seconds, and the range text
     * loses its last character, so "20米" becomes "20". The need flag is "0" when meetingNeed is
     * clear, and attachments go as GalleryList.images.getIds().
     */
    private void request() {
        // 发起会议
        presenter.addMeeting(item == null ? getString(R.string.common_empty) : item.getData().getId(), staffId, mEtMeetingName.getText().toString().trim(), attendStr, String.valueOf(startMs), String.valueOf(endMs),
                locationIndex == -1 ? "0" : locationList.get(locationIndex).getId(), locationIndex == -1 ? mEtLocationName.getText().toString().trim() : "", locationIndex == -1 ? (lonStr + "," + latStr) : "",
                locationIndex == -1 ? address : "", mTvRange.getText().toString().trim().substring(0, mTvRange.getText().toString().trim().length() - 1),
                meetingNeed.isClear() ? "0" : "1", meetingNeed.getTable(), "", meetingNeed.getBack(), "",
                meetingNeed.getIsVoice(), meetingNeed.getDrop(), meetingNeed.getTea(),
                meetingNeed.getChair(), meetingNeed.getOther(), flowSelect.getStaff_id(), mEtContent.getText().toString().trim(), mTbMessage.isChecked() ? "1" : "0", GalleryList.images.getIds(), emailStr, deptId);
    }

    /**
     * Fills the form from a loaded meeting and keeps it in roomDetailsBean for the room lookup in
     * onRoom.
     */
    private void show(MeetingRoomListBean data) {
        roomDetailsBean = data;
        mEtMeetingName.setText(data.getName());// 会议主题
        mTvAttend.setText(data.getLing_name());// 参会人员
        // Names and ids are split on commas and paired by index, giving receiverSelect the same
        // contacts the person picker would return. attendStr receives the ids with a trailing
        // comma. A single name builds one contact in the same way.
        if (data.getLing_name().contains(",")) {
            List<String> attendList = Arrays.asList(data.getLing_name().split(","));
            List<String> attendIdList = Arrays.asList(data.getLing_ids().split(","));
            List<ContactListBean> contactList = new ArrayList<>();
            for (int i = 0; i < attendIdList.size(); i++) {
                ContactListBean item = new ContactListBean();
                item.setEmp_name(attendList.get(i));
                item.setStaff_id(attendIdList.get(i));
                item.setStaff(true);
                contactList.add(item);
                attendStr = attendStr + attendIdList.get(i) + ",";
            }
            receiverSelect.setStaffList(contactList);
        } else {
            List<ContactListBean> contactList = new ArrayList<>();
            ContactListBean contactBean = new ContactListBean();
            contactBean.setEmp_name(data.getLing_name());
            contactBean.setStaff_id(data.getLing_ids());
            contactBean.setStaff(true);
            contactList.add(contactBean);
            attendStr = attendStr + data.getLing_ids() + ",";
            receiverSelect.setStaffList(contactList);
        }

        mTvStartDate.setText(data.getStart_date());// 开始时间
        // Server times are parsed straight into the second-based fields that the date pickers and
        // request() use.
        startMs = Long.valueOf(data.getStart_time());
        mTvEndDate.setText(data.getEnd_date());// 结束时间
        endMs = Long.valueOf(data.getEnd_time());
        // When mmr_is_del is "1", the meeting is loaded as a custom location. The room text, name,
        // GPS address and the longitude,latitude place are restored, and the range gets a 米 suffix
        // that request() strips again.
        if ("1".equals(data.getMmr_is_del())) {
            locationIndex = -1;
            mTvLocation.setText(data.getMeetingroomname());// 会议室名称
            mEtLocationName.setText(data.getMeetingroomname_true());// 会议地点
            mLlLocationName.setVisibility(View.VISIBLE);
            mLlGps.setVisibility(View.VISIBLE);
            mTvGps.setText(data.getPlace_name());// gps
            address = data.getPlace_name();
            String[] location = data.getPlace().split(",");
            lonStr = location[0];
            latStr = location[1];

            mTvRange.setText(data.getDeviation() + "米");// 误差
            mLlRange.setVisibility(View.VISIBLE);
        } else {
            // Here locationIndex holds the room id, not a list position; onRoom converts it when
            // the query below answers.
            locationIndex = Integer.parseInt(data.getMeetingroom_id());
            mTvLocation.setText(data.getMeetingroomname());
        }
        presenter.getMeetingRoom(mTvStartDate.getText().toString().trim(), mTvEndDate.getText().toString().trim());
        mTvNeed.setText("1".equals(data.getIs_need()) ? "需要" : "不需要");
        mEtContent.setText(data.getContent());// 会议内容
        setFileBeans(data.getFile());
        // 会议需求
        meetingNeed.setClear("0".equals(data.getIs_need()) ? true : false);
        meetingNeed.setTable(data.getTable_sign());
        meetingNeed.setBack(data.getBack_sign());
        meetingNeed.setIsVoice(data.getAudio());
        meetingNeed.setDrop(data.getProjection());
        meetingNeed.setTea(data.getTeawater());
        meetingNeed.setChair(data.getTables());
        meetingNeed.setOther(data.getQita_content());
        showNeed();
    }

    /**
     * 显示需求
     */
    private void showNeed() {
        // When all seven values equal "0" there is no requirement: the need text shows its prompt
        // and the other row is hidden.
        if ("0".equals(meetingNeed.getTable()) && "0".equals(meetingNeed.getBack()) && "0".equals(meetingNeed.getIsVoice())
                && "0".equals(meetingNeed.getDrop()) && "0".equals(meetingNeed.getTea())
                && "0".equals(meetingNeed.getChair())
                && "0".equals((meetingNeed.getOther()))) {
            meetingNeed.setClear(true);
            mLlNeedOther.setVisibility(View.GONE);
            mTvNeed.setText(getString(R.string.layout_meeting_create_meeting_need_prompt));
        } else {
            meetingNeed.setClear(false);
            // Each selected item adds its name followed by a full-width comma, and the last comma
            // is cut off. Table and tea selected give "桌签，茶水".
            String needName = "";
            if ("1".equals(meetingNeed.getTable())) {
                needName += "桌签，";
            }
            if ("1".equals(meetingNeed.getBack())) {
                needName += "背签，";
            }
            if ("1".equals(meetingNeed.getIsVoice())) {
                needName += "音响，";
            }
            if ("1".equals(meetingNeed.getDrop())) {
                needName += "投影，";
            }
            if ("1".equals(meetingNeed.getTea())) {
                needName += "茶水，";
            }
            if ("1".equals(meetingNeed.getChair())) {
                needName += "桌椅，";
            }

            if (!StringUtil.isEmpty(meetingNeed.getOther())) {
                needName += "其他，";
                mTvNeedOther.setText(meetingNeed.getOther());
                mLlNeedOther.setVisibility(View.VISIBLE);
            } else {
                mLlNeedOther.setVisibility(View.GONE);
                mTvNeedOther.setText("");
            }
            if (!StringUtil.isEmpty(needName)) {
                needName = needName.substring(0, needName.length() - 1);
            }
            mTvNeed.setText(needName);
        }

        // A clear bean is replaced by a new bean marked clear, so the next visit to the need
        // screen starts from a fresh object.
        if (meetingNeed.isClear()) {
            meetingNeed = new MeetingNeedBean();
            meetingNeed.setClear(true);
        }
    }

    @Override
    public void onUpDataAvatar(List<FileBean> data) {
        // Each uploaded file becomes a gallery entry whose path is prefixed with ROOT_SERVER, so
        // uploadImage skips it later. The meeting is then submitted through onFileStr. A null or
        // empty answer only shows a toast.
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                ImageBean imageBean = new ImageBean(data.get(i).getId(), BaseConfig.ROOT_SERVER + data.get(i).getPath(), data.get(i).getName());
                imageBean.setCache(false);
                GalleryList.images.add(imageBean);
            }
            onFileStr();
        } else {
            toast("上传失败");
        }
    }

    public void setFileBeans(List list) {

        // Serializing the raw list and parsing it back turns its untyped items into FileBean
        // objects. Sizes are trimmed and parsed as longs, and each file joins the shared gallery
        // before the helper view is refreshed with null.
        List<FileBean> files = JSON.parseArray(JSON.toJSONString(list), FileBean.class);
        for (int i = 0; i < files.size(); i++) {
            ImageBean imageBean = new ImageBean(files.get(i).getId(), BaseConfig.ROOT_SERVER + files.get(i).getSavename(), files.get(i).getName());
            imageBean.setSize(Long.parseLong(files.get(i).getSize().trim()));
            imageBean.setCache(false);
            GalleryList.images.add(imageBean);
        }

        helpCreate.setContentValueForNetwork(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter set in createPresenter.
        presenter.detachView();
    }

}
