// Stand-in for NIM UIKit's image gesture callbacks (UIKit was a source module, never published),
// reported by BaseZoomableImageView.
package com.netease.nim.uikit.common.ui.imageview;

public interface ImageGestureListener {
    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}
