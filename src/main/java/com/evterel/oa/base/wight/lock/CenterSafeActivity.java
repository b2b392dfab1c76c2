/*
 * Lets the user set a gesture password by drawing the same dot pattern twice. Each finished stroke
 * arrives in patternListener, which keeps a first pattern of at least MIN_CELLS dots in
 * mChosenPattern and compares the next stroke against it. updateStatus then applies the state's
 * message and colour, and drives the pattern view and the indicator. On a match it calls
 * saveChosenPattern. The reset button drops the first pattern and returns to the starting state.
 */
package com.evterel.oa.base.wight.lock;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.utils.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码：画两次相同的图案（至少连 4 个点）后保存，并打开手势锁开关（ISGESTURELCOK）。
 * The pattern is stored as LockPatternUtil.patternToHash bytes under BaseConfig.GESTURE_PASSWORD,
 * which GestureLoginActivity checks.
 */
public class CenterSafeActivity extends RootActivity {

    @BindView(R.id.lockPatterIndicator)
    LockPatternIndicator lockPatternIndicator;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    @BindView(R.id.messageTv)
    TextView messageTv;

    /**
     * Milliseconds before a wrong pattern, drawn in error mode, is cleared.
     */
    private static final long DELAYTIME = 600L;
    private static final int MIN_CELLS = 4;

    /**
     * Each state carries the prompt text and the colour resource that updateStatus applies to
     * messageTv.
     */
    private enum Status {
        //默认
        DEFAULT("绘制解锁图案", R.color.grey_a5a5a5),
        //第一次绘制完成
        CORRECT("再次绘制解锁图案", R.color.grey_a5a5a5),
        //连接的点数不够
        LESSERROR("最少连接4个点，请重新绘制", R.color.red_f4333c),
        //两次绘制不一致
        CONFIRMERROR("与上一次绘制不一致，请重新绘制", R.color.red_f4333c),
        //两次绘制一致
        CONFIRMCORRECT("设置成功", R.color.grey_a5a5a5);
        private String message;
        private int colorId;

        Status(String message, int colorId) {
            this.message = message;
            this.colorId = colorId;
        }
    }

    /**
     * Holds the first accepted pattern, or null while the user is still on the first drawing. It
     * is its own list, so later strokes on the view cannot change it.
     */
    private List<LockPatternView.Cell> mChosenPattern;

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // A new stroke cancels any pending error clear, so a delayed clearPattern cannot wipe
            // the dots being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A first stroke shorter than MIN_CELLS is rejected and mChosenPattern stays null, so
            // the next stroke is again treated as the first.
            if (mChosenPattern == null) {
                if (pattern.size() >= MIN_CELLS) {
                    mChosenPattern = new ArrayList<>(pattern);
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.LESSERROR);
                }
            } else if (mChosenPattern.equals(pattern)) {
                updateStatus(Status.CONFIRMCORRECT);
            } else {
                updateStatus(Status.CONFIRMERROR);
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_center_safe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the listener is set and before updateStatus touches them.
        ButterKnife.bind(this);
        setTitle("手势密码");
        initGoBack();
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);
    }

    private void updateStatus(Status status) {
        messageTv.setText(status.message);
        messageTv.setTextColor(getResources().getColor(status.colorId));
        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                // The small grid keeps showing the first pattern while the big view is cleared for
                // the confirmation.
                lockPatternIndicator.setIndicator(mChosenPattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The red pattern stays visible for DELAYTIME, then the view clears itself unless
                // a new stroke starts first.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                saveChosenPattern();
                break;
        }
    }

    /**
     * Saves the pattern, turns the gesture lock on and closes.
     */
    private void saveChosenPattern() {
        // Stores the digest from patternToHash, never the Cell objects themselves.
        ACache.get(this).put(BaseConfig.GESTURE_PASSWORD, LockPatternUtil.patternToHash(mChosenPattern));
        put(BaseConfig.isGestureLock, true);
        toast(Status.CONFIRMCORRECT.message);
        finish();
    }

    /**
     * 重新设置：清掉第一次画的图案
     */
    @OnClick(R.id.resetBtn)
    public void onClick() {
        // With mChosenPattern null, the next stroke counts as a first drawing again.
        mChosenPattern = null;
        lockPatternIndicator.setDefaultIndicator();
        updateStatus(Status.DEFAULT);
    }
}
