// Stand-in for SuperRecyclerView's adapter (com.superrecycleview:superlibrary, not served by any
// registry): rows of mData, each inflated from the layout getItemViewLayoutId names and filled by
// convert, between header views and footer views.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Header and footer views get view types of their own, counted from 1 so that they never meet
     * a layout id. A view keeps its type when removed and added again, so a holder of that type
     * always wraps that same view.
     */
    private static int nextViewType = 1;

    protected Context mContext;
    public List<T> mData;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private final Map<View, Integer> viewTypes = new HashMap<>();

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    /**
     * The layout of the row for item, which is at position in mData.
     */
    protected abstract int getItemViewLayoutId(int position, T item);

    /**
     * Fills holder with item, which is at position in mData.
     */
    protected abstract void convert(BaseViewHolder holder, T item, int position);

    public void addHeaderView(View header) {
        setDefaultLayoutParams(header, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerViews.add(header);
        notifyDataSetChanged();
    }

    /**
     * Removes header; nothing happens when it is not a header of this adapter.
     */
    public void removeHeaderView(View header) {
        if (headerViews.remove(header)) {
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View footer) {
        setDefaultLayoutParams(footer, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * Adds a footer that takes the full height of the list, e.g. an empty-list notice.
     */
    public void addFooterViewAuto(View footer) {
        setDefaultLayoutParams(footer, ViewGroup.LayoutParams.MATCH_PARENT);
        footer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * Removes footer; nothing happens when it is not a footer of this adapter.
     */
    public void removeFooterView(View footer) {
        if (footerViews.remove(footer)) {
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (!footerViews.isEmpty()) {
            footerViews.clear();
            notifyDataSetChanged();
        }
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    private void setDefaultLayoutParams(View view, int height) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (!viewTypes.containsKey(view)) {
            synchronized (SuperBaseAdapter.class) {
                viewTypes.put(view, nextViewType++);
            }
        }
    }

    private int getDataCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Headers, then the rows of mData, then footers.
     */
    @Override
    public int getItemCount() {
        return headerViews.size() + getDataCount() + footerViews.size();
    }

    private View getHeaderOrFooter(int position) {
        if (position < headerViews.size()) {
            return headerViews.get(position);
        }
        int footer = position - headerViews.size() - getDataCount();
        if (footer >= 0 && footer < footerViews.size()) {
            return footerViews.get(footer);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        View view = getHeaderOrFooter(position);
        if (view != null) {
            return viewTypes.get(view);
        }
        int dataPosition = position - headerViews.size();
        return getItemViewLayoutId(dataPosition, mData.get(dataPosition));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Map.Entry<View, Integer> e : viewTypes.entrySet()) {
            if (e.getValue() == viewType) {
                return new BaseViewHolder(e.getKey());
            }
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getHeaderOrFooter(position) != null) {
            return;
        }
        int dataPosition = position - headerViews.size();
        convert(holder, mData.get(dataPosition), dataPosition);
    }

    /**
     * In a grid, headers and footers take a whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup itemLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getHeaderOrFooter(position) != null) {
                        return grid.getSpanCount();
                    }
                    return itemLookup.getSpanSize(position);
                }
            });
        }
    }
}
