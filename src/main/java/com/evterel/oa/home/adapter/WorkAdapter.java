/*
 * Shows workspace sections, each a titled card holding a nested four-column grid of work entries,
 * each entry with an unread badge and a click that starts its activity. Sections with more than
 * four entries get a toggle that switches between the first four and all of them. The toggle state
 * lives in the more list, indexed by section position, and is shared by the toggle's click
 * listener and the nested adapter's getItemCount, which reads it on each notifyDataSetChanged.
 */
package com.evterel.oa.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.GridItemDecoration;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.home.bean.WorkBean;
import com.evterel.oa.home.fragment.WorkSpaceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作空间list
 */

public class WorkAdapter extends SuperBaseAdapter<WorkSpaceBean> {

    /**
     * Per-section toggle text: "更多" means collapsed, "收起" means expanded, and an empty string
     * marks a section short enough to need no toggle. The constructor fills six entries, so
     * sections are looked up by positions 0 to 5.
     */
    private List<String> more = new ArrayList<>();
    //显示的个数(默认4个)
    private int itemSize = 4;

    private Context context;
    private GridItemDecoration divider;
    private RecyclerView recyclerView;

    public WorkAdapter(Context context, List<WorkSpaceBean> data) {
        super(context, data);
        this.context = context;
        more.clear();
        more.add("更多");
        more.add("更多");
        more.add("更多");
        more.add("更多");
        more.add("更多");
        more.add("更多");
        divider = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(1)
                .setVerticalSpan(1)
                .setColorResource(R.color.hint_dark)
                .setShowLastLine(true)
                .build();
    }

    @Override
    protected int getItemViewLayoutId(int position, WorkSpaceBean item) {
        return R.layout.workfragment_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkSpaceBean item, int position) {
        // Section rows are not recycled, so each position keeps its own nested grid and toggle
        // listener.
        holder.setIsRecyclable(false);
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.more, more.get(position));

        SuperRecyclerView mRecyclerView = (SuperRecyclerView) holder.getView(R.id.rv_workfragment_item_item);
        itemSize = 4;
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, itemSize));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        // A new nested adapter is built on every bind; it captures this section's position, so
        // getItemCount reads the matching toggle state.
        SuperBaseAdapter<WorkBean> adapter = new SuperBaseAdapter<WorkBean>(context, item.getWorkBeans()) {
            @Override
            protected int getItemViewLayoutId(int position, WorkBean item) {
                return R.layout.workfragment_item_item;
            }

            @Override
            protected void convert(BaseViewHolder holder, WorkBean bean, int position) {
                holder.setIsRecyclable(true);
                if (bean == null) {
                    holder.itemView.setVisibility(View.INVISIBLE);
                } else {
                    holder.setVisible(R.id.mark, false);
                    // num must parse as an integer; zero leaves the badge hidden and counts above
                    // 99 show as dots. For num "150" the badge reads •••, for "7" it reads 7.
                    if (Integer.parseInt(bean.getNum()) != 0) {
                        holder.setText(R.id.mark, Integer.parseInt(bean.getNum()) > 99 ? "•••" : bean.getNum());
                        holder.setVisible(R.id.mark, true);
                    }
                    holder.setImageResource(R.id.tv_workfragment_item_icon, bean.getIcon());
                    // Only the text before the first comma becomes the title, so a name
                    // "Leave,extra" shows "Leave".
                    holder.setText(R.id.tv_workfragment_item_title, bean.getName().split(",")[0]);
                    if (bean.getmClass() != null)
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, bean.getmClass()));
                            }
                        });
                }

            }

            // With 6 entries and the toggle at "更多" this returns 4; after a tap sets "收起" it
            // returns 6. A section of four or fewer entries always returns its full count.
            @Override
            public int getItemCount() {
                //设置显示的item的数量
                if (super.getItemCount() <= itemSize) {
                    return super.getItemCount();
                } else if (more.get(position).equals("更多")) {
                    return 4;//设置显示的个数
                } else if (more.get(position).equals("收起")) {
                    return super.getItemCount();
                } else {
                    return super.getItemCount();
                }
            }
        };
        holder.setOnClickListener(R.id.more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (more.get(position).equals("更多")) {
                    more.set(position, "收起");
                    ((TextView) view).setText(more.get(position));
                } else if (more.get(position).equals("收起")) {
                    more.set(position, "更多");
                    ((TextView) view).setText(more.get(position));
                }
                // Re-renders the nested grid so getItemCount picks up the toggle state just
                // written.
                adapter.notifyDataSetChanged();
            }
        });
        // Short sections clear their toggle text, which sends the nested getItemCount to its
        // full-count branch.
        if (item.getWorkBeans().size() <= itemSize) {
            holder.getView(R.id.more).setVisibility(View.GONE);
            more.set(position, "");
        } else {
            holder.getView(R.id.more).setVisibility(View.VISIBLE);
            holder.setText(R.id.more, more.get(position));
        }
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
