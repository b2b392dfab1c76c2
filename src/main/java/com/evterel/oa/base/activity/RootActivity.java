/*
 * Subclasses supply getContentId and may override beforCreatePresenter, and onCreate runs layout,
 * binding and that hook in a fixed order. The screen-state helpers look up their views by id in
 * the root layout and do nothing when an id is not there. The popupWindow field tracks one list
 * popup at a time, and each show call dismisses the previous popup first. Permission helpers
 * return at once, and a request's outcome arrives later in onRequestPermissionsResult. Preference
 * writes use commit, so they finish before the call returns.
 */
package com.evterel.oa.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.calrafen.showy.IToast;

import com.evterel.oa.R;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.bean.CommListPopBean;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.base.wight.CommListPopupWindow;
import com.evterel.oa.base.wight.CommonNoticeDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类。
 * onCreate puts getContentId()'s layout under the common title bar, binds butterknife views and
 * calls beforCreatePresenter.
 * It also gives the screen: progress, empty and error views with a retry listener, toasts, the
 * common dialogs, list popups, the app's SharedPreferences helpers (file named after the package,
 * shared with BaseApplication) and runtime permission checks.
 */
public abstract class RootActivity extends MainRootActivity implements IBaseView {

    /**
     * Both point to this instance once onCreate has run, and both are null before that.
     */
    public RootActivity activity;
    public Context context;

    /**
     * 本页面上正在显示的 showy 弹层（ShowyToas 显示时加入、退出时移除）
     */
    public ArrayList<IToast> iToasts = new ArrayList<>();

    /**
     * The list popup this page last built; it stays referenced after dismissal and is replaced by
     * the next show call.
     */
    private CommListPopupWindow popupWindow;

    /**
     * 页面内容的布局 id
     */
    protected abstract int getContentId();

    /**
     * The order matters: the layout must exist before ButterKnife.bind looks views up in it, and
     * beforCreatePresenter runs last so overrides see bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Goes through MainRootActivity's override, so the content lands in fl_root_content under
        // the title bar and the state overlays.
        setContentView(getContentId());
        ButterKnife.bind(this);
        beforCreatePresenter();
    }

    /**
     * 页面内容加载并绑定控件后调用，子类可在此读取参数、查找控件（BaseActivity 随后创建 presenter）
     */
    public void beforCreatePresenter() {
    }

