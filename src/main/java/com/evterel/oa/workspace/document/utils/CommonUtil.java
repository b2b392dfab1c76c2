/*
 * Logs a user in to a DJContentView and returns "ok" on success, or a string starting "fail-" with
 * the reasons appended. Login names with the test prefix skip any licence check and log in with
 * mode 4. Other names first run one licence check, chosen by a stored authorization-type
 * preference, and then log in with mode 2. Success needs both that check and the login to pass.
 */
package com.evterel.oa.workspace.document.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dianju.showpdf.DJContentView;

import java.io.IOException;

/**
 * CA认证的工具类.
 */
public class CommonUtil {

    /**
     * When both the licence check and the login fail, their reasons are joined, giving a result
     * such as fail-verifyRes=X;loginRes=Y.
     */
    public static String login(Context context, DJContentView djContentView, String loginName, String loginPwd) {
        String strReturn = "fail-";
        if (TextUtils.isEmpty(loginName)) {
            strReturn += "空的登录名!";
            return strReturn;
        }
        // 是否是测试用户
        if (loginName.startsWith("HWSEALDEMO")) {
            // 测试用户相关参数--固定的
            // CA登陆
            int loginRes = djContentView.login(loginName, 4, "");
            if (loginRes == 1) {
                // 登陆成功
                strReturn = "ok";
            } else {
                strReturn += "login=" + loginRes;
            }
        } else {
            int verifyRes = -1;
            String verifyRes4 = "";
            // An unset preference gives "2", so the online account check runs by default; any
            // value other than "1", "2" or "3" returns before login.
            String type = ClfUtil.getSPString(context, Constant.AUTHORIZATION_TYPE, Constant.AUTHORIZATION_TYPE_DEFAULT);
            if ("1".equals(type)) {
                // 授权校验设备号
                // 读取授权信息
                String lic = ClfUtil.getSPString(context, Constant.AUTHORIZATION_LIC, Constant.AUTHORIZATION_LIC_DEFAULT);
                // 授权校验信息接口
                verifyRes = djContentView.verifyLic(lic);
                if (verifyRes != 1) {
                    strReturn += "verifyRes=" + verifyRes + ";";
                }
            } else if ("2".equals(type)) {
                // 授权校验帐号
                try {
                    // 取授权的帐号
                    String account1 = ClfUtil.getSPString(context, Constant.AUTHORIZATION_ACCOUNT1, Constant.AUTHORIZATION_ACCOUNT1_DEFAULT);
                    // 授权接口校验
                    verifyRes4 = djContentView.getLicOnline("", account1);
                } catch (IOException e) {
                    // An IOException from the online check returns at once with its message, so
                    // login is never attempted.
                    e.printStackTrace();
                    strReturn += e.getMessage();
                    return strReturn;
                }
                if (!"ok".equals(verifyRes4)) {
                    strReturn += "verifyRes1=" + verifyRes4 + ";";
                }
            } else if ("3".equals(type)) {
                // 按授权号校验
                // 读取授权号
                String id = ClfUtil.getSPString(context, Constant.AUTHORIZATION_ACCOUNT2, Constant.AUTHORIZATION_ACCOUNT2_DEFAULT);
                // 授权校验信息接口
                verifyRes = djContentView.verifyLicById(id);
                if (verifyRes != 1) {
                    strReturn += "verifyRes=" + verifyRes + ";";
                }
            } else {
                strReturn += "异常的授权模式!";
                return strReturn;
            }
            // Login runs even after a failed licence check, so its failure code can still be
            // appended.
            int loginRes = djContentView.login(loginName, 2, "");
            if (loginRes != 1) {
                strReturn += "loginRes=" + loginRes;
            }
            // verifyRes stays -1 in mode 2, and verifyRes4 stays "" in modes 1 and 3, so only the
            // check that actually ran can satisfy this test.
            if ((verifyRes == 1 || "ok".equals(verifyRes4)) && loginRes == 1) {
                strReturn = "ok";
            }
        }
        return strReturn;
    }
}
