/*
 * Lists car-use applications for the user id from UserManager, page by page, and builds a header
 * of shortcut buttons from permission flags. defaultRequest asks useCarList for the current page
 * of 10 rows, tagged LIST, and onNewStringData parses the data array of that reply into the base
 * list. loadRule adds one header item per flag equal to 1; each item opens the create screen or
 * one of the three other car lists. loadRule also decides whether the base loadRule runs. Tapping
 * a row marks it read locally and opens its detail screen.
 */
package com.evterel.oa.workspace.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.home.model.impl.UnReadModelImpl;
import com.evterel.oa.workspace.car.bean.request.useCarListBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarListBean;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.ArrayList;
import java.util.List;

public class CarManagerActivity extends ListActivity implements UnReadModelImpl.UnReadListener {
    /**
     * Both overloads start the activity for REQUEST_CODE_REFRESH. This one clears activities above
     * an existing instance; the other uses whatever flags the caller passes.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, CarManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }
    public static void start(Activity context, int flag) {
        Intent intent = new Intent(context, CarManagerActivity.class);
        intent.setFlags(flag);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }


    private boolean LISTRULE = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void defaultRequest() {

        // The first argument selects this list; the sibling car screens send 2, 3 and 4 instead.
        // The last argument, 10, is the page size. Only the LIST tag is handled in
        // onNewStringData.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarList", new useCarListBeanRequest("1", UserManager.Id(), "1", page + "", "10").toString(), "LIST");
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用车管理");
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        mAdapter = new SuperBaseAdapter<useCarListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final useCarListBean item, final int position) {
                // read_id "0" turns setTextBroad on and "1" turns it off. Any other value leaves
                // whatever state a recycled holder last had.
                if (item.getRead_id().equals("0")&&holder.getView(R.id.type)!=null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1")&&holder.getView(R.id.type)!=null){
                    holder.setTextBroad(R.id.type, false);
                }
                holder.setText(R.id.type, item.getCreate_name());
                holder.setTextColor(R.id.type, getResColor(R.color.color_3377FE));

                holder.setText(R.id.date, item.getCreate_date());
                holder.setTextColor(R.id.date, getResColor(R.color.color_434343));

                // app_id 1 shows the official-use label (公务用车). Every other value, not just one
                // specific code, shows the rental label (租车申请).
                holder.setText(R.id.name, "申请类型 ：" + (item.getApp_id() == 1 ? "公务用车" : "租车申请"));
                holder.setTextColor(R.id.name, getResColor(R.color.color_ACABAB));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is marked read in mData and redrawn before the detail opens, so
                        // it loses the unread style without a reload.
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        CarUseDetailActivity.start(activity, item.getId() + "");
                    }
                });
                // The status field of the shared default layout is hidden on this list.
                holder.setVisible(R.id.status, false);
            }

            @Override
            protected int getItemViewLayoutId(int position, useCarListBean item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String data, String type) {
        switch (type) {
            case "LIST":

                // Only the data array inside the reply object is parsed; any other fields of the
                // reply are ignored.
                List<useCarListBean> datas = JSON.parseArray(JSON.parseObject(data).getJSONArray("data").toJSONString(), useCarListBean.class);

                onNewListData(datas);
                break;
        }
    }


    @Override
    public void loadRule(ModelEventBean model) {
        // Each header item is added only when its rule flag is exactly 1, so the header can end up
        // empty.
        List<Help_Head_List.HeadItem> heads = new ArrayList<>();

        if (model.getRule().getHQFW_YCGL_XJSQ() == 1) {
            heads.add(head.new HeadItem("新建申请", R.mipmap.icon_head_create, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarCreateActivity.start(activity, "新建申请", "0",null);
                }
            }));
        }

        if (model.getRule().getHQFW_YCGL_DFHCL() == 1) {
            // This item and the 办结用车 item also show a count taken from model.getNumber().
            heads.add(head.new HeadItem(model.getNumber().getHQFW_YCGL_DFHCL(), "待返回车辆", R.mipmap.icon_head_doing, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarManagerDoneFinishActivityBack.start(activity);
                }
            }));
        }

        if (model.getRule().getHQFW_YCGL_YBZZ() == 1){
            heads.add(head.new HeadItem("已办追踪", R.mipmap.icon_head_follow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarManagerDoneActivity.start(activity);
                }
            }));
        }

        if (model.getRule().getHQFW_YCGL_BJYC() == 1) {
            heads.add(head.new HeadItem(model.getNumber().getHQFW_YCGL_BJYC(), "办结用车", R.mipmap.icon_head_publish, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarManagerDoneFinishActivity.start(activity);
                }
            }));
        }

        // Only with the DBYC flag does the header get the 待办用车 title and super.loadRule run.
        // Otherwise onNewListPermission is called in its place.
        if (model.getRule().getHQFW_YCGL_DBYC() == 1) {
            super.initHead(head.setItems(heads, "待办用车").container);
            super.loadRule(model);
        } else {
            super.initHead(head.setItems(heads).container);
            onNewListPermission();
        }
    }
}
