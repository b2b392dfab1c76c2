/*
 * Base for one row of a create form. A subclass constructor loads the row's layout into itemView
 * through getItemView, and only after that can the title, icon, visibility and id setters run,
 * because each of them reaches into itemView. Chainable setters configure the row, while the
 * abstract getContentValue, setContentValue and verification read, fill and check its input. A
 * Verification flag records whether the row should be checked; visibility changes, the required
 * marker and explicit calls switch it. A row can also own a full-screen popup, optionally holding
 * a list, whose show and dismiss dim and then restore the activity window's alpha.
 */
package com.evterel.oa.workspace.help_create;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicLong;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.wight.calendar.Utils;

/**
 * 具体支持类需要继承此类
 * 参考 HelpCreateEditText
 */
public abstract class HelpCreate {

    /**
     * Starts empty, so the first setItemTitle copies the title into it unless setTAG ran before.
     */
    public String TAG = "";

    public HelpCreate setTAG(String TAG) {
        this.TAG = TAG;
        return this;
    }

    /**
     * 保存时使用的类型名
     */
    public abstract String getSaveBeanType();

    private String itemTitle;
    /**
     * Starts as an empty string, so isEmpty() stays true until setResult or setContentValue(value,
     * json) stores something. Subclasses that override getResult read their views instead of this
     * field.
     */
    private Object result = "";
    public ViewGroup itemView;
    private int itemViewId;
    public RootActivity rootActivity;

    /**
     * The context must be a RootActivity, because the cast fails for any other type. A
     * per-instance sequence number becomes the identity that equals() compares.
     */
    public HelpCreate(Context mContext) {
        this.rootActivity = (RootActivity) mContext;
        equals = sNextEquals.incrementAndGet();
    }

    public String getItemTitle() {
        // A null title gives "" and surrounding spaces are dropped, so " Name " yields "Name".
        return itemTitle != null ? itemTitle.trim() : "";
    }

    /**
     * 验证给出的title
     */
    public String verificationTitle() {
        // Default message subject is the trimmed title, which subclass verification prefixes with
        // an input prompt when the row is empty.
        return getItemTitle();
    }

    /**
     * 验证自己的title
     */
    public String myVerificationTitle() {
        // Empty means there is no custom message. A non-empty override is shown as-is and takes
        // precedence over verificationTitle() in subclass verification.
        return "";
    }

    protected ViewGroup getItemView(int layout) {
        // Subclass constructors call this with their layout and store the result in itemView. The
        // cast requires the layout's root to be a ViewGroup.
        return (ViewGroup) rootActivity.getViewById(layout);
    }

