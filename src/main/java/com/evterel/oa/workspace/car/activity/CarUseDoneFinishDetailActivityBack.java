/*
 * Shows the details of a vehicle-use request and lets the user record the return ("到达机关"), but
 * only when their current position is close enough to the site stored in the details.
 * defaultRequest starts a one-shot location fix and asks for the details at the same time. The
 * "DETAIL" response fills the screen and adds a bottom-bar button that leads to requestBack.
 * requestBack needs the location permission and a non-zero fix. It measures the distance to the
 * site, asks for confirmation, checks the allowed deviation, and then posts the return request
 * tagged BACK. The BACK response shows a toast and calls baseFinishRefresh. The fields bean,
 * lat/lon and mLocationClient are shared between the response handler, the location listener and
 * requestBack.
 */
package com.evterel.oa.workspace.car.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.car.bean.SuggestionBean;
import com.evterel.oa.workspace.car.bean.request.shanchuBeanRequest;
import com.evterel.oa.workspace.car.bean.request.useCarDetailBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarDetailDoneFinishBackBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

/**
 * 到达机关界面
 */

public class CarUseDoneFinishDetailActivityBack extends HelpDetailBottomBar {

    /**
     * Adapter for the dispatch rows. It is created only inside launch() of the recycler item that
     * is built for app_id 1, so it stays null for any other request type.
     */
    SuperBaseAdapter rendtApapter;

    /**
     * Tag sent with the return request so that onNewStringData can route its response. It is a
     * final field set from a literal, so it counts as a constant and is valid as a switch case
     * label.
     */
    private final String BACK = "BACK";

    /**
     * Passes the request id as the "ID" extra, which defaultRequest and the return request both
     * read. It starts with REQUEST_CODE_REFRESH so the caller gets a result it can refresh on.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, CarUseDoneFinishDetailActivityBack.class);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_car_use_done_finish_deatail;
    }

    @Override
    public void initToolBar() {
        initGoBack();
        setTitle("用车详情");
        // The right-hand toolbar button opens the approval opinions. The spdata list is turned
        // into JSON and parsed back as SuggestionBean objects, then cast to a raw ArrayList and
        // handed to SuggestionActivity.start as a serializable extra.
        enableRight1Button(getString(R.string.common_command_next) + getString(R.string.common_command_suggestion), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // bean stays null until the "DETAIL" response arrives, so a tap before loading
                // finishes, or a request with no opinion data, does nothing.
                if (bean != null && bean.getData().getSpdata() != null) {

                    SuggestionActivity.start(activity, (ArrayList) JSON.parseArray(JSON.toJSONString(bean.getData().getSpdata()), SuggestionBean.class));
                }

            }
        });
    }

    @Override
    protected void createItem() {

    }

    /**
     * Parsed "DETAIL" response. Both the toolbar button and requestBack read it, so neither can
     * use it before that response arrives.
     */
    private useCarDetailDoneFinishBackBean bean;

    /**
     * Raw list shared with rendtApapter. For app_id 1 it holds the dispatch entries, one card
     * each.
     */
    private List rentList = new ArrayList();

