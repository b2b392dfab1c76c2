/*
 * Lists dynamic entries grouped by menu. defaultRequest asks for one page of ten, and
 * onNewStringData moves pinned entries to the front of each group, then flattens the groups into
 * DynamicListBeanByMe rows in which each group starts with a title row. The isTitle flag picks
 * both the row layout and its binding: title rows open DynamicMoudleListActivity for their menu,
 * item rows open DynamicDetailActivity. The title bar also carries a search button that opens
 * DynamicSeacherActivity.
 */
package com.evterel.oa.workspace.dynamic.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.dynamic.bean.DynamicListBean;
import com.evterel.oa.workspace.dynamic.bean.DynamicListBeanByMe;
import com.evterel.oa.workspace.dynamic.bean.request.DynamicListRequestBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicListActivity extends ListActivity {
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Binds the inherited newList, which onNewStringData fills with title and item rows.
        mAdapter = new SuperBaseAdapter<DynamicListBeanByMe>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, DynamicListBeanByMe item, int position) {
                // isTitle "1" marks a group header; every other value is bound as an entry row.
                if (item.getIsTitle().equals("1")) {
                    holder.setText(R.id.title, item.getTitleMenu_name());
                    holder.setTextBroad(R.id.title, true);
                    holder.setOnClickListener(R.id.content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title row carries the group's menu id and name, which the module
                            // list screen receives.
                            DynamicMoudleListActivity.start(activity, item.getTitleMenu_id(), item.getTitleMenu_name(), true);
                        }
                    });
                } else {
                    holder.setText(R.id.date, " ");
                    holder.setVisible(R.id.status, false);
                    holder.setText(R.id.type, item.getTitle());
                    holder.setTextColor(R.id.type, getResColor(R.color.color_444444));
                    // create_time is in seconds and is multiplied by 1000 for Date, e.g.
                    // "1500000000" gives 1500000000000 ms.
                    holder.setText(R.id.name, DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000), DateType.TYPE_YMD.getFormat()));
                    // Rows are recycled, so the else branch clears the icon; without it, a row
                    // that once showed a pinned entry would keep the icon.
                    if (item.getIs_top().equals("1")) {
                        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_handle_top);
                        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                        ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
                    } else {
                        ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DynamicDetailActivity.start(activity, item.getId());
                        }
                    });
                    // The view with id last is hidden only on the final row of each group.
                    holder.setVisible(R.id.last, !item.isLast());
                }
            }

            @Override
            protected int getItemViewLayoutId(int position, DynamicListBeanByMe item) {
                // Must agree with the isTitle test in convert, or a title row would be bound
                // against the item layout.
                return item.getIsTitle().equals("1") ? R.layout.activity_dynamic_list_item_title : R.layout.activity_dynamic_list_item2;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initGoBack() {
        super.initGoBack();
        setTitle("工作动态");
        enableRightImage(R.mipmap.icon_dynamic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicSeacherActivity.start(activity);
            }
        });
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The type tag is not checked; every reply is parsed as an array of groups.
        List<DynamicListBean> b = JSON.parseArray(result, DynamicListBean.class);
        boolean equals;
        // 置顶的条目移到各分组最前
        for (int i = 0; i < b.size(); i++) {
            for (int i1 = 0; i1 < b.get(i).getList().size(); i1++) {
                DynamicListBean.ListBean listBean = b.get(i).getList().get(i1);
                equals = listBean.getIs_top().equals("1");
                if (equals) {
                    // Removing the pinned entry and inserting it at 0 shifts only the earlier
                    // entries, so index i1+1 still points at the next unchecked entry. For [A, B*,
                    // C*] this gives [B*, A, C*] then [C*, B*, A], so pinned entries end in
                    // reverse order ahead of the rest.
                    b.get(i).getList().add(0, b.get(i).getList().remove(i1));
                }
            }
        }
        List<DynamicListBeanByMe> list = new ArrayList<>();
        for (int i = 0; i < b.size(); i++) {
            // Groups with no entries are skipped, so no title row appears without entries under
            // it.
            if (b == null || b.get(i).getList().size() == 0)
                continue;
            // Starting at -1 emits one title row per group before its entries, e.g. a group of two
            // entries yields three rows: title, entry, entry marked last.
            for (int j = -1; j < b.get(i).getList().size(); j++) {
                DynamicListBeanByMe dynamicListBeanByMe = new DynamicListBeanByMe();
                dynamicListBeanByMe.setTitleMenu_id(b.get(i).getMenu_id());
                dynamicListBeanByMe.setTitleMenu_name(b.get(i).getMenu_name());
                if (j != -1) {

                    // Entry rows also take the entry's own menu id and name in place of the
                    // group's.
                    dynamicListBeanByMe.setTitleMenu_id(b.get(i).getList().get(j).getMenu_id());
                    dynamicListBeanByMe.setTitleMenu_name(b.get(i).getList().get(j).getMenu_name());
                    dynamicListBeanByMe.setId(b.get(i).getList().get(j).getId());
                    dynamicListBeanByMe.setTitle(b.get(i).getList().get(j).getTitle());
                    dynamicListBeanByMe.setMenu_id(b.get(i).getList().get(j).getMenu_id());
                    dynamicListBeanByMe.setSource(b.get(i).getList().get(j).getSource());
                    dynamicListBeanByMe.setTag(b.get(i).getList().get(j).getTag());
                    dynamicListBeanByMe.setWeight(b.get(i).getList().get(j).getWeight());
                    dynamicListBeanByMe.setCreate_time(b.get(i).getList().get(j).getCreate_time());
                    dynamicListBeanByMe.setContent(b.get(i).getList().get(j).getContent());
                    dynamicListBeanByMe.setAdd_file(b.get(i).getList().get(j).getAdd_file());
                    dynamicListBeanByMe.setIs_del(b.get(i).getList().get(j).getIs_del());
                    dynamicListBeanByMe.setUpdate_time(b.get(i).getList().get(j).getUpdate_time());
                    dynamicListBeanByMe.setIs_push(b.get(i).getList().get(j).getIs_push());
                    dynamicListBeanByMe.setIs_top(b.get(i).getList().get(j).getIs_top());
                    dynamicListBeanByMe.setMenu_name(b.get(i).getList().get(j).getMenu_name());
                    dynamicListBeanByMe.setM_weight(b.get(i).getList().get(j).getM_weight());
                    // Entry rows get isTitle "0"; only the j == -1 pass sets "1".
                    dynamicListBeanByMe.setIsTitle("0");
                    if (j == b.get(i).getList().size() - 1) {
                        dynamicListBeanByMe.setLast(true);
                    }


                } else {
                    dynamicListBeanByMe.setIsTitle("1");
                }
                list.add(dynamicListBeanByMe);
            }


        }

        // The whole flattened list is handed over in one call.
        onNewListDataNomore(list);

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_dynamic_list;
    }

    @Override
    public void defaultRequest() {
        // Page size is fixed at "10", and page is the inherited page counter; the "DETAIL" tag is
        // ignored by onNewStringData here.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Dynamic&_A=newsList", new DynamicListRequestBean(UserManager.Id(), page + "", "10").toString(), "DETAIL");
    }

}
