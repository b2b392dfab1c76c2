/*
 * Person picker with one checkbox per row. Row 0 selects or clears every row, and tapping any
 * other row makes it the only selection. "LIST" responses are merged with the current rows, with
 * duplicates removed, and shown without refresh or load-more. "完成" returns the rows under "ITEM"
 * with RESULT_OK; if row 0 is selected, every other row is cleared first. defaultRequest sets the
 * title and reads the "SELECTED" and "ITEM" extras.
 */
package com.evterel.oa.workspace.daily.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.daily.bean.DailyListBean;
import com.evterel.oa.workspace.daily.bean.DailyPersonListBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NamePersonListActivty extends ListActivity {
    @Override
    public void defaultRequest() {
        setTitle("选择人员");
        // Both extras are unchecked casts to ArrayList of the bean types.
        ArrayList<DailyListBean.Select_deptEntity> deptLists = (ArrayList<DailyListBean.Select_deptEntity>) getIntent().getSerializableExtra("SELECTED");
        ArrayList<DailyPersonListBean> serializableExtra = (ArrayList<DailyPersonListBean>) getIntent().getSerializableExtra("ITEM");

        if (deptLists != null && deptLists.size() > 0) {
            for (int i = 0; i < deptLists.size(); i++) {
                if (deptLists.get(i).isSelect()) {

                }

            }
        }
    }
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<DailyPersonListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final DailyPersonListBean item, final int position) {

                // The checkbox listener is cleared before setChecked below, so binding a recycled
                // view does not fire the previous row's listener and change selections.
                holder.setText(R.id.name, item.getName());
                ((CheckBox) holder.getView(R.id.check)).setOnCheckedChangeListener(null);
                ((CheckBox) holder.getView(R.id.check)).setChecked(item.isSelect());
                if (position == 0) {
                    // the first entry selects or clears all entries
                    if (item.isSelect()) {
                        // When row 0 is bound selected, every row's data is marked selected; other
                        // rows show it when they are next bound.
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setSelect(item.isSelect());

                        }

                    }
                    ((CheckBox) holder.getView(R.id.check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Applies row 0's new state to every row. The refresh is posted
                            // because RecyclerView rejects data-change notifications made while it
                            // is computing layout or binding.
                            for (int i = 0; i < mData.size(); i++) {
                                mData.get(i).setSelect(isChecked);

                            }
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });


                        }
                    });

                } else {
                    ((CheckBox) holder.getView(R.id.check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Single selection: all rows are cleared and only the tapped row is
                            // set, whatever isChecked is. For example, with rows 0 and 3 selected,
                            // tapping row 3 leaves only row 3 selected.
                            for (int i = 0; i < mData.size(); i++) {
                                mData.get(i).setSelect(false);
                            }
                            // position is the final value captured when this row was bound.
                            mData.get(position).setSelect(true);
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    });

                }


            }


            @Override
            protected int getItemViewLayoutId(int position, DailyPersonListBean item) {
                return R.layout.activity_helplist_checkbox;

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        enableRight1Button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // With no rows, no result is set and the activity just finishes, so the caller
                // gets Android's default RESULT_CANCELED.
                if(mAdapter.mData.size()>0){
                    // If "all" (row 0) is selected, rows 1 and up are cleared, so the caller sees
                    // only row 0 selected.
                    if(((DailyPersonListBean) mAdapter.mData.get(0)).isSelect()){
                        for (int i=1;i<mAdapter.mData.size();i++){
                            ((DailyPersonListBean) mAdapter.mData.get(i)).setSelect(false);
                        }

                    }
                    intent.putExtra("ITEM", (ArrayList<DailyPersonListBean>) mAdapter.mData);
                    setResult(RESULT_OK,intent);
                }

                baseFinish();


            }
        });
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "LIST":
                // Current and new entries are merged through a HashSet, so entries equal by
                // DailyPersonListBean's equals and hashCode appear once. The resulting order
                // keeps current entries first, then new ones, in their list order.
                Set<DailyPersonListBean> set = new LinkedHashSet<>();
                List<DailyPersonListBean> dailyPersonListBeans = JSON.parseArray(result, DailyPersonListBean.class);
                set.addAll(mAdapter.mData);
                set.addAll(dailyPersonListBeans);
                Iterator<DailyPersonListBean> iterator = set.iterator();
                List<DailyPersonListBean> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                // The merged, deduplicated list replaces the shown rows through onNewListData.
                onNewListData(list);
                // Disabled after every response, so the list stays a single page with no
                // pull-to-refresh.
                mRecyclerView.setRefreshEnabled(false);//不做刷新
                mRecyclerView.setLoadMoreEnabled(false);

                break;
        }

    }
}
