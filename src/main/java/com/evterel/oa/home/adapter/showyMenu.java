/*
 * Pops up the home menu as a ShowyToas that slides in from the bottom over a 300 speed value,
 * inset on both sides by the list_item_margin_20dp dimension. While it is shown, the host
 * activity's window is dimmed: the constructor applies the mask and hide removes it. setAdapter
 * fills the menu's three-column grid with a caller's adapter and then shows the menu, so it is the
 * call that displays it.
 */
package com.evterel.oa.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import java.util.ArrayList;

/**
 * 弹出的主页菜单选项
 */

public class showyMenu extends ShowyToas implements View.OnClickListener {
    private ShowyToas.GetString getString;

    /**
     * ctx must be an Activity, since addWindowMask casts it to one to reach its window.
     */
    public showyMenu(Context ctx, ArrayList<IToast> iToast) {
        super(ctx, iToast);
        addWindowMask();
    }

    @Override
    public int getView() {
        return R.layout.workfragment_alert_item;
    }

    @Override
    public void getViewListener() {
    }

    @Override
    public int getMarginLeft() {
        return mContext.getResources().getDimensionPixelOffset(R.dimen.list_item_margin_20dp);
    }

    @Override
    public int getMarginRight() {
        return mContext.getResources().getDimensionPixelOffset(R.dimen.list_item_margin_20dp);
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public FrameLayout.LayoutParams getParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public long getSpeed() {
        return 300;
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View getTargetView() {
        return mView.findViewById(R.id.anim_item_targetview);
    }

    public void addWindowMask() {
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Alpha 0.5 together with FLAG_DIM_BEHIND fades the activity's window while the menu is
        // up; setAttributes must follow so the changed params take effect.
        lp.alpha = 0.5f;
        // removeWindowMask clears this flag again when the menu hides.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);


    }

    public void removeWindowMask() {
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Restores full opacity and drops the dim flag, undoing both changes made by
        // addWindowMask.
        lp.alpha = 1f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    @Override
    public void hide() {
        // Runs the library's hide first and then undims the window, so any hide that goes through
        // this method lifts the mask.
        super.hide();
        removeWindowMask();
    }

    public void setGetStringListener(ShowyToas.GetString getStringListener) {
        getString = getStringListener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call sets a new three-column GridLayoutManager, turns off refresh and load-more,
        // swaps in the adapter and then shows the menu.
        SuperRecyclerView dialogView = (SuperRecyclerView) mView.findViewById(R.id.recycler);
        dialogView.setLayoutManager(new GridLayoutManager(mContext, 3));
        dialogView.setLoadMoreEnabled(false);
        dialogView.setRefreshEnabled(false);
        dialogView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        show();
    }

}
