/*
 * Zooms and pans an image by combining two matrices. baseMatrix fits the drawable centred in the
 * view, suppMatrix holds the user's zoom and pan on top of it, and applyMatrix multiplies them
 * into drawMatrix after pulling the image back against the view edges. Both gesture detectors are
 * fed from onTouchEvent, and any new image or size change calls resetMatrix, which drops the zoom.
 */
package com.evterel.oa.base.wight.album.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片控件：图片先居中完整显示，双指缩放（1 到 3 倍），放大后可拖动，双击在 1 倍与 2 倍间切换。
 * While zoomed in, a parent such as a ViewPager is kept from taking the drag.
 */
public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array that getScale reuses to read suppMatrix without allocating on each call.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The step is clamped so the result lands on the limit: at scale 2.5, a factor of
                // 1.5 would give 3.75, so it becomes 1.2 and the zoom ends at 3.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < MIN_SCALE) {
                    factor = MIN_SCALE / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > MIN_SCALE) {
                    // The distances are the previous position minus the current one, so they are
                    // negated to move the image with the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires the click listener only once the tap is known not to start a double tap.
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // always MATRIX: the zoom works through the image matrix
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * Current zoom, 1 when the whole image fits.
     */
    public float getScale() {
        suppMatrix.getValues(values);
        // Only uniform postScale and postTranslate calls reach suppMatrix, so its x scale is the
        // zoom factor.
        return values[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        if (suppMatrix == null) {
            // called from ImageView's constructor, before the fields are set
            return;
        }
        Drawable d = getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        // Until both the view and the drawable have a size, baseMatrix stays the identity. For
        // example, a 1000x500 image in a 500x800 view is scaled by 0.5 to 500x250 and placed 275
        // px from the top.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the image from leaving gaps at the edges it covers, then shows it.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Each axis is handled alone: an image no larger than the view is centred, and a
            // larger one has any gap at an edge closed. With a view 500 wide, a 400-wide rect at
            // left 20 gets dx 30, and a 1000-wide rect at left 30 gets dx -30.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction is stored in suppMatrix so the next gesture starts from the corrected
            // position.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }

    /**
     * Animates the zoom to scale around (focusX, focusY).
     */
    private void zoomTo(final float scale, final float focusX, final float focusY) {
        final long start = System.currentTimeMillis();
        final float from = getScale();
        SDK16.postOnAnimation(this, new Runnable() {
            @Override
            public void run() {
                // Linear over 200 ms; t reaches 1 on the last frame, which lands exactly on the
                // target.
                float t = Math.min(1f, (System.currentTimeMillis() - start) / 200f);
                float target = from + (scale - from) * t;
                // Each frame scales relative to the current zoom, so the frames compound to the
                // target whatever their count: halfway from 1 to 2 the target is 1.5, and at a
                // current scale of 1.2 the factor is 1.25.
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, focusX, focusY);
                applyMatrix();
                if (t < 1f) {
                    SDK16.postOnAnimation(PhotoView.this, this);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            // The parent may not intercept while the image is zoomed or while two or more fingers
            // are down, so the parent does not take a pinch that starts at scale 1.
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }
}
