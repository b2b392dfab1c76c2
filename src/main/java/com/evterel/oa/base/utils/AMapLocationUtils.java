/*
 * Runs a one-shot AMap location fix. getLatLon creates a new client on the application context,
 * asks for a single high-accuracy fix with address and mock locations off, and starts it. The
 * first non-null result goes to the listener; the client is then stopped and destroyed.
 */
package com.evterel.oa.base.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德单次定位：结果（成功或失败，见 getErrorCode）交给 LatLonListener，之后释放定位客户端
 */
public class AMapLocationUtils {
    private AMapLocationClient mLocationClient;

    public void getLatLon(Context context, final LatLonListener listener) {
        // Application context, so the client does not keep an Activity alive while it waits.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored and the client is left running until a real result
                // arrives.
                if (aMapLocation == null) {
                    return;
                }
                listener.getLatLon(aMapLocation);
                // Stopped and destroyed only after the listener returns, so the listener still
                // gets the result.
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        //单次定位
        option.setOnceLocation(true);
        // Rejects mock (simulated) locations.
        option.setMockEnable(false);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    public interface LatLonListener {
        void getLatLon(AMapLocation aMapLocation);
    }
}
