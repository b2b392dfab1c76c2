/*
 * Thin wrapper over AlertDialog.Builder: createDialog sets the title and content view and makes
 * the dialog non-cancelable, the button setters chain, and show builds and displays a dialog.
 */
package com.evterel.oa.login.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * VPN 认证过程中使用的对话框：标题加自定义内容，确认/取消两个按钮，不可点外部取消。
 */
public class SangforAuthDialog {
    private AlertDialog.Builder builder;

    public SangforAuthDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /**
     * Must run before show for the title and view to appear; setCancelable(false) also stops the
     * back key from dismissing the dialog.
     */
    public void createDialog(String title, View view) {
        builder.setTitle(title).setView(view).setCancelable(false);
    }

    public SangforAuthDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public SangforAuthDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public void show() {
        // Each call builds a fresh AlertDialog, so calling show twice puts up two dialogs.
        builder.create().show();
    }
}
