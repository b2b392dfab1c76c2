/*
 * Abstract HelpCreate row that inflates help_create_item_recycleview in its constructor and shows
 * a list whose content view is cast to SuperRecyclerView. A subclass hands its adapter to
 * initViews, which sets the list up to grow with its content inside an outer scroller, then makes
 * the row visible and redraws it. initViews must run before the row is shown, because the adapter
 * is set only there. The row saves no value: getContentValue gives null and setContentValue only
 * logs an exception.
 */
package com.evterel.oa.workspace.repair.help;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.workspace.help_create.HelpCreate;

public abstract class HelpCreateBlock extends HelpCreate {

    public HelpCreateBlock(Activity context) {
        super(context);
        itemView = getItemView(R.layout.help_create_item_recycleview);
    }

    /**
     * Set only by initViews and null until that call.
     */
    private SuperBaseAdapter mAdapter;

    public HelpCreateBlock initViews(SuperBaseAdapter ad) {
        // The adapter is stored first because the calls below attach it to the list and then
        // refresh it; the layout manager, load-more, refresh and nested-scroll settings together
        // make the list a fixed, full-height block.
        mAdapter = ad;

        ((SuperRecyclerView) getContentView()).setLayoutManager(new LinearLayoutManager(rootActivity) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling by itself, so the enclosing view
                // scrolls it as one piece and every item is laid out.
                return false;
            }

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Items that come without their own params get full width and wrap-content height.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });

        ((SuperRecyclerView) getContentView()).setLoadMoreEnabled(false);
        ((SuperRecyclerView) getContentView()).setRefreshEnabled(false);

        ((SuperRecyclerView) getContentView()).setAdapter(mAdapter);
        ((SuperRecyclerView) getContentView()).setNestedScrollingEnabled(false);

        // The row becomes visible only after the list is fully set up.
        itemView.setVisibility(View.VISIBLE);

        // Redraws at once so that any data the adapter already holds appears without waiting for
        // another change.
        mAdapter.notifyDataSetChanged();

        // Returns this so that subclasses can chain initViews with other calls.
        return this;
    }

    @Override
    public String getSaveBeanType() {
        // An empty type means this row adds no entry to any saved bean.
        return "";
    }

    @Override
    public Object getContentValue() {
        return null;
    }

    @Override
    public HelpCreate setContentValue(Object value) {
        try {
            // Writing a value into a block is not supported; the exception is thrown and caught
            // straight away, so the caller gets a logged stack trace and a null return instead of
            // a thrown error.
            throw new Exception("此方法不可以使用");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, wrap-content height and zero margins let the list sit flush with
        // neighbouring rows.
        layoutParams.setMargins(0, 0, 0, 0);

        return layoutParams;
    }

    /**
     * Each subclass builds its block here and returns it, typically after calling initViews with
     * its own adapter.
     */
    public abstract HelpCreateBlock launch();
}
