/*
 * Shows one meeting's details and offers the actions that fit the list it was opened from: edit,
 * void, forward, finish, delete, withdraw, attend, decline and sign-in. initView turns the
 * "meetingStyle" extra into a flag and asks the presenter for the details. The presenter answers
 * through onCommonData, which stores the bean in item, fills the views with showView and then
 * reveals buttons with showOperation, using the permission values in item's icon. Clicks and
 * activity results send actions to the presenter, and its success callbacks open another meeting
 * list screen. Sign-in compares the meeting place with lat and lon, which the AMap location
 * listener writes after showOperation starts location for style 12110.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.Flow2LeftLayout;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsModel;
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingDetailsPresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingDetailsView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;

import java.util.Arrays;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class MeetingDetailsActivity extends BaseActivity<MeetingDetailsView, MeetingDetailsPresenterImpl> implements MeetingDetailsView, DialogInterface.OnClickListener {
    /**
     * Attachment view, created in initView and added to the image_container layout; setFileBeans
     * either fills it with files or hides it.
     */
    HelpDetailFile helpDetailFile;
    @BindView(R.id.tv_meeting_details_meeting_name)
    MyTextView mTvMeetingName;
    @BindView(R.id.tv_meeting_details_apply_name)
    MyTextView mTvApplyName;
    @BindView(R.id.tv_meeting_details_meeting_department)
    MyTextView mTvDepartment;
    @BindView(R.id.tv_meeting_details_meeting_attend)
    Flow2LeftLayout mFlAttend;
    @BindView(R.id.tv_meeting_details_meeting_start_date)
    MyTextView mTvStartDate;
    @BindView(R.id.tv_meeting_details_end_date)
    MyTextView mTvEndDate;
    @BindView(R.id.tv_meeting_details_meeting_location)
    MyTextView mTvLocation;
    @BindView(R.id.ll_meeting_details_meeting_location_info)
    LinearLayout mLlLocationInfo;
    @BindView(R.id.tv_meeting_details_meeting_location_name)
    MyTextView mTvLocationName;
    @BindView(R.id.tv_meeting_details_meeting_location_gps)
    MyTextView mTvLocationGps;
    @BindView(R.id.tv_meeting_details_meeting_range)
    MyTextView mTvRange;
    @BindView(R.id.tv_meeting_details_meeting_content)
    MyTextView mTvContent;
    @BindView(R.id.ll_meeting_details_meeting_need)
    LinearLayout mLlNeed;
    @BindView(R.id.tv_meeting_details_meeting_table)
    MyTextView mTvTable;
    @BindView(R.id.ll_meeting_details_meeting_other)
    LinearLayout mLlNeedOther;
    @BindView(R.id.tv_meeting_details_meeting_other)
    MyTextView mTvOther;
    @BindView(R.id.ll_meeting_details_meeting_flow_top)
    LinearLayout mLlFlowTop;
    @BindView(R.id.tv_meeting_details_meeting_flow_top)
    TextView mTvFlowTop;
    @BindView(R.id.ll_meeting_details_meeting_flow)
    LinearLayout mLlFlowLayout;
    @BindView(R.id.iv_meeting_details_meeting_flow)
    ImageView mIvFlow;
    @BindView(R.id.tv_meeting_details_meeting_flow)
    MyTextView mTvPersonFlow;
    @BindView(R.id.ll_meeting_details_handler)
    LinearLayout mLlHandlerLayout;
    @BindView(R.id.tv_meeting_details_press_do)
    MyTextView mTvPressDo;
    @BindView(R.id.ll_meeting_details_message)
    LinearLayout mLlMessage;
    @BindView(R.id.tb_meeting_details_message)
    ToggleButton mTbMessage;
    @BindView(R.id.ll_meeting_details_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_meeting_details_cancel)
    LinearLayout mLlCancel;
    @BindView(R.id.tv_meeting_details_cancel)
    MyTextView mTvCancel;
    @BindView(R.id.ll_meeting_details_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.tv_meeting_details_edit)
    MyTextView mTvEdit;
    @BindView(R.id.ll_meeting_details_flow)
    LinearLayout mLlFlow;
    @BindView(R.id.tv_meeting_details_flow)
    MyTextView mTvFlow;
    @BindView(R.id.tv_meeting_details_finish)
    MyTextView mTvFinish;

    @BindView(R.id.ll_meeting_details_attend_bottom)
    LinearLayout mLlAttendBottom;
    @BindView(R.id.ll_meeting_details_sign)
    LinearLayout mLlSign;
    @BindView(R.id.v_meeting_details_attend_line_one)
    View mVLineOne;
    @BindView(R.id.ll_meeting_details_no_attend)
    LinearLayout mLlNoAttend;
    @BindView(R.id.v_meeting_details_attend_line_two)
    View mVLineTwo;
    @BindView(R.id.ll_meeting_details_attend)
    LinearLayout mLlAttend;

    /**
     * Read from the "meetingItem" extra and passed to every presenter call that acts on the
     * meeting: load, void, finish, forward, delete, withdraw.
     */
    private String meetingId;
    /**
     * Taken from the "meetingStyle" extra; it decides the request flag, which controls
     * showOperation reveals, and what the press-do button and onHandlerDelete do.
     */
    private int style;

    /**
     * Request codes that let onActivityResult tell the person picker apart from the decline-reason
     * screen.
     */
    private static final int RECEIVER_REQUEST_SINGLE = 0x2b69;
    private static final int REASON_FOR_RESULT = 0x2f70;

    /**
     * Null until onCommonData runs; the edit, attend, sign and decline paths read item.getData(),
     * so they depend on the details having loaded.
     */
    private MeetingDetailsBean item;
    /**
     * Starts as an empty bean so the forward check on getStaff_id can run before anyone is picked;
     * onActivityResult replaces it with the chosen person.
     */
    private ContactListBean flowSelect;
    /**
     * Kept so the dialog-button onClick can find the opinion EditText inside the forward dialog.
     */
    private CommonNoticeDialog commonNoticeDialog;

    /**
     * Sent with every getMeetingDetails request; initView overwrites it from style.
     */
    private String flag = "1";
    private boolean isGetPermission = false;
    private int REQUEST_CODE = 10010;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before initView so the bound views exist when the presenter's details
        // callback fills them.
        ButterKnife.bind(activity);
        initView();

    }

    @Override
    protected void createPresenter() {
        setPresenter(new MeetingDetailsPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_details_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_meeting_details_title));
        initGoBack();
        flowSelect = new ContactListBean();
        // A missing extra counts as 12110. The chain below then maps, for example, 12112 to flag
        // "3". A style outside the five listed values keeps the default flag "1".
        style = getIntent().getIntExtra("meetingStyle", 12110);
        meetingId = getIntent().getStringExtra("meetingItem");
        if (style == 12110) {
            flag = "4";

        } else if (style == 12111) {
            flag = "1";
        } else if (style == 12112) {
            flag = "3";

        } else if (style == 12113) {
            flag = "2";
        } else if (style == 12120) {
            flag = "5";
        }
        // Only starts the request; views and buttons are filled later in onCommonData.
        presenter.getMeetingDetails(flag, meetingId);
        helpDetailFile = new HelpDetailFile(activity);
        // The attachment view is built in code and inserted into the image_container layout rather
        // than bound through ButterKnife.
        helpDetailFile.setTitle(null);
        LinearLayout ll = (LinearLayout) findViewById(R.id.image_container);
        ll.addView(helpDetailFile.itemView);
    }

    /**
     * Each case either opens another screen or shows a confirmation dialog; presenter actions run
     * only from the dialog's confirm listener.
     */
    @OnClick({2131755979, 2131755827, 2131755982, 2131755983, 2131755993, 2131755972, 2131755962, 2131755985, 2131755988, 2131755990})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_meeting_details_edit:
                intent.setClass(activity, MeetingCreateActivity.class);
                // Hands the whole loaded bean to the create screen under the same "meetingItem"
                // key used for the id in this screen's own extras.
                intent.putExtra("meetingItem", item);
                startActivity(intent);
                break;
            case R.id.ll_meeting_details_meeting_flow:
                intent.setClass(activity, PersonActivity.class);
                // Opens the person picker in single-choice mode; the chosen person comes back to
                // onActivityResult under RECEIVER_REQUEST_SINGLE.
                intent.putExtra("personRole", true);
                intent.putExtra("personChoiceType", "personChoiceSingle");
                startActivityForResult(intent, RECEIVER_REQUEST_SINGLE);
                break;
            case R.id.tv_meeting_details_cancel:
                dialogShowRemind(getString(R.string.common_empty), "确认作废吗？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.cancellation(meetingId);
                    }
                }, null);
                break;
            case R.id.tv_meeting_details_flow:
                // Forwarding needs a target person first; without one, only a toast appears and no
                // dialog opens.
                if (TextUtils.isEmpty(flowSelect.getStaff_id())) {
                    toast("请选择流转至人员");
                    break;
                }
                // The activity itself is the confirm listener, so onClick(DialogInterface, int)
                // below reads the typed opinion. The returned dialog is stored because that
                // handler needs its content view.
                commonNoticeDialog = dialogShowRemind(true, "流转", "", getString(R.string.common_write_content), getString(R.string.common_confirm)
                        , getString(R.string.common_cancel), MeetingDetailsActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_meeting_details_finish:
                dialogShowRemind(getString(R.string.common_empty), "确认办结吗？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The message toggle is sent as "1" when checked and "0" otherwise, the
                        // same encoding that forwarding uses.
                        presenter.finish(meetingId, mTbMessage.isChecked() ? "1" : "0");
                    }
                }, null);
                break;
            case R.id.ll_meeting_details_no_attend:
                Intent reasonIntent = new Intent();
                reasonIntent.setClass(activity, MeetingNoAttendActivity.class);
                // The decline reason and photos come back in onActivityResult, which then sends
                // the decline with attend value "0".
                startActivityForResult(reasonIntent, REASON_FOR_RESULT);

                break;
            case R.id.ll_meeting_details_attend:
                // Attend value "1" means attending, so the reason and photo ids are sent empty.
                presenter.onAttend("1", item.getData().getId(), "", "");
                break;
            case R.id.ll_meeting_details_sign:
                // Both checks come from the base class; if either returns false, the method leaves
                // without signing.
                if (!requestLocation())
                    return;
                if (!requestGPSSetting()) {
                    return;
                }
                // The place string holds longitude then latitude. For example, "116.40,39.90"
                // gives lonSec 116.40 and latSrc 39.90.
                String[] place = item.getData().getPlace().split(",");
                double lonSec = Double.valueOf(place[0]);
                double latSrc = Double.valueOf(place[1]);
                // LatLng takes latitude first, so the stored order is swapped here. lat and lon
                // hold whatever the location listener last wrote, which is 0.0 until a fix
                // arrives.
                double distance = AMapUtils.calculateLineDistance(new LatLng(lat, lon), new LatLng(latSrc, lonSec));
                // The deviation string is the allowed radius in metres. With a distance of 250 and
                // a deviation of "200", the toast shows and no sign request is sent.
                if (distance > (Double.valueOf(item.getData().getDeviation()))) {
                    toast("您不在签到范围内");
                    break;
                }
                presenter.onSign(item.getData().getId());
                break;
            case R.id.tv_meeting_details_press_do:
                // The same button deletes for 12112 and 12120 and withdraws for 12113. For any
                // other style it does nothing.
                if (12112 == style) {
                    dialogShowRemind(getString(R.string.common_empty), "确认删除吗？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.deleteHandler(meetingId);
                        }
                    }, null);
                } else if (style == 12113) {
                    dialogShowRemind(getString(R.string.common_empty), "确认撤回吗？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.withdraw(meetingId);
                        }
                    }, null);
                } else if (12120 == style) {
                    dialogShowRemind(getString(R.string.common_empty), "确认删除吗？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.deleteHandler(meetingId);
                        }
                    }, null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is read only after RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RECEIVER_REQUEST_SINGLE:
                    // The current selection and label change only when a person actually came
                    // back.
                    ContactListBean flowStaff = (ContactListBean) data.getSerializableExtra("personItem");
                    if (flowStaff != null) {
                        flowSelect = flowStaff;
                        mTvPersonFlow.setText(flowSelect.getEmp_name());
                    }
                    break;
                case REASON_FOR_RESULT:
                    // The decline reason and photo ids come from the result extras and are sent
                    // with attend value "0" for the loaded meeting.
                    String reasonStr = data.getStringExtra("meetingItem");
                    String photoIds = data.getStringExtra("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingDetail");
                    presenter.onAttend("0", item.getData().getId(), reasonStr, photoIds);
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 展示操作
     * */
    public void showOperation(int style) {

        // Each case shows or hides controls for one style; an icon value of exactly 1 grants the
        // related action.
        switch (style) {
            case 12110:
                startLocaion();
                boolean isSign = getIntent().getBooleanExtra("meetingIsSign", false);
                mLlMessage.setVisibility(View.GONE);
                mLlFlowLayout.setVisibility(View.GONE);
                mLlAttendBottom.setVisibility(View.VISIBLE);
                // In the attendee view, sign, decline and attend appear only when the server's
                // icon values allow them.
                mLlSign.setVisibility(item.getIcon().getIs_qiandao() == 1 ? View.VISIBLE : View.GONE);
                mLlNoAttend.setVisibility(item.getIcon().getIs_nocan_flag() == 1 ? View.VISIBLE : View.GONE);
                mLlAttend.setVisibility(item.getIcon().getIs_can_flag() == 1 ? View.VISIBLE : View.GONE);
                // A separator is shown only when both controls next to it are visible; this method
                // only ever sets the separators to visible.
                if (mLlNoAttend.getVisibility() == View.VISIBLE && mLlAttend.getVisibility() == View.VISIBLE) {
                    mVLineOne.setVisibility(View.VISIBLE);
                }
                if (mLlNoAttend.getVisibility() == View.VISIBLE && mLlSign.getVisibility() == View.VISIBLE) {
                    mVLineTwo.setVisibility(View.VISIBLE);
                }
                break;
            case 12111:
                mLlBottom.setVisibility(View.VISIBLE);
                mLlHandlerLayout.setVisibility(View.VISIBLE);
                // Forwarding is hidden first and shown again only if the forward permission is 1.
                mLlFlow.setVisibility(View.GONE);
                if (item.getIcon().getXZBG_HYGL_XJSQ_LZ() == 1) {

                    mLlFlow.setVisibility(View.VISIBLE);
                }

                if (item.getIcon().getXZBG_HYGL_XJSQ_BGSBJ() == 1) {
                    mTvFinish.setVisibility(View.VISIBLE);
                }
                if (item.getIcon().getXZBG_HYGL_DBHY_ZF() == 1) {
                    mLlCancel.setVisibility(View.VISIBLE);
                }
                if (item.getIcon().getXZBG_HYGL_DBHY_BJI() == 1) {
                    mLlEdit.setVisibility(View.VISIBLE);
                }
                // Adds the title-bar button that opens the flow record.
                showFlow();

                break;
            case 12112:
                boolean canDelete = false;
                if (item.getIcon().getXZBG_HYGL_BJHY_SC() == 1) {
                    canDelete = true;
                }
                if (canDelete) {
                    mTvPressDo.setVisibility(View.VISIBLE);
                    mTvPressDo.setText(getString(R.string.common_delete));
                }
                mLlMessage.setVisibility(View.GONE);
                mLlFlowLayout.setVisibility(View.GONE);
                showFlow();
                break;
            case 12113:
                boolean isShowWithdraw = item.getIcon().getXZBG_HYGL_YBZZ_CH() == 1;
                mLlFlowLayout.setVisibility(View.GONE);
                mLlFlowTop.setVisibility(View.VISIBLE);
                if (isShowWithdraw) {
                    mTvPressDo.setVisibility(View.VISIBLE);
                    mTvPressDo.setText(getString(R.string.common_withdraw));
                }
                mLlMessage.setVisibility(View.GONE);
                // Besides hiding the picker row, this style also makes it unclickable.
                mLlFlowLayout.setClickable(false);
                showFlow();
                break;
            // Unlike the other handler styles, this case does not call showFlow, so no flow-record
            // button appears.
            case 12120:
                boolean needDelete = false;
                if (item.getIcon().getXZBG_HYGL_HYSX_SC() == 1) {
                    needDelete = true;
                }
                if (needDelete) {
                    mTvPressDo.setVisibility(View.VISIBLE);
                    mTvPressDo.setText(getString(R.string.common_delete));
                }
                mLlMessage.setVisibility(View.GONE);
                mLlFlowLayout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Puts a right-hand title button that opens MeetingFlowActivity with the loaded bean; it is
     * called again on each reload, after details load.
     */
    private void showFlow() {
        enableRightButton(getString(R.string.activity_meeting_flow_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, MeetingFlowActivity.class);
                intent.putExtra("meetingItem", item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCommonData(MeetingDetailsBean data) {
        // item must be set before showOperation, because showOperation reads item.getIcon().
        item = data;
        showView(data.getData());
        showOperation(style);
    }

    @Override
    public void onHandlerDelete() {
        // After a delete, the next screen depends on the list the meeting came from; other styles
        // open nothing.
        if (12112 == style) {
            startActivity(new Intent(activity, MeetingDoneActivity.class));
        } else if (12120 == style) {
            startActivity(new Intent(activity, MeetingNeedListActivity.class));
        }
    }

    @Override
    public void onWithdraw() {
        startActivity(new Intent(activity, MeetingTraceActivity.class));
    }

    @Override
    public void onCancellation() {//作废
        // Voiding, finishing and forwarding all lead to the same list screen after the presenter
        // reports success.
        startActivity(new Intent(activity, MeetingBeDoneActivity.class));
    }

    @Override
    public void onFinish() {//办结
        startActivity(new Intent(activity, MeetingBeDoneActivity.class));
    }

    @Override
    public void onFlow() {//流转
        startActivity(new Intent(activity, MeetingBeDoneActivity.class));
    }

    private AMapLocationClient mLocationClient = null;
    //地图定位
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    lat = amapLocation.getLatitude();
                    lon = amapLocation.getLongitude();
                } else {
                    LogUtils.e("location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    };
    private double lat;
    private double lon;

    /**
     * If the GPS provider is off, it shows a toast and opens the system location settings without
     * reloading. Otherwise, or if the check throws, it reloads the details so the screen reflects
     * the new state.
     */
    @Override
    public void onCommonResponse() {
        try {
            LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsMgr = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsMgr) {
                toast("gps未打开");

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            } else
                presenter.getMeetingDetails(flag, meetingId);
        } catch (Exception e) {
            presenter.getMeetingDetails(flag, meetingId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client so it stops reporting into this activity after destruction.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        presenter.detachView();
    }

    @SuppressLint("SetTextI18n")
    private void showView(MeetingDetailsModel item) {
        mTvApplyName.setText(item.getCreate_name());
        mTvDepartment.setText(item.getDept_name());
        mTvMeetingName.setText(item.getName());

        // Attendee names come as one comma-separated string, and each name becomes a label. For
        // example, "A,B" gives two labels.
        if (!TextUtils.isEmpty(item.getLing_name())) {
            List<String> nameList = Arrays.asList(item.getLing_name().split(","));
            LayoutInflater mInflater = LayoutInflater.from(activity);
            if (nameList.size() != 0) {
                // Clears old labels so reloading the details does not add the names twice.
                mFlAttend.removeAllViews();
                for (int i = 0; i < nameList.size(); i++) {
                    // Inflating against the parent gives the label layout params, but attachToRoot
                    // is false because the label is added to mFlAttend instead.
                    View view = mInflater.inflate(R.layout.common_show_label_layout, (ViewGroup) mFlAttend.getParent(), false);
                    TextView mTvName = (TextView) view.findViewById(R.id.tv_show_common_label_name);
                    mTvName.setText(nameList.get(i));
                    LogUtils.e("----------------" + nameList.toString());
                    mFlAttend.addView(view);
                }
            }
        }


        mTvStartDate.setText(item.getStart_date());
        mTvEndDate.setText(item.getEnd_date());
        mTvLocation.setText(item.getMeetingroomname());
        // A value of 0 hides the room location block; any other value leaves it as the layout set
        // it.
        if (item.getMmr_is_del() == 0) {
            mLlLocationInfo.setVisibility(View.GONE);
        }

        mTvLocationName.setText(item.getMeetingroomname_true());
        mTvLocationGps.setText(item.getPlace_name());
        // The deviation is shown with a metres suffix, the same radius that the sign-in check
        // compares against.
        mTvRange.setText(item.getDeviation() + "米");
        mTvContent.setText(item.getContent());
        //图片
        setFileBeans(item.getFile());


        // An is_need of "0" hides the needs row. Otherwise each need flagged "1" is added with a
        // trailing space. For example, table_sign and audio set to "1" give "桌签 音响 ".
        if ("0".equals(item.getIs_need())) {
            mLlNeed.setVisibility(View.GONE);
        } else {
            mLlNeed.setVisibility(View.VISIBLE);
            String needName = "";
            if ("1".equals(item.getTable_sign())) {
                needName += "桌签 ";
            }
            if ("1".equals(item.getBack_sign())) {
                needName += "背签 ";
            }
            if ("1".equals(item.getAudio())) {
                needName += "音响 ";
            }
            if ("1".equals(item.getProjection())) {
                needName += "投影 ";
            }
            if ("1".equals(item.getTeawater())) {
                needName += "茶水 ";
            }
            if ("1".equals(item.getTables())) {
                needName += "桌椅 ";
            }
            // The "other" need also shows its own content row with the free text.
            if ("1".equals(item.getQita())) {
                needName += "其他";
                mTvOther.setText(item.getQita_content());
                mLlNeedOther.setVisibility(View.VISIBLE);
            }

            mTvTable.setText(needName);
        }

        LogUtils.e("----------------" + item.toString());
        // Only the 12113 and 12112 styles show the next handler's name in the top flow row.
        if (style == 12113 || style == 12112) {
            mTvFlowTop.setText(item.getNext_name());
        }
    }

    //Dialog的button click
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirm handler for the forward dialog. It reads the opinion from the stored dialog; if
        // the trimmed text is empty, a toast shows and the dialog stays open.
        EditText mEtTitle = (EditText) commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
        String flowStr = mEtTitle.getText().toString().trim();
        if (!TextUtils.isEmpty(flowStr)) {
            dialog.dismiss();
            // Sends the opinion, the picked staff id and the message toggle encoded as "1" or "0".
            presenter.flow(meetingId, flowStr, flowSelect.getStaff_id(), mTbMessage.isChecked() ? "1" : "0");
        } else {
            toast("请输入流转意见");
        }
    }

    /**
     * @param list
     * @description 图片展示
     **/
    public void setFileBeans(List list, String TAG) {
        // A JSON round trip turns the raw list into FileBean objects. An empty list hides the
        // attachment view; otherwise the files are shown.
        List<FileBean> files = JSON.parseArray(JSON.toJSONString(list), FileBean.class);

        if (files.size() == 0) {
            helpDetailFile.setVisibility(View.GONE);
        } else {
            helpDetailFile.setContentValue(files);
        }
    }

    /**
     * @param list
     * @description 图片展示
     **/
    public void setFileBeans(List list) {
        // Supplies the upload string resource as the TAG argument of the two-argument overload.
        setFileBeans(list, getResources().getString(R.string.activity_create_upload));
    }

    /**
     * Creates a fresh AMap client each time and destroys any earlier one first, because
     * showOperation may run again on every details reload. The client asks for a single
     * high-accuracy fix with mock locations disabled, and the result arrives in mLocationListener.
     */
    public void startLocaion() {
        //利用本地地图服务进行定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

}
