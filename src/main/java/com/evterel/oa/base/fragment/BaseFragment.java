/*
 * A fragment's presenter is created in onCreate through createPresenter, which must call
 * setPresenter to attach this fragment as the view. Title helpers search only mRootView, so they
 * do nothing before the fragment's view exists. Every other helper forwards to the host through
 * root(), which casts getActivity(). These calls therefore need the fragment attached to a
 * RootActivity: another host throws ClassCastException, and a detached fragment gets null.
 * Progress, error views and popups belong to the host, so fragments of one activity share them.
 */
package com.evterel.oa.base.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.base.wight.CommonNoticeDialog;

import java.util.List;

/**
 * MVP Fragment 基类：onCreate 调用 createPresenter，子类在其中 setPresenter。
 * The title helpers work on the fragment's own layout (mRootView must include
 * common_title_layout). Progress, error views, toasts, dialogs and popups are the host
 * RootActivity's.
 */
public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends RootFragment implements IBaseView {

    /**
     * Null until createPresenter calls setPresenter.
     */
    public P presenter;

    /**
     * 创建 presenter，在其中调用 setPresenter
     */
    protected abstract void createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the view is created, so the presenter exists by
        // onCreateView.
        createPresenter();
    }

    /**
     * 保存 presenter 并把本页面绑定为它的 view
     */
    @SuppressWarnings("unchecked")
    public void setPresenter(P presenter) {
        this.presenter = presenter;
        // The cast is unchecked because of erasure; if this fragment does not implement V, the
        // failure shows only when the presenter calls a V method.
        presenter.attachView((V) this, getActivity());
    }

    private RootActivity root() {
        return (RootActivity) getActivity();
    }

    /*---------------------------------------标题栏------------------------------------------*/

    public void settitle(String title) {
        // Named settitle, so it does not override any Activity title method; it changes only the
        // fragment's own title bar.
        TextView titleTv = (TextView) findTitleView(R.id.tv_common_title);
        if (titleTv != null) {
            titleTv.setText(title);
            showTitleBar();
        }
    }

    /**
     * 显示返回按钮，点击关闭所在的 Activity
     */
    public void initGoBack() {
        View back = findTitleView(R.id.tv_common_title_left);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            });
            showTitleBar();
        }
    }

    /**
     * 标题栏最右侧的文字按钮
     */
    public void enableRightButton(String text, View.OnClickListener listener) {
        // The ids are looked up only inside mRootView, so the host activity's title bar is left
        // untouched.
        enableTextButton(R.id.tv_common_title_tight, text, listener);
    }

    /**
     * 标题栏右侧第二个文字按钮
     */
    public void enableRight1Button(String text, View.OnClickListener listener) {
        enableTextButton(R.id.tv_common_title_right1, text, listener);
    }

    private void enableTextButton(int id, String text, View.OnClickListener listener) {
        TextView button = (TextView) findTitleView(id);
        if (button != null) {
            button.setText(text);
            button.setOnClickListener(listener);
            button.setVisibility(View.VISIBLE);
            showTitleBar();
        }
    }

    private void showTitleBar() {
        View titleBar = findTitleView(R.id.common_title);
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    private View findTitleView(int id) {
        // Returns null before the view exists, and each title helper then does nothing.
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /*---------------------------------------列表弹窗------------------------------------------*/

    public void showSingleListPopupWindow(View anchor, List<String> items, AdapterView.OnItemClickListener listener, boolean fromTop) {
        // Uses the activity's single popup field, so this popup replaces any list popup already
        // open from the host or another fragment.
        root().showSingleListPopupWindow(anchor, items, listener, fromTop);
    }

    public void showSingleListPopupWindow(List<String> items, AdapterView.OnItemClickListener listener, String title, boolean fromTop) {
        root().showSingleListPopupWindow(items, listener, title, fromTop);
    }

    public void hidePopListView() {
        root().hidePopListView();
    }

    /*---------------------------------------IBaseView------------------------------------------*/

    @Override
    public void showProgress() {
        // The progress view sits in the activity's root layout and covers the whole page; a
        // hideProgress from any fragment hides it for all of them.
        root().showProgress();
    }

    @Override
    public void hideProgress() {
        root().hideProgress();
    }

    @Override
    public void toggleKeyboard(boolean show) {
        root().toggleKeyboard(show);
    }

    @Override
    public void showNetErrorLayout(View.OnClickListener listener) {
        // The retry listener goes onto the activity's error layout, replacing one set by the host
        // or another fragment.
        root().showNetErrorLayout(listener);
    }

    @Override
    public void hideNetErrorLayout() {
        root().hideNetErrorLayout();
    }

    @Override
    public void showSysErrLayout(View.OnClickListener listener) {
        root().showSysErrLayout(listener);
    }

    @Override
    public void hideSysErrorLayout() {
        root().hideSysErrorLayout();
    }

    @Override
    public void showNullMessageLayout() {
        root().showNullMessageLayout();
    }

    @Override
    public void hideNullMessgeLayout() {
        root().hideNullMessgeLayout();
    }

    @Override
    public void toast(CharSequence message) {
        root().toast(message);
    }

    @Override
    public void toast(@StringRes int rid) {
        root().toast(rid);
    }

    @Override
    public void toast(@StringRes int rid, Object... obj) {
        root().toast(rid, obj);
    }

    @Override
    public void baseFinish() {
        // Closes the host activity.
        root().baseFinish();
    }

    @Override
    public void dialogShowSystemError(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Dialogs are built with the activity as their context, so they outlive nothing beyond it.
        root().dialogShowSystemError(positiveListener, negativeListener);
    }

    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        root().dialogShowNetError(positiveListener, negativeListener);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(String title, CharSequence message, String possitive, String negitive, DialogInterface.OnClickListener onPossitiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        // Returns the already shown dialog from the activity.
        return root().dialogShowRemind(title, message, possitive, negitive, onPossitiveClickListener, onNegativeClickListener);
    }

    @Override
    public void dialogShowMessage(String title, String message, String possitive, int type, DialogInterface.OnClickListener listener) {
        root().dialogShowMessage(title, message, possitive, type, listener);
    }

    @Override
    public void dialogShowMessage(String title, String message, String possitive, int type) {
        root().dialogShowMessage(title, message, possitive, type);
    }

    @Override
    public void dialogShowMessage(String title, String message, String possitive) {
        root().dialogShowMessage(title, message, possitive);
    }
}
