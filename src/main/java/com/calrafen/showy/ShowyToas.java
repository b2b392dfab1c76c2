/*
 * Shows an inflated custom view as a toast inside the host activity's content frame and drives it
 * with inflated enter and exit animators. The constructor reads the subclass hooks (layout,
 * animators, speeds, gravity, margins, delay) to build the view, the animators and the layout
 * params. The show methods attach and position the view, then start the enter animation, or an
 * enter-then-exit set when a delay is given. Animator listeners add the toast to the shared
 * iToasts list when entry starts, and remove the view and the list entry when exit ends.
 */
package com.calrafen.showy;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ContentFrameLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.util.ArrayList;

public  abstract class ShowyToas implements IToast{
    public Context mContext;
    private Handler mHandler;
    private Animator mEnterAnimator;
    private Animator mExitAnimator;
    /**
     * Built only when getTogetherDelayTime is not -1; while it is null, the show methods run only
     * the enter animation.
     */
    private AnimatorSet togetherAnimator;
    /**
     * Creation time in milliseconds, also set as mView's tag; equals compares only this value.
     */
    private long createTime;
    public ContentFrameLayout layout;
    public View mView;
    private AnimatorListenerAdapter mEnterAnimatorListenerAdapter;
    private AnimatorListenerAdapter mExitAnimatorListenerAdapter;
    /**
     * Used by show(): WRAP_CONTENT and centered unless getParams or getGravity override it, with
     * the margin hooks applied.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Plain WRAP_CONTENT params with no gravity or margins, so that setX/setY in the anchor paths
     * measure from the frame's top-left.
     */
    private FrameLayout.LayoutParams defaultParams;

    /**
     * A null result makes both animators target mView itself; override it to animate a different
     * view.
     */
    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void startEnterAnimation() {
        // Attaches the internal listener only once, so repeated shows don't fire the list and hook
        // callbacks twice.
        if (mEnterAnimator.getListeners()==null||!mEnterAnimator.getListeners().contains(mEnterAnimatorListenerAdapter))
        mEnterAnimator.addListener(mEnterAnimatorListenerAdapter);
        // A running enter animation is jumped to its end, which fires its end callbacks, before it
        // restarts from the beginning.
        if (mEnterAnimator.isStarted())
        mEnterAnimator.end();
         mEnterAnimator.start();
    }

    @Override
    public void startExitAnimation() {
        if (mExitAnimator.getListeners()==null||!mExitAnimator.getListeners().contains(mExitAnimatorListenerAdapter))
        mExitAnimator.addListener(mExitAnimatorListenerAdapter);
         mExitAnimator.start();
    }
    @Override
    public void addView() {
        // layoutParams is always non-null once the constructor finishes, so the view is added
        // exactly when it is not yet a child.
        if (layout.indexOfChild(mView)==-1){//没有添加过,添加
            if (layoutParams!=null)
            layout.addView(mView,layoutParams);
        }
    }

    @Override
    public void removeView() {
        layout.removeView(mView);
    }

