package com.tencent.bugly.nativecrashreport;

/**
 * Wrapper class for the resource indices.
 * 
 */
public final class R {

    public static final class string
    {
        public static final int app_name = 0x7f090174;
    }
}
