/*
 * A dialog with no window title, filled in through chained setters that each return the dialog, so
 * one expression can set text, inputs and buttons before show(). The constructor inflates the
 * layout and looks up every widget once. After that the setters only change the text, hints,
 * listeners and visibility of those widgets.
 */
package com.evterel.oa.base.wight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.R;

/**
 * 通用提示对话框：标题、消息、可选的输入框（et_default_dialog_content_txt）或用户名/密码校验框
 * （et_reminder_verify_name、et_reminder_pwd），以及确定/取消两个按钮。
 * A button with a listener only calls it (with BUTTON_POSITIVE / BUTTON_NEGATIVE); the listener
 * decides whether to dismiss, so an input can be checked first. A button without a listener
 * dismisses the dialog. getContentView() is the root of the dialog's layout, so callers can look
 * up the input fields in it.
 */
public class CommonNoticeDialog extends Dialog {

    private View contentView;
    private TextView mTvTitle;
    private TextView mTvMessage;
    private EditText mEtContent;
    /**
     * This is the container for the name and password fields; only the name field is kept as a
     * field here.
     */
    private LinearLayout mLlVerify;
    private EditText mEtVerifyName;
    private Button mBtnPositive;
    private Button mBtnNegative;

    public CommonNoticeDialog(Context context) {
        super(context);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; the same root is kept and returned by getContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_notice, null);
        setContentView(contentView);
        mTvTitle = (TextView) contentView.findViewById(R.id.tv_common_dialog_title);
        mTvMessage = (TextView) contentView.findViewById(R.id.tv_common_dialog_message);
        mEtContent = (EditText) contentView.findViewById(R.id.et_default_dialog_content_txt);
        mLlVerify = (LinearLayout) contentView.findViewById(R.id.ll_common_dialog_verify);
        mEtVerifyName = (EditText) contentView.findViewById(R.id.et_reminder_verify_name);
        mBtnPositive = (Button) contentView.findViewById(R.id.btn_common_dialog_positive);
        mBtnNegative = (Button) contentView.findViewById(R.id.btn_common_dialog_negative);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * 标题，为空时隐藏
     */
    public CommonNoticeDialog setTitleText(CharSequence title) {
        mTvTitle.setText(title);
        // Empty or null text hides the view, so a dialog with no title shows only the message.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 消息，为空时隐藏
     */
    public CommonNoticeDialog setMessage(CharSequence message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Aligns the message text inside its own view; the title is not affected.
     */
    public CommonNoticeDialog setMessageGravity(int gravity) {
        mTvMessage.setGravity(gravity);
        return this;
    }

    /**
     * 显示输入框，content 为初始内容，hint 为提示
     */
    public CommonNoticeDialog setEditText(CharSequence content, CharSequence hint) {
        // The input is shown even when content and hint are both empty.
        mEtContent.setVisibility(View.VISIBLE);
        mEtContent.setText(content);
        mEtContent.setHint(hint);
        if (content != null) {
            // Puts the cursor after the initial text, so typing continues it.
            mEtContent.setSelection(mEtContent.getText().length());
        }
        return this;
    }

    /**
     * 显示用户名、密码校验框，用户名预先填入 name
     */
    public CommonNoticeDialog setVerifyName(CharSequence name) {
        mLlVerify.setVisibility(View.VISIBLE);
        // The password field is not touched here; callers read it from getContentView().
        mEtVerifyName.setText(name);
        return this;
    }

    public CommonNoticeDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(mBtnPositive, text, listener, DialogInterface.BUTTON_POSITIVE);
        return this;
    }

    public CommonNoticeDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(mBtnNegative, text, listener, DialogInterface.BUTTON_NEGATIVE);
        return this;
    }

    /**
     * An empty text hides the button.
     */
    private void setButton(Button button, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        // Each call replaces the button's click listener, so the last call wins.
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the dialog and which, so one listener can serve both
                    // buttons.
                    listener.onClick(CommonNoticeDialog.this, which);
                } else {
                    dismiss();
                }
            }
        });
    }
}
