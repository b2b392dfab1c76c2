/*
 * Shows a paged list of car-use applications requested with first argument 3, with colored status
 * text, and opens CarUseDoneFinishDetailActivity on tap. The request and parsing match the other
 * car lists. Only the first request argument and the detail screen opened differ.
 */
package com.evterel.oa.workspace.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.car.bean.request.useCarListBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarListBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.List;

public class CarManagerDoneFinishActivity extends ListActivity{

    public static void start(Activity context) {
        Intent intent = new Intent(context, CarManagerDoneFinishActivity.class);

        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办结用车");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        mAdapter = new SuperBaseAdapter<useCarListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final useCarListBean item, final int position) {


                holder.setText(R.id.type, item.getCreate_name());

                holder.setText(R.id.date, item.getCreate_date());

                holder.setText(R.id.name, "申请类型 ：" + (item.getApp_id() == 1 ? "公务用车" : "租车申请"));

                holder.setText(R.id.status, item.getStatus_name());

                // read_id "0" sets the unread style and "1" clears it. Other values keep what a
                // recycled holder showed.
                if (item.getRead_id().equals("0")&&holder.getView(R.id.type)!=null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1")&&holder.getView(R.id.type)!=null){
                    holder.setTextBroad(R.id.type, false);
                }

                // The empty-string append keeps a null status from reaching the switch as null.
                // Unlisted statuses keep the holder's earlier color.
                switch (item.getStatus_name() + "") {
                    case "未办结":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_doing_FF7631));
                        break;
                    case "已办结":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_done_00AE86));
                        break;
                    case "已作废":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_discard_D94735));
                        break;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the tracking list, this click starts the detail screen first and
                        // only then marks the row read and redraws.
                        CarUseDoneFinishDetailActivity.start(activity, item.getId() + "");
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                    }
                });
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
        // The data array is parsed no matter what the type tag is.
        List<useCarListBean> datas = JSON.parseArray(JSON.parseObject(data).getJSONArray("data").toJSONString(), useCarListBean.class);
        onNewListData(datas);

    }

    @Override
    public void defaultRequest() {
        // First argument 3 selects this list. Paging uses the inherited page counter with 10 rows
        // per request.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarList", new useCarListBeanRequest("3", UserManager.Id(), "1", page + "", "10").toString(), "");

    }



}
