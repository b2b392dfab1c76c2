/*
 * Lets the user browse a department tree level by level, filter a level by name, and open one
 * department's dynamic list. searchHistory acts as a stack of menu ids seeded with an empty root
 * id. Tapping a row with children pushes its id and reloads, and back pops one level and reloads
 * the parent until only the root is left. menuID and searchStr hold the level and filter that
 * defaultRequest sends, and the LIST response refills the adapter. Checking a row's toggle clears
 * every other check and arms a confirm button for that row.
 */
package com.evterel.oa.workspace.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.dynamic.bean.DynamicSearchListBean;
import com.evterel.oa.workspace.dynamic.bean.request.DynamicSearchRequestBean;
import com.evterel.oa.workspace.help_list.SearchListActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicSeacherActivity extends SearchListActivity {
    /**
     * Id of the level being shown and sent to getTree; empty at the root.
     */
    private String menuID="";
    /**
     * Name filter sent with the request; cleared when drilling into a child level.
     */
    private String searchStr="";
    /**
     * Stack of visited level ids whose last entry is the current level; baseFinish treats a size
     * of 1 as the root.
     */
    private ArrayList<String> searchHistory=new ArrayList<>();
    public static Intent start(Activity context) {
        Intent intent = new Intent(context, DynamicSeacherActivity.class);
        context.startActivity(intent);
        return intent;

    }

    @Override
    public void defaultRequest() {
            presenter.getNewStringData( "_R=Modules&_M=JDI&_C=Dynamic&_A=getTree", new DynamicSearchRequestBean(menuID,searchStr).toString(), "LIST",false);
    }

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
        // Seeds the stack with the root id, and baseFinish only pops while more than one entry
        // remains, so get(size - 1) always finds an entry.
        searchHistory.add("");
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("部门结构");
        searchView.setHint("请输入部门名称搜索");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter=new SuperBaseAdapter<DynamicSearchListBean>(activity,newList) {
            @Override
            protected void convert(BaseViewHolder holder, final DynamicSearchListBean item, final int position) {
               ((ToggleButton)holder.getView(R.id.iv_cloud_list_item_select)).setOnCheckedChangeListener(null);
               ((ToggleButton)holder.getView(R.id.iv_cloud_list_item_select)).setChecked(item.isCheck());
                holder.setText(R.id.date, item.getName());
                if (item.getChild()==1){
                    holder.getView(R.id.icon).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.icon).setVisibility(View.INVISIBLE);

                }
                ((ToggleButton)holder.getView(R.id.iv_cloud_list_item_select)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only one row stays checked: all flags are cleared, then the tapped row
                        // takes the new state.
                        for (int i = 0; i <mData.size() ; i++) {
                            mData.get(i).setCheck(false);
                        }
                        mData.get(position).setCheck(isChecked);
                        if (isChecked){
                            menuID=searchHistory.get(searchHistory.size()-1);
                            // Checking shows a confirm button that opens the checked department's
                            // list without the search icon. Unchecking swaps in a blank label
                            // whose click does nothing.
                            enableRight1Button("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DynamicMoudleListActivity.start(activity,item.getMenu_id()+"",item.getName(),false);
                                }
                            });
                        }else {
                            menuID=searchHistory.get(searchHistory.size()-1);
                            enableRight1Button(" ", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }
                        // Refreshes all rows 200 ms after the toggle event, so rows whose flags
                        // were cleared redraw unchecked.
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        },200);
                    }
                });
                holder.setOnClickListener(R.id.container1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row with children opens as a new level: the filter is cleared and its
                        // id pushed before reloading; any other row goes straight to its module
                        // list.
                        if (item.getChild()==1){
                            searchStr="";
                            menuID=item.getMenu_id()+"";
                            searchHistory.add(item.getMenu_id()+"");
                            defaultRequest();
                        }else{
                        DynamicMoudleListActivity.start(activity,item.getMenu_id()+"",item.getName(),false);
                        }
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, DynamicSearchListBean item) {
                return R.layout.activity_dynamic_search_list_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back climbs the tree through baseFinish rather than closing at once; other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            baseFinish();
            return true;
        }
        return false;
    }

    @Override
    public void baseFinish() {
        // 返回上一级部门，已在顶层时关闭页面
        if (searchHistory.size()==1){
            super.baseFinish();
        }else {
            // Drops the level shown and reloads the one above it. With ["", A, B] showing B, back
            // loads A and leaves ["", A]. Back again loads "" and leaves [""], and the next back
            // closes the page.
            searchHistory.remove(searchHistory.size()-1);
            menuID=searchHistory.get(searchHistory.size()-1);
            defaultRequest();
        }
    }

    @Override
    public void search(String str) {
        // Repeating the same text sends no request, and the filter applies within the current
        // menuID.
        if (!str.equals(searchStr)) {
            searchStr = str;
            defaultRequest();
        }
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        // Only the LIST response from defaultRequest is parsed into department rows.
        switch (type){
            case "LIST":
                List<DynamicSearchListBean> bean= JSON.parseArray(result,DynamicSearchListBean.class);
                onNewListDataNomoreNoText(bean);
                break;
        }
    }

}
