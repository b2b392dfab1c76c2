/*
 * Stores the logged-in user as JSON text in the app's private preferences file, named after the
 * package. Reads parse the stored text with fastjson, and login state is simply whether that text
 * exists. The static helpers read the id, token and name through the shared instance and the
 * application context.
 */
package com.evterel.oa.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.bean.UserBean;

/**
 * 当前登录用户的本地存储：UserBean 以 JSON 存在应用的 SharedPreferences（键 CurrentLoginUser）。
 * Every read parses a fresh copy, so a change is kept only through updateLoginUser.
 */
public class UserManager {
    private static UserManager instance;

    public static UserManager sharedInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
    }

    private SharedPreferences getPreferences(Context context) {
        // Every caller gets the same file, keyed by package name, so any context of the app sees
        // the same user.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * 当前登录用户，未登录时为 null
     */
    public UserBean getCurrentLoginUser(Context context) {
        String json = getPreferences(context).getString(BaseConfig.PREF_CURRENT_LOGIN_USER, null);
        // A missing or empty value means no user.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, UserBean.class);
    }

    public boolean isUserLogin(Context context) {
        return getCurrentLoginUser(context) != null;
    }

    /**
     * 保存（或替换）当前登录用户
     */
    public void updateLoginUser(Context context, UserBean user) {
        // commit writes at once and blocks, so a read right after it sees the new user.
        getPreferences(context).edit().putString(BaseConfig.PREF_CURRENT_LOGIN_USER, JSON.toJSONString(user)).commit();
    }

    /**
     * 当前用户的 id（接口参数 user_id），未登录时为 null
     */
    public String getUserCode(Context context) {
        UserBean user = getCurrentLoginUser(context);
        return user == null ? null : user.getId();
    }

    public void logout(Context context) {
        // Removing the key makes isUserLogin false and makes the static helpers return null.
        getPreferences(context).edit().remove(BaseConfig.PREF_CURRENT_LOGIN_USER).commit();
    }

    public static String Id() {
        return sharedInstance().getUserCode(BaseApplication.getInstance());
    }

    /**
     * Each helper parses the whole stored user again, and returns null when logged out.
     */
    public static String token() {
        UserBean user = sharedInstance().getCurrentLoginUser(BaseApplication.getInstance());
        return user == null ? null : user.getLogin_token();
    }

    public static String name() {
        UserBean user = sharedInstance().getCurrentLoginUser(BaseApplication.getInstance());
        return user == null ? null : user.getEmp_name();
    }
}