    /**
     * 加载一个布局（不加入页面）
     */
    public View getViewById(int layoutId) {
        // With a null parent, the layout's own root layout params are dropped until the view is
        // added to a parent.
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    public int getResColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    /*---------------------------------------进度与错误页------------------------------------------*/

    @Override
    public void showProgress() {
        // Shown and hidden with GONE through setVisible, so a layout without pb_root_progress
        // simply ignores these calls.
        setVisible(R.id.pb_root_progress, true);
    }

    @Override
    public void hideProgress() {
        setVisible(R.id.pb_root_progress, false);
    }

    /**
     * 网络错误页，点击执行 listener（重试）
     */
    @Override
    public void showNetErrorLayout(View.OnClickListener listener) {
        // The listener is set on the whole error layout, so a tap anywhere on it retries; the
        // layout stays visible until hideNetErrorLayout is called.
        showErrorView(R.id.ll_root_net_error, listener);
    }

    @Override
    public void hideNetErrorLayout() {
        setVisible(R.id.ll_root_net_error, false);
    }

    /**
     * 系统错误页，点击执行 listener（重试）
     */
    @Override
    public void showSysErrLayout(View.OnClickListener listener) {
        showErrorView(R.id.ll_root_sys_error, listener);
    }

    @Override
    public void hideSysErrorLayout() {
        setVisible(R.id.ll_root_sys_error, false);
    }

    /**
     * 隐藏网络与系统错误页
     */
    public void hideErrLayout() {
        hideNetErrorLayout();
        hideSysErrorLayout();
    }

    @Override
    public void showNullMessageLayout() {
        setVisible(R.id.ll_root_null_message, true);
    }

    @Override
    public void hideNullMessgeLayout() {
        setVisible(R.id.ll_root_null_message, false);
    }

    /**
     * Replaces any earlier click listener on the view before showing it; an id missing from the
     * current layout is ignored.
     */
    private void showErrorView(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding uses GONE, not INVISIBLE, so a hidden state view takes no space.
     */
    private void setVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /*---------------------------------------提示------------------------------------------*/

    @Override
    public void toast(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(@StringRes int rid) {
        toast(getString(rid));
    }

    @Override
    public void toast(@StringRes int rid, Object... obj) {
        // The arguments go through String.format rules, e.g. a resource text "%1$d items" with obj
        // 3 shows "3 items".
        toast(getString(rid, obj));
    }

    @Override
    public void toggleKeyboard(boolean show) {
        // Showing needs a focused view; with nothing focused the call does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            View focus = getCurrentFocus();
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            hideSoftKeyboard();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /*---------------------------------------对话框------------------------------------------*/

    /**
     * 系统错误提醒：negativeListener 为“重试”，positiveListener 为“确定”（null 时关闭对话框）
     */
    @Override
    public void dialogShowSystemError(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        dialogShowRemind("", "系统异常，请稍后重试", "确定", "重试", positiveListener, negativeListener);
    }

    /**
     * 网络错误提醒：negativeListener 为“重试”，positiveListener 为“确定”（null 时关闭对话框）
     */
    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        dialogShowRemind("", "网络连接失败，请检查网络", "确定", "重试", positiveListener, negativeListener);
    }

    /**
     * 提醒对话框；按钮的 listener 为 null 时点击只关闭对话框
     */
    @Override
    public CommonNoticeDialog dialogShowRemind(String title, CharSequence message, String possitive, String negitive, DialogInterface.OnClickListener onPossitiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        // The dialog is already shown when returned, so callers keep the reference only to dismiss
        // it or read from it later.
        CommonNoticeDialog dialog = new CommonNoticeDialog(this);
        dialog.setTitleText(title)
                .setMessage(message)
                .setPositiveButton(possitive, onPossitiveClickListener)
                .setNegativeButton(negitive, onNegativeClickListener);
        dialog.show();
        return dialog;
    }

    /**
     * 带输入框的提醒对话框（isEdit 为 false 时 content 作为消息显示）；输入框为
     * R.id.et_default_dialog_content_txt，content 为初始内容，hint 为提示
     */
    public CommonNoticeDialog dialogShowRemind(boolean isEdit, String title, String content, CharSequence hint, String possitive, String negitive, DialogInterface.OnClickListener onPossitiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        CommonNoticeDialog dialog = new CommonNoticeDialog(this);
        dialog.setTitleText(title)
                .setPositiveButton(possitive, onPossitiveClickListener)
                .setNegativeButton(negitive, onNegativeClickListener);
        // The two modes are exclusive: content becomes either the edit box's initial text or the
        // message, never both.
        if (isEdit) {
            dialog.setMessage(null).setEditText(content, hint);
        } else {
            dialog.setMessage(content);
        }
        dialog.show();
        return dialog;
    }

    /**
     * 同上，gravity 为消息的对齐方式
     */
    public CommonNoticeDialog dialogShowRemind(boolean isEdit, String title, String content, CharSequence hint, String possitive, String negitive, DialogInterface.OnClickListener onPossitiveClickListener, DialogInterface.OnClickListener onNegativeClickListener, int gravity) {
        // Gravity is applied after the inner overload has already shown the dialog.
        CommonNoticeDialog dialog = dialogShowRemind(isEdit, title, content, hint, possitive, negitive, onPossitiveClickListener, onNegativeClickListener);
        dialog.setMessageGravity(gravity);
        return dialog;
    }

    /**
     * 用户名、密码校验对话框，用户名预先填入 name
     */
    public CommonNoticeDialog dialogShowVerifyRemind(String name, String possitive, String negitive, DialogInterface.OnClickListener onPossitiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        CommonNoticeDialog dialog = new CommonNoticeDialog(this);
        dialog.setTitleText("")
                .setMessage(null)
                .setVerifyName(name)
                .setPositiveButton(possitive, onPossitiveClickListener)
                .setNegativeButton(negitive, onNegativeClickListener);
        dialog.show();
        return dialog;
    }

    /**
     * 只有一个按钮的消息对话框；type 为消息的对齐方式（Gravity），listener 为 null 时点击关闭
     */
    @Override
    public void dialogShowMessage(String title, String message, String possitive, int type, DialogInterface.OnClickListener listener) {
        // This path always leaves both back-key and outside-touch cancelling on.
        dialogShowMessage(title, message, possitive, type, listener, true, true);
    }

    @Override
    public void dialogShowMessage(String title, String message, String possitive, int type) {
        dialogShowMessage(title, message, possitive, type, null);
    }

    @Override
    public void dialogShowMessage(String title, String message, String possitive) {
        // Defaults to a centred message and no listener.
        dialogShowMessage(title, message, possitive, Gravity.CENTER, null);
    }

    /**
     * cancelable：返回键能否关闭；canceledOnTouchOutside：点击对话框外能否关闭
     */
    public CommonNoticeDialog dialogShowMessage(String title, String message, String possitive, int type, DialogInterface.OnClickListener listener, boolean cancelable, boolean canceledOnTouchOutside) {
        CommonNoticeDialog dialog = new CommonNoticeDialog(this);
        dialog.setTitleText(title)
                .setMessage(message)
                .setMessageGravity(type)
                .setPositiveButton(possitive, listener)
                .setNegativeButton(null, null);
        // With cancelable false the back key cannot close the dialog, so its button or the
        // returned reference must.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /*---------------------------------------列表弹窗------------------------------------------*/

    /**
     * 单选列表弹窗，从页面底部弹出；title 为空时不显示标题
     */
    public void showSingleListPopupWindow(List<String> items, AdapterView.OnItemClickListener listener, String title, boolean fromTop) {
        // fromTop only goes to the popup's constructor; placement here is always the bottom of the
        // whole window.
        popupWindow = newListPopupWindow(items, listener, title, fromTop);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 单选列表弹窗：fromTop 为 true 时显示在 anchor 下方（文字左对齐），否则从页面底部弹出
     */
    public void showSingleListPopupWindow(View anchor, List<String> items, AdapterView.OnItemClickListener listener, boolean fromTop) {
        popupWindow = newListPopupWindow(items, listener, null, fromTop);
        if (fromTop) {
            popupWindow.showAsDropDown(anchor);
        } else {
            // When fromTop is false the anchor only supplies the window token, and the popup sits
            // at the window's bottom.
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 单选列表弹窗，宽度与 anchor 相同，显示在 anchor 上方（用于底部可横向滚动的按钮栏）。
     * colorId is the item background (0 keeps the layout's); scrollX is the bar's horizontal
     * scroll, taken off anchor's left edge. Single choice only: isMultiple is not used, as in
     * CommListPopupWindow.
     */
    public void showSingleListPartPopupWindow(View anchor, List<String> items, AdapterView.OnItemClickListener listener, boolean fromTop, boolean isMultiple, int colorId, int scrollX) {
        hidePopListView();
        popupWindow = new CommListPopupWindow(this, toPopBeans(items), null, colorId, fromTop);
        popupWindow.setOnItemSelectedListener(listener);
        // The width matches the anchor, and the height wraps the rows.
        popupWindow.setWidth(anchor.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Positions are taken in window coordinates so they line up with the decor view's height
        // below.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // With BOTTOM gravity, y is measured upward from the window bottom. For a decor height of
        // 1920 and an anchor top at 1800, y is 120, so the popup's bottom meets the anchor's top.
        // For x, an anchor left of 600 in a bar scrolled by 400 gives 200. getLeft is relative to
        // the anchor's parent, so x matches when that bar starts at the window's left edge.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, anchor.getLeft() - scrollX,
                getWindow().getDecorView().getHeight() - location[1]);
    }

    /**
     * 关闭列表弹窗
     */
    public void hidePopListView() {
        // A popup that is null or already closed is skipped, so repeated or early calls do
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Every builder dismisses the previous popup first, so these helpers never leave two list
     * popups open.
     */
    private CommListPopupWindow newListPopupWindow(List<String> items, AdapterView.OnItemClickListener listener, String title, boolean fromTop) {
        hidePopListView();
        CommListPopupWindow window = new CommListPopupWindow(this, toPopBeans(items), title, 0, fromTop);
        window.setOnItemSelectedListener(listener);
        return window;
    }

    /**
     * Keeps the item order, and each bean starts unselected. A null list throws
     * NullPointerException in the loop.
     */
    private static List<CommListPopBean> toPopBeans(List<String> items) {
        List<CommListPopBean> beans = new ArrayList<>();
        for (String item : items) {
            beans.add(new CommListPopBean(item));
        }
        return beans;
    }

    /*---------------------------------------权限------------------------------------------*/

    /**
     * 存储权限：已授予时返回 true，否则申请（请求码 BaseConfig.REQUEST_CODE）并返回 false
     */
    public boolean requestStroage() {
        // Only the permissions not yet granted are requested; e.g. with WRITE granted and READ
        // not, just READ is asked for.
        return requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 相机权限（拍照、扫码、选图），规则同 requestStroage
     */
    public boolean requestCamera() {
        return requestPermission(Manifest.permission.CAMERA);
    }

    /**
     * 定位权限，规则同 requestStroage
     */
    public boolean requestLocation() {
        return requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * GPS 是否打开；未打开时提示并进入系统定位设置，返回 false
     */
    public boolean requestGPSSetting() {
        // A null LocationManager is treated the same as GPS being off.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        // Returns false at once; the user's choice in settings is not reported back, so a later
        // call must check again.
        toast("请打开GPS定位");
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return false;
    }

    /**
     * All helpers share BaseConfig.REQUEST_CODE, so a result handler tells the requests apart by
     * the permissions array. It returns true only when nothing is missing.
     */
    private boolean requestPermission(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), BaseConfig.REQUEST_CODE);
        return false;
    }

    /*---------------------------------------SharedPreferences------------------------------------------*/

    private SharedPreferences getPreferences() {
        // Looked up on every call; Android caches the instance per file name.
        return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public void put(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public void put(String key, long value) {
        getPreferences().edit().putLong(key, value).commit();
    }

    public void put(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key) {
        // The one-argument getters fall back to false, -1, 0 and "", so getInt on a never-written
        // key and on a stored -1 both return -1.
        return getPreferences().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaul) {
        return getPreferences().getBoolean(key, defaul);
    }

    public int getInt(String key) {
        return getPreferences().getInt(key, -1);
    }

    public int getInt(String key, int defaul) {
        return getPreferences().getInt(key, defaul);
    }

    public long getLong(String key) {
        return getPreferences().getLong(key, 0L);
    }

    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public void clearByKey(String key) {
        // Removing a key that is not there is a no-op.
        getPreferences().edit().remove(key).commit();
    }

    /*---------------------------------------工具------------------------------------------*/

    /**
     * 字符串的 MD5（32 位小写十六进制）
     */
    public static String getMD5(String content) {
        try {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff". The 16
            // digest bytes give 32 hex characters. A null content throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 and UTF-8 are required on every Java platform, so both catches only wrap
            // unexpected failures as unchecked exceptions.
            throw new IllegalStateException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