    /**
     * All subclass hooks run from here, before the subclass constructor body, so overrides must
     * not rely on subclass fields set there. context must be an AppCompatActivity whose content
     * view is a ContentFrameLayout, or the casts fail.
     */
    public ShowyToas(Context context , final ArrayList<IToast> iToasts){
        mContext=context;
        layout=(ContentFrameLayout)((AppCompatActivity)mContext).findViewById(Window.ID_ANDROID_CONTENT);

        mView = LayoutInflater.from(mContext).inflate(getView(),null);
        createTime=System.currentTimeMillis();
        //把时间戳给view设为tag
        mView.setTag(createTime);
        mHandler = new Handler(mContext.getMainLooper());
        mEnterAnimator = AnimatorInflater.loadAnimator(mContext,getAnimator().getEnterAnimator());
        mEnterAnimator.setTarget(getTargetView()==null?mView:getTargetView());
        // A getEnterSpeed of -1 falls back to getSpeed. For example, 400 gives 400 ms, and -1
        // gives the default 250 ms.
        mEnterAnimator.setDuration(getEnterSpeed()!=-1?getEnterSpeed():getSpeed());
        mExitAnimator=AnimatorInflater.loadAnimator(mContext,getAnimator().getExitAnimator());
        mExitAnimator.setTarget(getTargetView()==null?mView:getTargetView());
        mExitAnimator.setDuration(getExitSpeed()!=-1?getExitSpeed():getSpeed());
        getViewListener();
        initViewListener();


        mEnterAnimatorListenerAdapter = new AnimatorListenerAdapter() {

            @Override
          public void onAnimationStart(Animator animation) {
                // The toast joins the list when its enter animation actually starts, not when
                // show() is called.
                if (iToasts!=null)
                    iToasts.add(ShowyToas.this);

                getPreformEnterStart();

            }
          public void onAnimationEnd(Animator animation) {
                 getPreformEnterEnd();

            }

        };
        mExitAnimatorListenerAdapter = new AnimatorListenerAdapter() {
            @Override
          public void onAnimationStart(Animator animation) {
                getPreformExitStart();
            }

            @Override
          public void onAnimationEnd(Animator animation) {
                // The subclass hook runs before the view is detached, so it still sees mView in
                // the layout.
                getPreformExitEnd();
                removeView();
                // ArrayList.remove uses equals, which matches by createTime.
                if (iToasts!=null)
                    iToasts.remove(ShowyToas.this);
            }
        };
        layoutParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        defaultParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER;
        // The returned object itself is used, and the gravity and margin lines below then mutate
        // it.
        if (getParams()!=null)
            layoutParams=getParams();

        if (getGravity()!=-1)
            layoutParams.gravity=getGravity();

        // Margins are applied every time and replace any set in getParams; each hook defaults to
        // 0.
        layoutParams.setMargins(getMarginLeft(),getMarginTop(),getMarginRight(),getMarginBottom());





        if (getTogetherDelayTime()!=-1){
            togetherAnimator=new AnimatorSet();
            // Exit plays only after the enter animator has ended and the delay, counted from the
            // set's start, has elapsed. For example, a 250 ms enter with a 2000 ms delay starts
            // exit at 2000 ms, so the toast hides itself.
            togetherAnimator.play(mExitAnimator).after(getTogetherDelayTime()).after(mEnterAnimator);
            togetherAnimator.setTarget(mView);
        }
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShowyToas))
            return false;
        ShowyToas p = (ShowyToas)o;

        return this.createTime == p.createTime ;
    }

    /**
     * Exposes createTime, the value equals compares.
     */
    public long getEquls() {
        return createTime;
    }

    @Override
    public void addEnterAnimatorListener(AnimatorListenerAdapter animatorListener) {
        mEnterAnimator.addListener(animatorListener);
    }
    @Override
    public void addExitAnimatorListener(AnimatorListenerAdapter animatorListener) {
        mExitAnimator.addListener(animatorListener);
    }

    @Override
    public long getTogetherDelayTime() {
        // -1 disables the combined enter-then-exit set; any other value builds it in the
        // constructor.
        return  -1;
    }

    @Override
    public void hide() {
        startExitAnimation();
    }



    @Override
    public void show() {
        // 强制关闭输入法
        View view = ((Activity) mContext).getCurrentFocus();
        // The keyboard is hidden only when some view holds focus; mContext must be an Activity
        // here.
        if (view!= null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        addView();
        if (togetherAnimator!=null)
            startTogetherAnimation();
        else
            startEnterAnimation();
    }

    private void startTogetherAnimation() {
        // Ends any running set first, so a second show restarts it from the beginning.
        togetherAnimator.end();
        // Listeners go on the child animators rather than the set, so the enter and exit callbacks
        // fire at their own times.
        if (mEnterAnimator.getListeners()==null||!mEnterAnimator.getListeners().contains(mEnterAnimatorListenerAdapter))
        mEnterAnimator.addListener(mEnterAnimatorListenerAdapter);
        if (mExitAnimator.getListeners()==null||!mExitAnimator.getListeners().contains(mExitAnimatorListenerAdapter))
        mExitAnimator.addListener(mExitAnimatorListenerAdapter);
        togetherAnimator.start();
    }


    @Override
    public void show(View anchor, ToastAnimatorGravity... gravities) {
        // Attaches with defaultParams, so the coordinates computed below are relative to the
        // frame's top-left.
        if (layout.indexOfChild(mView)==-1){
            layout.addView(mView,defaultParams);
        }
        if (getInner()){
            setAnchorInner(anchor,gravities);
        }else{
            setAnchor(anchor,gravities);
        }
        if (togetherAnimator!=null)
            startTogetherAnimation();
        else
            startEnterAnimation();
    }

    /**
     * Sets absolute frame coordinates, then animates; it does not attach mView, so the view must
     * already be in the layout.
     */
    public void show(int x ,int y) {

        mView .setX(x);
        mView.setY(y);
        if (togetherAnimator!=null)
            startTogetherAnimation();
        else
            startEnterAnimation();
    }

    /**
     * Places the toast inside the anchor's bounds. It turns window coordinates into frame
     * coordinates by subtracting the status bar height. gravities must hold at least one value. A
     * second value is applied only when exactly two are given, and it changes one axis: top/bottom
     * set y, left/right set x, and center changes nothing.
     */
    private void setAnchorInner(View anchor, ToastAnimatorGravity...gravities) {
        int anchorW=getW(anchor);
        int anchorH=getH(anchor);
        int w=getW(mView);
        int h=getH(mView);
        int[] location = new int[2];
        anchor. getLocationInWindow( location);
        int x=0,y=0;

        // Take an anchor at window (100,300) sized 200x80, a toast of 60x20 and a 50 px status
        // bar. top gives x=100+100-30=170 and y=250, the anchor's top inner edge; bottom gives
        // y=250+80-20=310.
        ToastAnimatorGravity animatorGravity=gravities[0];
        switch (animatorGravity){

            case top:
                x=location[0]+anchorW/2-w/2;
                y=location[1]-getStatusBarHeight();
                break;
            case bottom:
                x=location[0]+anchorW/2-w/2;
                y=location[1]-getStatusBarHeight()+anchorH-h;
                break;
            case left:
                x=location[0];
                y=location[1]-getStatusBarHeight()-h/2+anchorH/2;
                break;
            case right:
                x=location[0]+anchorW-w;
                y=location[1]-getStatusBarHeight()-h/2+anchorH/2;
                break;
            case center:
                x=location[0]+anchorW/2-w/2;
                y=location[1]-getStatusBarHeight()-h/2+anchorH/2;
                break;
        }

        if (gravities.length==2) {
            ToastAnimatorGravity animatorGravity2 = gravities[1];
            switch (animatorGravity2){
                case top:
                    y=location[1]-getStatusBarHeight();
                    break;
                case bottom:
                    y=location[1]-getStatusBarHeight()+anchorH-h;
                    break;
                case left:
                    x=location[0];
                    break;
                case right:
                    x=location[0]+anchorW-w;
                    break;
            }
        }



        mView .setX(x);
        mView.setY(y);
    }


    /**
     * Places the toast just outside the anchor on the chosen side, centred along the other axis; a
     * second gravity then moves one axis to an anchor edge.
     */
    private void setAnchor(View anchor,ToastAnimatorGravity...gravities) {
        int anchorW=getW(anchor);
        int anchorH=getH(anchor);
        int w=getW(mView);
        int h=getH(mView);
        int[] location = new int[2];
        anchor. getLocationInWindow( location);
        int x=0,y=0;

        // With the numbers above, top gives x=170 and y=300-50-20=230, so the toast's bottom
        // touches the anchor's top; right gives x=300 and y=300-50-10+40=280.
        ToastAnimatorGravity animatorGravity=gravities[0];
        switch (animatorGravity){

            case top:
                x=location[0]-w/2+anchorW/2;
                y=location[1]-getStatusBarHeight()-h;
                break;
            case bottom:
                x=location[0]-w/2+anchorW/2;
                y=location[1]-getStatusBarHeight()+anchorH;
                break;
            case left:
                x=location[0]-w;
                y=location[1]-getStatusBarHeight()-h/2+anchorH/2;
                break;
            case right:
                x=location[0]+anchorW;
                y=location[1]-getStatusBarHeight()-h/2+anchorH/2;
                break;
            case center:
                x=location[0]+anchorW/2-w/2;
                y=location[1]-getStatusBarHeight()-h/2+anchorH/2;
                break;
        }

        // As a second gravity, top aligns the toast's top with the anchor's top, bottom puts it
        // just below the anchor, left aligns the left edges, and right starts it at the anchor's
        // right edge.
        if (gravities.length==2) {
            ToastAnimatorGravity animatorGravity2 = gravities[1];
            switch (animatorGravity2){
                case top:
                    y=location[1]-getStatusBarHeight();
                    break;
                case bottom:
                    y=location[1]-getStatusBarHeight()+anchorH;
                    break;
                case left:
                    x=location[0];
                    break;
                case right:
                    x=location[0]+anchorW;
                    break;
            }
        }

        mView .setX(x);
        mView.setY(y);
    }


    /**
     * Measures with UNSPECIFIED specs, so the result is the view's own desired width, which can
     * differ from its laid-out width. It also overwrites the view's measured size.
     */
    private int getW(View v){
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w,h );

        return v.getMeasuredWidth();
    }


    private int getH(View v){
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w,h );


        return v.getMeasuredHeight();
    }

    /**
     * Looks up the platform status_bar_height dimension; the result is 0 when the resource is not
     * found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


   /**
    * Pairs id[i] with onClickListeners[i]. A length mismatch throws
    * StringIndexOutOfBoundsException, and every id must exist inside mView.
    */
   public void setOnclickListeners(int[]id ,View.OnClickListener... onClickListeners){
        if (id.length!=onClickListeners.length){
            throw  new StringIndexOutOfBoundsException("length");
        }else {
        for (int i =0;i<id.length;i++){
            mView.findViewById(id[i]).setOnClickListener(onClickListeners[i]);
        }
    }
    }

    /**
     * The duration both animators use when their per-direction hooks return -1.
     */
    public long getSpeed() {
        return ToastAnimatorSpeed.quick.getSpeed();
    }

    /**
     * -1 means use getSpeed; getExitSpeed below follows the same rule.
     */
    public long getEnterSpeed() {
        return -1;
    }

    public long getExitSpeed() {
        return -1;
    }

    /**
     * -1 keeps the CENTER gravity set in the constructor.
     */
    public int getGravity() {
        return -1;
    }

    /**
     * null keeps the constructor's centred WRAP_CONTENT params.
     */
    public FrameLayout.LayoutParams getParams() {
        return null;
    }


    public int getMarginLeft() {
        return 0;
    }

    public int getMarginBottom() {
        return 0;
    }

    public int getMarginTop() {
        return 0;
    }

    public int getMarginRight() {
        return 0;
    }


     /**
      * These four empty hooks are called from the animator listeners at enter start, enter end,
      * exit start and exit end.
      */
     public void getPreformEnterStart() {

    }

     public void getPreformEnterEnd() {

    }

     public void getPreformExitStart() {

    }

     public void getPreformExitEnd() {

    }

    @Override
    public void getViewListener() {

    }


    @Override
    public void onDestroy() {
        // If the exit animation is running, cancel also fires its end callback, which detaches the
        // view and removes the toast from the list.
        if (mExitAnimator!=null)
            mExitAnimator.cancel();
        // 先移除视图,再释放引用
        if (layout!= null)
            removeView();
        // Once the references below are cleared, other methods would throw on the null fields, so
        // the instance must not be shown again.
        if (mContext!=null)
            mContext=null;
        if (mEnterAnimator!= null)
            mEnterAnimator=null;
        if (mExitAnimator!= null)
            mExitAnimator=null;
        createTime=0;
        if (mView!= null)
            mView=null;
        if (layout!= null)
            layout=null;
        if (mEnterAnimatorListenerAdapter!= null)
            mEnterAnimatorListenerAdapter=null;
        if (mExitAnimatorListenerAdapter!= null)
            mExitAnimatorListenerAdapter =null;
        if (mHandler!= null)
            mHandler =null;
    }

    /**
     * false selects setAnchor, which places the toast outside the anchor; true selects
     * setAnchorInner.
     */
    public boolean getInner() {
        return false;
    }

    public interface GetString {
        void getString(String value);
    }
}