    public HelpCreate setItemTitle(String title) {
        this.itemTitle = title;
        // Null hides the title and frees its space. "" hides it but keeps the space, so the row
        // stays aligned. Any other text is shown. The layout must contain the title view.
        if (title == null) {
            ((TextView) itemView.findViewById(R.id.title)).setVisibility(View.GONE);
        } else if (title.equals("")) {
            ((TextView) itemView.findViewById(R.id.title)).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) itemView.findViewById(R.id.title)).setText(title);
        }

        // Once TAG is non-empty, later titles no longer replace it.
        if (StringUtil.isEmpty(TAG)) {
            TAG = title;
        }

        return this;
    }

    public HelpCreate setVisibility(int id) {
        itemView.setVisibility(id);
        // Shown rows start being verified and hidden rows stop; any other value changes only the
        // view.
        if (id == View.VISIBLE) {
            verification.setVerification(true);
        }
        if (id == View.GONE || id == View.INVISIBLE) {
            verification.setVerification(false);
        }
        return this;
    }

    public int getItemViewId() {
        return itemViewId;
    }

    public HelpCreate setItemViewId(int itemViewId) {
        this.itemViewId = itemViewId;
        // The id is also set on the row's root view, so findViewById on a parent can locate the
        // row.
        itemView.setId(itemViewId);
        return this;
    }

    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every row gets left, top and right margins, and only the last one also gets a bottom
        // margin, so one padding separates rows and closes the list. For example, with padding
        // 16px a middle row has margins 16,16,16,0.
        if (isLast) {
            params.setMargins(getPadding(), getPadding(), getPadding(), getPadding());
        } else {
            params.setMargins(getPadding(), getPadding(), getPadding(), 0);
        }
        return params;
    }

    public static int getPadding() {
        // Read from application resources, so this static helper works without a row instance.
        return BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.list_item_pading);
    }

    public HelpCreate setIcon(int drawable) {
        // -1 clears the image; other ids are drawn only when the layout has an icon view.
        if (drawable == -1) {
            ((ImageView) itemView.findViewById(R.id.icon)).setImageDrawable(null);
        } else if (itemView.findViewById(R.id.icon) != null) {
            ((ImageView) itemView.findViewById(R.id.icon)).setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(drawable));
        }

        return this;
    }

    public HelpCreate isStart() {
        // Shows the required marker and turns on verification together, so the marker and the
        // check stay in step; unStart undoes both.
        itemView.findViewById(R.id.start).setVisibility(View.VISIBLE);
        verification.setVerification(true);
        return this;
    }

    public HelpCreate unStart() {
        itemView.findViewById(R.id.start).setVisibility(View.INVISIBLE);
        verification.setVerification(false);
        return this;
    }

    public View getContentView() {
        return itemView.findViewById(R.id.content);
    }

    public HelpCreate setContentValue(Object value, Object json) {
        // Shows value through the subclass setter, then overwrites the stored result with json, so
        // the displayed text and the saved value can differ. Subclasses that override getResult
        // still return the displayed content.
        setContentValue(value);
        result = json;
        return this;
    }

    /**
     * isLast drives the bottom margin in getLayoutParams.
     */
    public boolean isFirst = false;
    public boolean isLast = false;
    /**
     * Defaults to saving; unSave() clears the flag for callers that read isSave().
     */
    public boolean isSave = true;

    /**
     * 返回值
     */
    public abstract Object getContentValue();

    /**
     * 设置默认值
     */
    public abstract HelpCreate setContentValue(Object value);

    public abstract boolean verification();

    /**
     * -1 until setIndex assigns a position.
     */
    private int index = -1;

    public int getIndex() {
        return index;
    }

    public HelpCreate setIndex(int index) {
        this.index = index;
        return this;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    public HelpCreate first() {
        this.isFirst = true;
        return this;
    }

    public HelpCreate last() {
        this.isLast = true;
        return this;
    }

    public HelpCreate unSave() {
        this.isSave = false;
        return this;
    }

    public boolean isSave() {
        return isSave;
    }

    /**
     * Identity number assigned in the constructor; equals and hashCode use only this value.
     */
    private long equals;

    /**
     * Shared by all rows; the atomic increment hands out distinct numbers even when rows are built
     * on different threads.
     */
    private static final AtomicLong sNextEquals = new AtomicLong();

    /**
     * Two items are equal only when they share the same sequence number, whatever their content.
     * Each instance receives its own number.
     */
    @Override
    public boolean equals(Object o) {
        HelpCreate h = (HelpCreate) o;
        return equals == h.equals;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit number into an int by xoring its high and low halves, as Long.hashCode
        // does, so numbers below 2^32 hash to themselves.
        return (int) (equals ^ (equals >>> 32));
    }

    public void contentEnable(boolean bo) {
        // Enables or disables only the content view; the title and icon are left as they are.
        itemView.findViewById(R.id.content).setEnabled(bo);
    }

    public boolean isEmpty() {
        // Reads the stored field rather than getResult(), so a null or empty-string result counts
        // as empty whatever a subclass's getResult returns.
        return StringUtil.isEmpty(result == null ? "" : result.toString());
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * No-op hooks that return this, so subclasses can override them and still use them inside a
     * setter chain.
     */
    public HelpCreate defConfirm() {
        return this;
    }

    public HelpCreate notifyDataSetChanged() {
        return this;
    }

    public interface CallBack {
        void callBack();
    }

    public class Verification {
        /**
         * Off by default: a row is not checked until isStart, isVerification or
         * setVisibility(VISIBLE) turns it on.
         */
        private boolean verification = false;

        public boolean isVerification() {
            return verification;
        }

        public void setVerification(boolean verification) {
            this.verification = verification;
        }
    }

    private Verification verification = new Verification();

    public Verification getVerification() {
        return verification;
    }

    public HelpCreate isVerification() {
        verification.setVerification(true);
        return this;
    }

    public HelpCreate unVerification() {
        verification.setVerification(false);
        return this;
    }

    public PopupWindow popupWindow;
    public View popupWindowRootView;

    /**
     * Builds a full-screen, focusable popup on a transparent background, and outside touches do
     * not dismiss it. Like the View overload, a dismiss listener fades the window alpha back to 1
     * on dismiss.
     */
    public void initPopupWindow(@LayoutRes int layout) {
        // Inflated without a parent, so the popup window alone hosts it.
        View rootView = LayoutInflater.from(rootActivity).inflate(layout, null);
        popupWindowRootView = rootView;
        popupWindow = new PopupWindow(rootActivity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(rootView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.helpcrate_upload_image);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissAnimator();
            }
        });
    }

    /**
     * Same configuration as the layout overload, but for a view the caller has already built.
     * makeRecyclerView uses this form so it can reach the list inside that view.
     */
    public void initPopupWindow(View rootView) {
        popupWindowRootView = rootView;
        popupWindow = new PopupWindow(rootActivity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(rootView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.helpcrate_upload_image);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissAnimator();
            }
        });
    }

    private SuperBaseAdapter mAdapter;

    public void makeRecyclerView(SuperBaseAdapter adapter) {
        mAdapter = adapter;
        // Replaces any earlier popup with a new one holding the list layout. mAdapter is kept so
        // that startAnimator can resize the list later.
        View rootView = LayoutInflater.from(rootActivity).inflate(R.layout.activity_purchase_create_anim_layout, null);
        initPopupWindow(rootView);
        SuperRecyclerView mRecyclerView = (SuperRecyclerView) popupWindowRootView.findViewById(R.id.superrecyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        LinearLayout.LayoutParams layoutParams;
        // Height rule, where -1 and -2 are MATCH_PARENT and WRAP_CONTENT: no items gives
        // wrap_content plus a no-data footer, up to four items gives wrap_content, and more gives
        // a fixed 200dp scrolling area. For example, 3 items wrap and 9 items take 200dp.
        if (mAdapter.getItemCount() == 0) {
            layoutParams = new LinearLayout.LayoutParams(-1, -2);
            mAdapter.addFooterView(LayoutInflater.from(rootActivity).inflate(R.layout.common_nodata_layout_goback, mRecyclerView, false));
        } else if (adapter.getItemCount() <= 4) {
            layoutParams = new LinearLayout.LayoutParams(-1, -2);
        } else {
            layoutParams = new LinearLayout.LayoutParams(-1, Utils.dpi2px(rootActivity, 200));
        }
        mRecyclerView.setLayoutParams(layoutParams);
        // Pull-to-refresh and load-more are switched off, so the list shows only what the adapter
        // holds.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Item layout for lists shown in the popup; subclasses may override it.
     */
    public int getCommonLayout() {
        return R.layout.activity_seal_select_anim_item;
    }


    public ValueAnimator startAnimator() {
        // Uses four as the wrap-content limit, matching makeRecyclerView.
        return startAnimator(4);
    }

    /**
     * 显示弹出框
     */
    public ValueAnimator startAnimator(int dataSize) {
        // Recomputes the list height from the adapter's current data, which may have changed since
        // makeRecyclerView. Passing -1, or having no adapter, skips the resizing.
        if (dataSize != -1 && mAdapter != null) {
            SuperRecyclerView mRecyclerView = (SuperRecyclerView) popupWindowRootView.findViewById(R.id.superrecyclerview);
            LinearLayout.LayoutParams layoutParams;
            if (mAdapter.mData.size() == 0) {
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
                // Adds the no-data footer only when none is present, so repeated shows do not
                // stack footers.
                if (mAdapter == null || mAdapter.getFooterViewCount() < 1) {
                    mAdapter.addFooterView(LayoutInflater.from(rootActivity).inflate(R.layout.common_nodata_layout_goback, mRecyclerView, false));
                }
            } else if (mAdapter.mData.size() <= dataSize) {
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
                // Once data is present, the no-data footer is removed and the list refreshed.
                if (mAdapter != null && mAdapter.getFooterViewCount() > 0 && mAdapter.getItemCount() > 0) {
                    mAdapter.removeAllFooterView();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                layoutParams = new LinearLayout.LayoutParams(-1, Utils.dpi2px(rootActivity, 200));
                if (mAdapter != null && mAdapter.getFooterViewCount() >= 1) {
                    mAdapter.removeAllFooterView();
                }
            }
            mRecyclerView.setLayoutParams(layoutParams);
        } else {
            // Without resizing, a leftover footer is still dropped once the adapter has items.
            if (mAdapter != null && mAdapter.getFooterViewCount() > 0 && mAdapter.getItemCount() > 0) {
                mAdapter.removeAllFooterView();
                mAdapter.notifyDataSetChanged();
            }
        }

        // Stays null when initPopupWindow was never called, so callers must check the return
        // value.
        ValueAnimator animator = null;
        if (popupWindow != null) {
            // Anchored at the bottom of the decor view; the window animation comes from the style
            // set in initPopupWindow.
            popupWindow.showAtLocation(rootActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animator = ValueAnimator.ofFloat(1.0f, 0.5f);
            animator.removeAllUpdateListeners();
            // The same attributes object is changed on every frame and passed back through
            // setAttributes, which is what applies the new alpha to the window.
            final WindowManager.LayoutParams attributes = rootActivity.getWindow().getAttributes();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float v = (float) animation.getAnimatedValue();
                    attributes.alpha = v;
                    rootActivity.getWindow().setAttributes(attributes);
                }
            });
            // Fades the activity window from full opacity to half over 320ms, dimming the screen
            // behind the popup.
            animator.setDuration(320);
            animator.start();
        }
        return animator;
    }

    /**
     * Closes the popup and fades the activity back to full opacity over 50ms. The popup's dismiss
     * listener also calls this, so dismissal by any route restores the window.
     */
    public ValueAnimator dismissAnimator() {
        ValueAnimator animator = null;
        if (popupWindow != null) {
            popupWindow.dismiss();
            animator = ValueAnimator.ofFloat(0.5f, 1.0f);
            animator.removeAllUpdateListeners();
            final WindowManager.LayoutParams attributes = rootActivity.getWindow().getAttributes();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float v = (float) animation.getAnimatedValue();
                    attributes.alpha = v;
                    rootActivity.getWindow().setAttributes(attributes);
                }
            });
            animator.setDuration(50);
            animator.start();
        }
        return animator;
    }

    /**
     * Optional callback kept for subclasses; HelpCreate itself never invokes it.
     */
    private HelpCreate.CallBack back;

    public HelpCreate setBack(CallBack back) {
        this.back = back;
        return this;
    }

    public HelpCreate.CallBack getBack() {
        return back;
    }

    /**
     * Empty hook that subclasses can override to reset their state.
     */
    public void clear() {

    }
}
