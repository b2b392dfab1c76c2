// Stand-in for NIM UIKit's options (UIKit was a source module, never published): where UIKit keeps
// its files.
package com.netease.nim.uikit.api;

public class UIKitOptions {

    public String appCacheDir;
}
