// Stand-in for NIM UIKit's entry point (UIKit was a source module, never published): init points
// StorageUtil at options.appCacheDir; setLocationProvider keeps the provider. The UIKit chat screens
// themselves are not part of this stand-in.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.common.util.storage.StorageUtil;

public class NimUIKit {

    private static LocationProvider locationProvider;

    public static void init(Context context, UIKitOptions options) {
        StorageUtil.init(context, options == null ? null : options.appCacheDir);
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }
}
