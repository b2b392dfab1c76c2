/*
 * Base for detail rows that show a non-scrolling list with an adapter supplied by the subclass. A
 * subclass builds its adapter, passes it to initViews, and starts itself through launch. The row
 * holds no value of its own: getContentValue returns null and setContentValue ignores its
 * argument.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public abstract class HelpDetailRecycleview extends HelpDetail {

    public HelpDetailRecycleview(Activity context) {
        super(context);
    }

    public HelpDetailRecycleview initViews(SuperBaseAdapter adapter) {
        ((SuperRecyclerView) content).setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((SuperRecyclerView) content).setLoadMoreEnabled(false);
        ((SuperRecyclerView) content).setRefreshEnabled(false);
        ((SuperRecyclerView) content).setAdapter(adapter);
        // Here visibility comes from attaching the adapter, since setContentValue does nothing.
        itemView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public int getLayout() {
        return ItemType.RECYCLEVIEW.getLayout();
    }

    @Override
    public Object getContentValue() {
        return null;
    }

    @Override
    public HelpDetail setContentValue(Object value) {
        return this;
    }

    public abstract HelpDetailRecycleview launch();
}
