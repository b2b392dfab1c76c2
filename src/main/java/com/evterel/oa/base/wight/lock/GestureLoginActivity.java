/*
 * Unlocks the app with a drawn gesture checked against the bytes stored under "GESTURE" in ACache.
 * A match opens the home screen, or logs out if no user is logged in. Each miss lowers the
 * SurplusCount value from 2 to 1 to 0. A miss at 0 stores a lock end time under Surplus instead,
 * and runnable then counts down once a second with drawing disabled. onCreate posts both
 * runnables, so a stored lockout or remaining count is shown again when the screen reopens.
 */
package com.evterel.oa.base.wight.lock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.person_center.activity.SettingActivity;

import java.util.List;

public class GestureLoginActivity extends RootActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_gesture_login;
    }


    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.forgetGestureBtn)
    Button forgetGestureBtn;

    /**
     * Delay in milliseconds before an error pattern is cleared from the view.
     */
    private static final long DELAYTIME = 600L;
    /**
     * Storage keys: Surplus holds the lockout end time in milliseconds, and SurplusCount holds the
     * wrong tries left.
     */
    public static final String Surplus = "Surplus";
    public static final String SurplusCount = "SurplusCount";

    /**
     * Each state pairs a message string with a text colour, and updateStatus applies both to
     * messageTv.
     */
    private enum Status {
        //默认
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),
        //密码错误
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        //密码错误倒数第二次
        ERROR2(R.string.gesture_error2, R.color.red_f4333c),
        //密码错误最后一次
        ERROR1(R.string.gesture_error1, R.color.red_f4333c),
        //密码正确
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);
        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    private ACache aCache;
    private byte[] gesturePassword;
    private int maxGestureCount = 2;
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // Cancels the delayed clear posted after an error, so it cannot wipe a pattern that is
            // still being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                    clearByKey(SurplusCount);
                } else {
                    // With no count stored, the default of 2 applies, so the first miss gives
                    // ERROR2 and stores 1, and the second gives ERROR1 and stores 0.
                    maxGestureCount = getInt(SurplusCount, 2);
                    if (maxGestureCount == 2) {
                        updateStatus(Status.ERROR2);
                        put(SurplusCount, 1);//减1
                    } else {
                        if (maxGestureCount == 1) {
                            updateStatus(Status.ERROR1);
                            put(SurplusCount, 0);
                        } else {
                            updateStatus(Status.DEFAULT);
                            clearByKey(SurplusCount);
                            // A third miss at count 0 resets the count and locks drawing for 61
                            // seconds from now.
                            put(Surplus, System.currentTimeMillis() + 61 * 1000);
                            handler.post(runnable);
                        }
                    }
                    maxGestureCount--;
                }
            }
        }
    };
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Integer division gives whole seconds left, so (61000 − 5) / 1000 = 60 and the first
            // message shows 59.
            long time = (getLong(Surplus) - System.currentTimeMillis()) / 1000;
            // While more than one second remains, the view stays disabled and this runnable runs
            // again in 1000 ms. Otherwise drawing is re-enabled and Surplus is removed.
            if (time > 1) {
                time = time - 1;
                lockPatternView.setmEnable(false);
                messageTv.setText("请于" + time + "秒后再尝试");
                messageTv.setTextColor(getResources().getColor(R.color.red_f4333c));
                handler.postDelayed(this, 1000);
            } else {
                lockPatternView.setmEnable(true);
                updateStatus(Status.DEFAULT);
                clearByKey(Surplus);
            }
        }
    };

    /**
     * Restores the message for the stored try count: 1 shows ERROR2, 0 shows ERROR1, and any other
     * value shows DEFAULT.
     */
    private Runnable messageRunnable = new Runnable() {
        @Override
        public void run() {
            maxGestureCount = getInt(SurplusCount);
            if (maxGestureCount == 1) {
                updateStatus(Status.ERROR2);
            } else if (maxGestureCount == 0) {
                updateStatus(Status.ERROR1);
            } else {
                updateStatus(Status.DEFAULT);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        // Both runnables are posted after init(), because they use lockPatternView and messageTv,
        // which ButterKnife.bind sets.
        handler.post(runnable);
        handler.post(messageRunnable);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending countdown and message callbacks so they do not touch views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        aCache = ACache.get(this);
        gesturePassword = aCache.getAsBinary("GESTURE");
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);
    }

    private void updateStatus(Status status) {
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));
        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
            case ERROR1:
            case ERROR2:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // Error states clear the drawn pattern after DELAYTIME, unless onPatternStart
                // cancels the clear first.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                loginGestureSuccess();
                break;
        }
    }


    /**
     * Without a current user, the forgot-gesture logout path runs instead of opening
     * MainHomeActivity. finish() takes this screen off the back stack.
     */
    private void loginGestureSuccess(){
        UserBean currentUser =   UserManager.sharedInstance().getCurrentLoginUser(activity);

        if(currentUser == null){
            SettingActivity.loginOut(this);
        }else {
            Intent intent = new Intent(activity, MainHomeActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Forgetting the gesture leads straight to logout through SettingActivity.loginOut.
     */
    @OnClick(R.id.forgetGestureBtn)
    public void onClick() {
        SettingActivity.loginOut(this);
    }
}
