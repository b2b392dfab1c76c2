package com.evterel.oa.base.mvp.view;

import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.view.View;

import com.evterel.oa.base.wight.CommonNoticeDialog;

/**
 * Contract each screen implements so presenters can drive progress, error pages, toasts and
 * dialogs.
 */
public interface IBaseView {

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 显示软键盘
     *
     * @param show
     */
    void toggleKeyboard(boolean show);

    /**
     * 解决无网络的方式
     *
     * @param listener
     */
    void showNetErrorLayout(View.OnClickListener listener);

    /**
     * BasePresenter.hideErrorPage calls this together with the other two hide methods once a
     * non-empty load finishes.
     */
    void hideNetErrorLayout();

    /**
     * 解决系统异常的方式。当然，在系统异常存在的情况下不应该显示给用户，仅可以的方式提醒用户
     *
     * @param listener
     */
    void showSysErrLayout(View.OnClickListener listener);

    /**
     * Counterpart of showSysErrLayout, hidden by the same hideErrorPage call.
     */
    void hideSysErrorLayout();

    /**
     * 显示空消息界面及提示消息
     */
    void showNullMessageLayout();

    /**
     * Hides the empty-message layout shown by showNullMessageLayout.
     */
    void hideNullMessgeLayout();

    /**
     * 显示提示消息
     *
     * @param message
     */
    void toast(CharSequence message);

    /**
     * rid must be a string resource id, which the annotation checks at lint time.
     */
    void toast(@StringRes int rid);

    /**
     * Same resource rule as above, with extra values passed in obj.
     */
    void toast(@StringRes int rid,Object ... obj);

    /**
     * 关闭Activity
     */
    void baseFinish();
    /**
     * 系统错误提醒
     *
     * @param positiveListener
     * @param negativeListener
     */
    void dialogShowSystemError(DialogInterface.OnClickListener positiveListener,DialogInterface.OnClickListener negativeListener);

    /**
     * 网络错误提醒
     *
     * @param positiveListener
     * @param negativeListener
     */
    void dialogShowNetError(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener);

    /**
     * 显示提醒消息
     * @param title
     * @param message
     * @param possitive
     * @return
     */
    CommonNoticeDialog dialogShowRemind(String title, CharSequence message, String possitive, String negitive, DialogInterface.OnClickListener onPossitiveClickListener, DialogInterface.OnClickListener onNegativeClickListener);

    /**
     * 显示提醒消息，带点击事件
     * @param title
     * @param message
     * @param possitive
     * @param listener
     */
    void dialogShowMessage(String title,String message, String possitive, int type,DialogInterface.OnClickListener listener);

    /**
     * 显示提醒消息
     * @param title
     * @param message
     * @param possitive
     */
    void dialogShowMessage(String title, String message, String possitive, int type);

    /**
     * 显示提醒消息
     * @param title
     * @param message
     * @param possitive
     */
    void dialogShowMessage(String title, String message, String possitive);
}
