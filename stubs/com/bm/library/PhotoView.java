// Stand-in for com.bm.library.PhotoView (bm-photoview, not served by any registry): an ImageView that,
// once enable() is called, zooms with a pinch (1x to 4x) and goes back to its fit on a double tap.
// Taps still reach its click listener.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooming only scales the image matrix about the pinch focus, and there is no dragging. The first
 * zoom saves the scale type and switches to MATRIX. Reaching 1x, by pinch or double tap, restores
 * the saved type. Before enable() every touch goes straight to ImageView.
 */
public class PhotoView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private boolean zoomEnabled;
    private float zoom = 1f;
    private ScaleType fitType;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns on zooming.
     */
    public void enable() {
        if (zoomEnabled) {
            return;
        }
        zoomEnabled = true;
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                if (target == 1f) {
                    resetZoom();
                    return true;
                }
                if (fitType == null) {
                    fitType = getScaleType();
                }
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(target / zoom, target / zoom, detector.getFocusX(), detector.getFocusY());
                zoom = target;
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }
        });
    }

    private void resetZoom() {
        zoom = 1f;
        if (fitType != null) {
            setScaleType(fitType);
            fitType = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