    @Override
    public void defaultRequest() {
        // Location starts before the detail request, so a fix may already be there by the time the
        // user taps the return button.
        startLocaion();
        // The body carries the current user's id and the "ID" extra. The response comes back
        // tagged "DETAIL".
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarDetail", new useCarDetailBeanRequest("4",
                UserManager.sharedInstance().getCurrentLoginUser(activity).getId(), getIntent()
                .getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "DETAIL":
                bean = JSON.parseObject(result, useCarDetailDoneFinishBackBean.class);

                // These four rows are added whatever the request type.
                helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型").setContentValue(bean.getData().getApp_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人").setContentValue(bean.getData().getCreate_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门").setContentValue(bean.getData().getDept_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("用车性质").setContentValue(bean.getData().getType_name()));

                // app_id 1 and 2 each add their own set of rows. Any other value shows only the
                // four common rows above.
                if (bean.getData().getApp_id() == 1) {
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("会议活动时间").setContentValue(bean.getData().getStart_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("出车时间").setContentValue(bean.getData().getCar_startdate()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("返回单位时间").setContentValue(bean.getData().getEnd_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("始发地").setContentValue(bean.getData().getStart_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("途径地").setContentValue(bean.getData().getMid_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("目的地").setContentValue(bean.getData().getEnd_address()));
                    // Optional rows are added only when their text is non-empty, so blank fields
                    // take no space.
                    if (!StringUtil.isEmpty(bean.getData().getLing_name())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(bean.getData().getLing_name()));
                    }
                    if (!StringUtil.isEmpty(bean.getData().getQita())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(bean.getData().getQita()));
                    }
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(bean.getData().getRemark()));
                    // Clearing first keeps rentList from piling up duplicate entries if a second
                    // "DETAIL" response arrives.
                    rentList.clear();
                    rentList.addAll(bean.getData().getCarfen_arr());
                    helpManager.add(new HelpDetailFile(activity).setTitle(null));
                    setFileBeans(bean.getData().getFile());

                    // The anonymous item builds its adapter inside launch() and passes it to
                    // initViews. launch() returns the item itself, so setTitle and setTAG can be
                    // chained onto the same object before it is added.
                    helpManager.add(new HelpDetailRecycleview(activity) {
                        @Override
                        public HelpDetailRecycleview launch() {
                            rendtApapter = new SuperBaseAdapter<useCarDetailDoneFinishBackBean.DataEntity.Carfen_arrEntity>(activity, rentList) {
                                @Override
                                protected void convert(BaseViewHolder holder, useCarDetailDoneFinishBackBean.DataEntity.Carfen_arrEntity item, int position) {
                                    // The title number is position plus one, so the first card
                                    // reads "派车明细(1)".
                                    holder.setText(R.id.title, "派车明细(" + (position + 1) + ")");

                                    ((MyTextView) holder.getView(R.id.typetitle)).setText("分配车辆");
                                    holder.setText(R.id.typecontent, item.getCar_no());
                                    ((MyTextView) holder.getView(R.id.numtype)).setText("分配司机");
                                    holder.setText(R.id.numcontent, item.getUser_name() + "");
                                    // The shared row layout has a remark area that these dispatch
                                    // cards do not use.
                                    holder.setVisible(R.id.remark_container, false);
                                }

                                @Override
                                protected int getItemViewLayoutId(int position, useCarDetailDoneFinishBackBean.DataEntity.Carfen_arrEntity item) {
                                    return R.layout.activity_car_help_block_rent;
                                }
                            };
                            super.initViews(rendtApapter);
                            return this;
                        }
                    }.launch().setTitle(null).setTAG("租车明细"));
                } else if (bean.getData().getApp_id() == 2) {
                    rentList.addAll(bean.getData().getCardetail_arr());

                    // For app_id 2 the screen shows a single start/end place and a day count
                    // instead of separate origin, via and destination rows.
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("起止地点").setContentValue(bean.getData().getStart_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("发车时间").setContentValue(bean.getData().getStart_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("返回时间").setContentValue(bean.getData().getEnd_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车天数").setContentValue(bean.getData().getDays()));
                    if (!StringUtil.isEmpty(bean.getData().getLing_name())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(bean.getData().getLing_name()));
                    }
                    if (!StringUtil.isEmpty(bean.getData().getQita())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(bean.getData().getQita()));
                    }
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(bean.getData().getRemark()));
                    helpManager.add(new HelpDetailFile(activity).setTitle(null));
                    setFileBeans(bean.getData().getFile());

                }
                // launchItem runs after every row for the current type has been queued. The
                // bottom-bar label and its click handler are then added together, one entry each,
                // before launchBottombar.
                launchItem();

                title.add("到达机关");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestBack();

                    }
                });
                launchBottombar();
                break;
            // The return succeeded on the server side. The user gets a toast and baseFinishRefresh
            // is called.
            case BACK:
                toast("返回" + getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
        }
    }


    /**
     * Last successful fix. Both stay 0 until the listener gets one, and requestBack reads 0/0 as
     * "no fix yet".
     */
    private double lat, lon;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Sets up a single high-accuracy fix with address lookup and mock locations refused. The
     * result reaches mLocationListener.
     */
    public void startLocaion() {
        mLocationClient = new AMapLocationClient(getApplicationContext());


        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // The options must be applied before startLocation, or the client would start with its
        // default settings.
        mLocationClient.setLocationOption(mLocationOption);
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mLocationClient.startLocation();
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Only error code 0 updates lat/lon. A failed fix is logged and leaves the previous
        // values, which may still be 0/0.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    lat = amapLocation.getLatitude();//获取纬度
                    lon = amapLocation.getLongitude();//获取经度

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    LogUtils.e("location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Returns true only when fine location is already granted. Otherwise it asks for it with code
     * 10010 and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean requestPermission() {
        boolean isRequestPermission = false;
        //如果权限未被授予，则返回false,需要申请权限

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10010);
        } else {
            isRequestPermission = true;//代表已有权限，可以直接执行下一步操作
        }
        return isRequestPermission;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result under code 10010 also starts the return check again.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 10010:

                    requestBack();

                    break;

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries the return flow only when the first requested permission was granted under code
        // 10010. A denial just ends the flow.
        if (requestCode == 10010 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestBack();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down. The null check covers the
        // case where defaultRequest never ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void requestBack() {
        // When permission is missing, nothing happens here. The flow resumes from the permission
        // callback instead.
        if (requestPermission()) {
            // With no fix yet, location is restarted and the user has to tap again. This method
            // does not wait for the fix.
            if (lat == 0 && lon == 0) {
                mLocationClient.startLocation();
                toast("正在定位，请稍后重试");
                return;
            }
            // 机关位置格式为 "经度,纬度"
            String[] s = bean.getDuty_info().getPlace().split(",");
            double lon2 = Double.valueOf(s[0]);
            double lat2 = Double.valueOf(s[1]);

            // The distance is taken at the moment of the tap and captured by the dialog listener,
            // so moving after the dialog opens does not change the check.
            double distance = AMapUtils.calculateLineDistance(new LatLng(lat, lon), new LatLng(lat2, lon2));
            requestDialogShowRemind("确定返回吗?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The range check runs only after the user confirms. With a distance of 350
                    // and a deviation of "500" the request is sent. With a deviation of "200" the
                    // user gets a toast and nothing is sent.
                    if (distance > Double.valueOf(bean.getDuty_info().getDeviation())) {
                        toast("您不在返回范围内");
                        return;
                    }

                    // The body carries the request id and the current user's id. The response is
                    // routed by the BACK tag.
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=fanhui", new shanchuBeanRequest(getIntent()
                            .getStringExtra("ID"), UserManager.sharedInstance().getCurrentLoginUser(activity).getId()).toString(), BACK);

                }
            });
        }

    }
}
