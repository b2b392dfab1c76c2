package com.evterel.oa.base.activity;

import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evterel.oa.R;

/**
 * 带公共标题栏的 Activity 基类。
 * setContentView(int) puts the layout under the common title bar (res/layout/activity_root_layout:
 * title bar, then the frame fl_root_content whose first child is the layout). The title bar stays
 * hidden until a title, back button or right button is set. The title helpers look their views up
 * each time, so they also work on a content view that includes common_title_layout itself.
 */
public class MainRootActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_root_layout);
        ViewGroup content = (ViewGroup) findViewById(R.id.fl_root_content);
        content.addView(getLayoutInflater().inflate(layoutResID, content, false), 0);
    }

    /**
     * 显示返回按钮，点击关闭页面（baseFinish）
     */
    protected void initGoBack() {
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFinish();
            }
        });
    }

    /**
     * 显示返回按钮，点击执行 listener
     */
    protected void initGoBack(View.OnClickListener listener) {
        View back = findViewById(R.id.tv_common_title_left);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(listener);
            showTitleBar();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleTv = (TextView) findViewById(R.id.tv_common_title);
        if (titleTv != null) {
            titleTv.setText(title);
            showTitleBar();
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * 标题栏最右侧的文字按钮
     */
    public void enableRightButton(String text, View.OnClickListener listener) {
        enableTextButton(R.id.tv_common_title_tight, text, listener);
    }

    /**
     * 标题栏右侧第二个文字按钮（在 enableRightButton 的按钮左边）
     */
    public void enableRight1Button(String text, View.OnClickListener listener) {
        enableTextButton(R.id.tv_common_title_right1, text, listener);
    }

    /**
     * 标题栏右侧的图片按钮
     */
    public void enableRightImage(int resId, View.OnClickListener listener) {
        ImageView image = (ImageView) findViewById(R.id.iv_common_image_right);
        if (image != null) {
            image.setImageResource(resId);
            image.setOnClickListener(listener);
            image.setVisibility(View.VISIBLE);
            showTitleBar();
        }
    }

    private void enableTextButton(int id, String text, View.OnClickListener listener) {
        TextView button = (TextView) findViewById(id);
        if (button != null) {
            button.setText(text);
            button.setOnClickListener(listener);
            button.setVisibility(View.VISIBLE);
            showTitleBar();
        }
    }

    private void showTitleBar() {
        View titleBar = findViewById(R.id.common_title);
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭页面
     */
    public void baseFinish() {
        finish();
    }
}
