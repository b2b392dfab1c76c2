/*
 * Helpers around a DJContentView: opening a remote document and then logging in, listing its
 * nodes, and reading or writing node values. loadHttpAip sets the view's font directory, then
 * starts a new thread that calls openHttpFile and, when that returns a positive state, logs in
 * through CommonUtil.login with the current user's emp_name and the given password. The other
 * methods forward to the view.
 */
package com.evterel.oa.base.utils;

import android.content.Context;
import android.os.Environment;

import com.dianju.showpdf.DJContentView;
import com.evterel.oa.workspace.document.utils.ClfUtil;
import com.evterel.oa.workspace.document.utils.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DJUtils {

    /**
     * 加载云文档链接
     *
     * @param contentView
     * @param url
     * @param fileType
     */
    public static void loadHttpAip(final Context context, final DJContentView contentView, final String userName, final String password,
                                   final String url, final String fileType) {

        ClfUtil.getSPString(context, "SET_FONTS", "1");
        String DB_PATH = Environment.getExternalStorageDirectory()
                + File.separator + "font" + File.separator;

        // Fonts are looked up in a "font" directory at the root of external storage, and the view
        // is given this path before the file is opened.
        contentView.setValue("SET_FONTFILES_PATH", DB_PATH);
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // OpenHttpFile -----> 打开HTTP文档，
                    int opState = contentView.openHttpFile(url, fileType);
                    // Only a positive open state leads to the login; zero or a negative state
                    // skips it without any report.
                    if (opState > 0) {
                        String res = DJUtils.loginDj(context, contentView, UserManager.sharedInstance().getCurrentLoginUser(context).getEmp_name(), password);
                    }
                } catch (IOException e) {
                    // The IOException is only logged on the worker thread; the caller has already
                    // returned and is not told.
                    LogUtils.e(e.getMessage());
                }
            }
        };
        new Thread(networkTask).start();
    }

    private static String loginDj(Context context, DJContentView contentView, String userName, String password) {
        return CommonUtil.login(context, contentView, userName, password);
    }

    public static List<String> getNodeList(DJContentView contentView) {
        return contentView.getAllNodeInfo();
    }

    public static String getValue(DJContentView contentView, String nodeName) {
        return contentView.getValueEx(nodeName, 2, "", 0, "");
    }

    public static void setDJValue(DJContentView contentView, String nodeName, String value) {
        contentView.setValue(nodeName, value);
        // freshPDF runs after every single value, so setting many nodes in a row refreshes once
        // per node.
        contentView.freshPDF();
    }

}
