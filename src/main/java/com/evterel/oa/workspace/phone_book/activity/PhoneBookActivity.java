/*
 * Shows a phone book of units as a list up to three levels deep on a search-list screen, loading
 * the full list and searching by keyword. Both loads go to the presenter with the tag LIST, and
 * onNewStringData parses each JSON reply into BookBean rows and hands them to the list. A row with
 * children gets a toggle; checking it shows a nested list built from those children. Rows without
 * children open PhoneDetailsActivity with the row's contact fields. The first list loaded is kept,
 * so clearing the search box restores it without a request.
 */
package com.evterel.oa.workspace.phone_book.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.workspace.help_list.SearchListActivity;
import com.evterel.oa.workspace.phone_book.bean.BookBean;
import com.evterel.oa.workspace.phone_book.bean.SearchRequestBean;
import com.evterel.oa.workspace.phone_book.bean.SendBean;

import java.util.List;

/**
 * Builds on SearchListActivity, which supplies the presenter, mAdapter, mRecyclerView, newList and
 * searchView used here.
 */
public class PhoneBookActivity extends SearchListActivity {

    /**
     * True until the first LIST result arrives; that result is then saved in first.
     */
    private boolean firstLoad = true;
    /**
     * The list restored when the search text is empty; null until the first LIST result.
     */
    private List first = null;

