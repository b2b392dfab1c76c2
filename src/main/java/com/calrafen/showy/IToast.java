/*
 * Contract for a toast drawn inside an activity. It has hooks that describe its layout resource,
 * animator pair, speeds, gravity, margins and extra delay. It also has operations that attach or
 * detach its view, run its enter and exit animations, and release it.
 */
package com.calrafen.showy;

import android.animation.AnimatorListenerAdapter;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.FrameLayout;

public interface IToast {

    FrameLayout.LayoutParams getParams();

    void startEnterAnimation();

    void startExitAnimation();

    void addEnterAnimatorListener(AnimatorListenerAdapter animatorListener);

    void addExitAnimatorListener(AnimatorListenerAdapter animatorListener);

    void addView();

    void removeView();

    void hide();

    void show();

    View getTargetView();

     long getEnterSpeed();

     long getExitSpeed();

    TaostAnimatorType getAnimator() ;

    long getSpeed() ;

    int getGravity() ;

    void getViewListener();

    void initViewListener();

     void getPreformEnterEnd();

    void getPreformEnterStart();

     void getPreformExitEnd();

     void getPreformExitStart();

    int getMarginLeft() ;

    int getMarginRight() ;


    int getMarginTop() ;


    int getMarginBottom() ;

    @LayoutRes
    int getView() ;

     boolean getInner();


    void onDestroy();

     long getTogetherDelayTime();

    /**
     * Places the toast relative to anchor: the first gravity picks the side, and an optional
     * second gravity aligns it on the other axis.
     */
    void show(View anchor,ToastAnimatorGravity...animatorGravities) ;
}
