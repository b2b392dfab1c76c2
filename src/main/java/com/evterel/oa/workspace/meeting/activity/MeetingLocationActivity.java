/*
 * Lets the user pick or view a meeting spot on an AMap 2D map: the point under the map center is
 * reverse-geocoded, and the resulting address is shown in tvInfo. onCreate binds the views, reads
 * the "locationType" extra, sets up the map, and then runs a one-off location request on a new
 * thread whose callback feeds the blue dot and moves the camera. Every camera move puts a waiting
 * text in tvInfo, and each finished move stores lat/lon and starts an async reverse geocode whose
 * callback fills address and cityCode. The confirm button refuses while a waiting text is showing.
 * A search fragment can overlay flLocation, and back or home removes it through hideSearch.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.AMapLocationUtils;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.workspace.meeting.fragment.SignLocationSearchFragment;

import ssr.me.com.songfont.MyTextView;

/**
 * desc: 会议定位
 */
public class MeetingLocationActivity extends RootActivity
        implements LocationSource,AMap.OnCameraChangeListener,GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Filled by ButterKnife.bind in onCreate; the visibility of flLocation tells the back and home
     * handlers whether the search overlay is open.
     */
    @BindView(R.id.mapview) MapView  mapView;
    @BindView(R.id.tv_info)  MyTextView tvInfo;
    @BindView(R.id.fl_location)  FrameLayout flLocation;

    UiSettings  uiSettings;
    AMap aMap;
    LatLng latLng;
    /**
     * lat and lon hold the last camera target as strings and are set only in onCameraChangeFinish;
     * address and cityCode hold the last successful reverse geocode.
     */
    String lat,lon,address,cityCode;
    GeocodeSearch geocoderSearch;
    Marker marker;
    MarkerOptions markerOption;
    /**
     * Set when the map calls activate(); it stays null until then, so startLocation checks it
     * before pushing a fix to draw the blue dot.
     */
    OnLocationChangedListener mListener;
    MyLocationStyle myLocationStyle;
    /**
     * Non-null only while the search overlay is open; hideSearch uses it and then clears it.
     */
    SignLocationSearchFragment searchFragment;
    /**
     * "locationShow" centers on the intent coordinates at start, and only "meetingAddLocation"
     * follows the device fix and can return a result.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData and initMapView, because both touch bound views.
        ButterKnife.bind(this);
        initData();
        // The MapView must get onCreate before initMapView calls getMap; its other lifecycle calls
        // are forwarded in the overrides at the end of the class.
        mapView.onCreate(savedInstanceState);
        initMapView();
        // The location request starts off the main thread, and its callback later moves the
        // camera.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startLocation();
            }
        }).start();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_location_layout;
    }

    private void initData(){
        setTitle("定位地点");
        initGoBack();
        // Read before initMapView, which branches on it.
        type = getIntent().getStringExtra("locationType");
    }

    private void initMapView(){
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();// 实例化UiSettings类对象
        }
        uiSettings.setZoomControlsEnabled(false); //不显示缩放按钮
        uiSettings.setCompassEnabled(false); //不显示指南针
        uiSettings.setLogoPosition(1);
        uiSettings.setMyLocationButtonEnabled(true); // 显示默认的定位按钮

        aMap.setLocationSource(this);// 设置定位监听
        // Turning on the location layer makes the map call activate() with the listener that the
        // blue dot needs.
        aMap.setMyLocationEnabled(true);// 设置为ture表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnCameraChangeListener(this);

        // Must exist before the first onCameraChangeFinish, which calls getAddress on it.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        //添加蓝点
        customBluePoint();
        // Missing latitude or longitude extras default to 0, so the camera would open at 0,0 at
        // zoom 18.
        if ("locationShow".equals(type)){
            changeCamera(
                    CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps2d.model.LatLng(getIntent().getDoubleExtra("latitude",0),
                            getIntent().getDoubleExtra("longitude",0)),18));
        }
    }

    private void startLocation(){
        AMapLocationUtils locationUtils = new AMapLocationUtils();
        locationUtils.getLatLon(this, new AMapLocationUtils.LatLonListener() {
            @Override public void getLatLon(AMapLocation aMapLocation) {
                // Only error code 0 counts as a fix; any other code shows a toast with the code
                // and info and leaves the camera where it is.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    if (mListener != null) {
                        mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    }
                    // Any type other than "meetingAddLocation" recenters on the intent
                    // coordinates, so a shown location is not replaced by the user's own position.
                    if ("meetingAddLocation".equals(type)){
                        changeCamera(
                                CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps2d.model.LatLng(aMapLocation.getLatitude(),
                                        aMapLocation.getLongitude()),18));
                    } else {
                        changeCamera(
                                CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps2d.model.LatLng(getIntent().getDoubleExtra("latitude",0),
                                        getIntent().getDoubleExtra("longitude",0)),18));
                    }
                } else {
                    //定位失败
                    toast("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", ErrInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        });
    }

    /**
     * 自定义蓝点
     */
    private void customBluePoint(){
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.gps_point));// 设置小蓝点的图标
        // The transparent stroke and fill hide the accuracy circle and leave only the custom icon.
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * The "定位中..." text set here counts as not ready for confirm until a reverse geocode replaces
     * it.
     */
    @Override public void activate(OnLocationChangedListener onLocationChangedListener) {
        setMarkerInfoWindow("定位中...");
        mListener = onLocationChangedListener;
    }

    /**
     * 定位停止时此方法才会被调用
     */
    @Override
    public void deactivate() {
    }


    /**
     * 地图移动监听事件
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Each camera move resets the text to "更新地址..."; only a successful onRegeocodeSearched
        // replaces it, which re-enables confirm.
        setMarkerInfoWindow("更新地址...");
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The map center is the chosen point, so panning is how the user picks a spot.
        latLng = cameraPosition.target;
        lat = String.valueOf(latLng.latitude);
        lon = String.valueOf(latLng.longitude);
        getAddress(latLng);
    }

    public void getAddress(final com.amap.api.maps2d.model.LatLng latLng) {
        // Searches for an address within 200 meters of the point, in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLng), 200,
                GeocodeSearch.AMAP);
        // Asynchronous: the result arrives in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
    }

    public static LatLonPoint convertToLatLonPoint(
            com.amap.api.maps2d.model.LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 逆地理编码监听事件
     */
    @Override public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // With any code other than 1000, or a null result or address, the text stays "更新地址..." and
        // confirm stays blocked.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                address = result.getRegeocodeAddress().getFormatAddress();
                // Handed to the search fragment when it opens, to scope its search.
                cityCode = result.getRegeocodeAddress().getCityCode();
                setMarkerInfoWindow(address);
            }
        }
    }
    @Override public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    private void changeCamera(CameraUpdate update) {
        // Moves the camera at once, without animation.
        aMap.moveCamera(update);
    }

    /**
     * Closes the search overlay first, so it must only be called while searchFragment is set;
     * changeLatLng recenters but keeps the current zoom.
     */
    public void changeCamera(LatLonPoint latLonPoint) {
        hideSearch();
        changeCamera(CameraUpdateFactory.changeLatLng(convertToLatLng(latLonPoint)));
    }

    public com.amap.api.maps2d.model.LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new com.amap.api.maps2d.model.LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Writes only to tvInfo, and this text also serves as the ready state that onClick checks.
     */
    private void setMarkerInfoWindow(String info){
        tvInfo.setText(info);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // While the overlay is open, home closes it instead of leaving the screen.
                if(flLocation.getVisibility() == View.VISIBLE){
                    hideSearch();
                    return true;
                }else {
                    return super.onOptionsItemSelected(item);
                }
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Only the down event of back is handled, so one press cannot close the overlay twice.
        boolean curMode = event.getAction() == KeyEvent.ACTION_DOWN;
        if (curMode && KeyEvent.KEYCODE_BACK == keyCode){
            if(flLocation.getVisibility() == View.VISIBLE){
                hideSearch();
                return true;
            }
        }
        result = super.onKeyDown(keyCode,event);
        return result;

    }

    private void hideSearch(){
        // Precondition: searchFragment is non-null. The order hides the container, drops the
        // keyboard, removes the fragment and then clears the reference.
        flLocation.setVisibility(View.GONE);
        searchFragment.hideSoftInput();
        getSupportFragmentManager().beginTransaction().remove(searchFragment).commit();
        searchFragment = null;
    }

    private void addMarkersToMap(com.amap.api.maps2d.model.LatLng latLng,String address) {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .position(latLng).snippet(address);
        marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
    }

    @OnClick({R.id.btn_ok,R.id.tv_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_ok: //确定
                // Matches the placeholder texts set by activate and onCameraChange.
                if (tvInfo.getText().toString().equals("定位中...")|| tvInfo.getText().toString().equals("更新地址...")){
                    toast("正在获取位置，请稍候");
                }else {
                    // A result is returned only for "meetingAddLocation" when neither coordinate
                    // is zero; latitude and longitude go back as strings, not doubles.
                    if ("meetingAddLocation".equals(type) && Double.parseDouble(lat) != 0 && Double.parseDouble(lon) != 0){
                        Intent intent = new Intent();
                        intent.putExtra("latitude", lat);
                        intent.putExtra("longitude",lon);
                        intent.putExtra("address",address);
                        LogUtils.e("------------------------" + address);
                        setResult(RESULT_OK,intent);
                        baseFinish();
                    } else {
                        toast("定位失败");
                    }
                    // Runs after either branch, so the screen also closes after the failure toast.
                    finish();
                }
                break;
            case R.id.tv_search: //搜索
                // A fresh fragment is made on each tap, with the current cityCode, and it replaces
                // whatever fl_location holds.
                searchFragment  = SignLocationSearchFragment.newInstance();
                searchFragment.setCityCode(cityCode);
                flLocation.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_location,searchFragment).commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The MapView needs each lifecycle event forwarded so it can free or restore its map
        // state.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

}