    @Override
    public void defaultRequest() {
        // Empty request body; the LIST tag routes the reply to onNewStringData.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Public&_A=contact", "", "LIST");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Top-level adapter over newList; its rows use the same item layout as every nested level.
        mAdapter = new SuperBaseAdapter<BookBean>(activity, newList) {
            @Override
            protected void convert(final BaseViewHolder holder, final BookBean item, int position) {
                holder.setText(R.id.title, item.getName());
                // Always passes true, so each row is reset to visible with full width and wrapped
                // height.
                setVisiability(holder, true);
                // The toggle is the expand control on branch rows and only an arrow background on
                // leaves.
                final ToggleButton button = (ToggleButton) holder.getView(R.id.mswitch);
                // A reused row starts closed: unchecking runs the listener of the row it showed
                // before, which hides that row's children.
                button.setChecked(false);
                // A row counts as a branch only when its child list is present and non-empty;
                // otherwise it becomes a leaf.
                if(item.getChild() != null && item.getChild().size() !=0 ){
                    button.setBackgroundResource(R.drawable.bg_expand2);
                    // Each check change rebuilds the nested list with a new layout manager and
                    // adapter over this item's children, even on uncheck, where the list is then
                    // hidden.
                    button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            holder.setVisible(R.id.childlist, isChecked);
                            SuperRecyclerView recyclerView = (SuperRecyclerView) holder.getView(R.id.childlist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            // Nested lists have load-more and pull-to-refresh turned off and show
                            // only this item's children.
                            recyclerView.setLoadMoreEnabled(false);
                            recyclerView.setRefreshEnabled(false);
                            recyclerView.setAdapter(new SuperBaseAdapter<BookBean.ChildEntity>(activity, item.getChild()) {
                                @Override
                                protected void convert(final BaseViewHolder holder, final BookBean.ChildEntity item, int position) {
                                    // Second-level rows drop the item margins and indent their
                                    // container: with list_item_margin m, left padding is 2m, top
                                    // and bottom m, right 0.
                                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                                    layoutParams.setMargins(0, 0, 0, 0);
                                    holder.itemView.setLayoutParams(layoutParams);
                                    holder.getView(R.id.container).setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.list_item_margin) * 2, activity.getResources().getDimensionPixelOffset(R.dimen.list_item_margin), 0, activity.getResources().getDimensionPixelOffset(R.dimen.list_item_margin));
                                    holder.setText(R.id.title, item.getName());
                                    final ToggleButton button = (ToggleButton) holder.getView(R.id.mswitch);
                                    // Reset to closed for the same reason as the top level:
                                    // unchecking first fires the listener left from the row this
                                    // view showed before.
                                    button.setChecked(false);
                                        // Same branch test one level down: present and non-empty
                                        // children make this row expandable.
                                        if(item.getChild() != null && item.getChild().size() != 0){
                                        button.setBackgroundResource(R.drawable.bg_expand2);
                                        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                holder.setVisible(R.id.childlist,isChecked);
                                                SuperRecyclerView recyclerView = (SuperRecyclerView) holder.getView(R.id.childlist);
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                                linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
                                                recyclerView.setLayoutManager(linearLayoutManager);
                                                recyclerView.setLoadMoreEnabled(false);
                                                recyclerView.setRefreshEnabled(false);
                                                // Third-level rows are all leaves: each shows the
                                                // arrow and opens the details screen on tap.
                                                recyclerView.setAdapter(new SuperBaseAdapter<BookBean.ChildEntity.ChildEntity2>(activity,item.getChild()) {
                                                    @Override
                                                    protected void convert(final BaseViewHolder holder, final BookBean.ChildEntity.ChildEntity2 item, int position) {
                                                        // Each third-level row opens the details screen with
                                                        // that entry's address, code, name, tel and title.
                                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                PhoneDetailsActivity.start(activity,new SendBean(item.getAddress(),item.getCode(),
                                                                        item.getName(),item.getTel(),item.getTitle()));
                                                            }
                                                        });
                                                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                                                        layoutParams.setMargins(0, 0, 0, 0);
                                                        holder.itemView.setLayoutParams(layoutParams);
                                                        // Third-level indent is 3m on the left, one step
                                                        // deeper than the second level's 2m.
                                                        holder.getView(R.id.container).setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.list_item_margin) * 3, activity.getResources().getDimensionPixelOffset(R.dimen.list_item_margin), 0, activity.getResources().getDimensionPixelOffset(R.dimen.list_item_margin));
                                                        holder.setText(R.id.title, item.getName());
                                                        holder.getView(R.id.mswitch).setBackgroundResource(R.drawable.icon_arrow_book);
                                                    }

                                                    @Override
                                                    protected int getItemViewLayoutId(int position, BookBean.ChildEntity.ChildEntity2 item) {
                                                        return R.layout.activity_phone_list_item;
                                                    }
                                                });
                                            }
                                        });
                                        // Tapping the row flips its toggle, which runs the
                                        // listener above to show or hide the third level.
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ToggleButton button = (ToggleButton) holder.getView(R.id.mswitch);
                                                button.setChecked(!button.isChecked());
                                            }
                                        });
                                    }else {
                                        // Leaf at the second level: arrow background, no expand
                                        // listener left from reuse, and a tap opens the details.
                                        button.setBackgroundResource(R.drawable.icon_arrow_book);
                                        button.setOnCheckedChangeListener(null);
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PhoneDetailsActivity.start(activity,new SendBean(item.getAddress(),item.getCode(),
                                                        item.getName(),item.getTel(),item.getTitle()));
                                            }
                                        });
                                    }
                                }

                                @Override
                                protected int getItemViewLayoutId(int position, BookBean.ChildEntity item) {
                                    return R.layout.activity_phone_list_item;
                                }
                            });
                        }
                    });
                    // Tapping anywhere on a branch row flips its toggle, so the checked-change
                    // listener above expands or collapses the row.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToggleButton button = (ToggleButton) holder.getView(R.id.mswitch);
                            button.setChecked(!button.isChecked());
                        }
                    });
                }else {
                    // Leaf row: the arrow background, and a tap opens the details with this row's
                    // address, code, name, tel and title. The arrow drops the expand listener a reused
                    // row may still hold.
                    button.setBackgroundResource(R.drawable.icon_arrow_book);
                    button.setOnCheckedChangeListener(null);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhoneDetailsActivity.start(activity,new SendBean(item.getAddress(),item.getCode(),
                                    item.getName(),item.getTel(),item.getTitle()));
                        }
                    });
                }
            }

            // All three levels share this layout, so every row has a title, the mswitch toggle, a
            // container and a childlist.
            @Override
            protected int getItemViewLayoutId(int position, BookBean item) {
                return R.layout.activity_phone_list_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("外部办公");
        searchView.setHint("请输入单位或部门搜索");
    }

    /**
     * Shows the row at full width with wrapped height, or hides it and shrinks its size to 0 by 0
     * so it takes no space; the params are applied back in both cases.
     */
    private void setVisiability(BaseViewHolder holder, boolean b) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (b) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        holder.itemView.setLayoutParams(param);
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "LIST": {
                // The full list and search results both arrive under LIST, parsed from a JSON
                // array of BookBean.
                List<BookBean> bookBeans = JSON.parseArray(result, BookBean.class);
                onNewListDataNomoreNoText(bookBeans);
                // Only the first LIST result received is kept; later results, search ones
                // included, never replace it.
                if(firstLoad){
                    first = bookBeans;
                    firstLoad = false;
                }
            }
            break;
        }
    }

    @Override
    public void search(String s) {
        // Empty text shows the saved first list again without a request and turns off paging and
        // pull-to-refresh.
        if(StringUtil.isEmpty(s)){
            onNewListDataNomoreNoText(first);
            mRecyclerView.setRefreshEnabled(false);
            mRecyclerView.setLoadMoreEnabled(false);
        }else {
            // Non-empty text posts the keyword as a SearchRequestBean string under the same LIST
            // tag, so results pass through onNewStringData.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Public&_A=contact_search",
                    new SearchRequestBean(s).toString(), "LIST",false);
        }
    }

}
