/*
 * Shows a paged list of car-use applications requested with first argument 4, without any status
 * text, and opens CarUseDoneFinishDetailActivityBack on tap. Parsing and paging match the other
 * car lists. The only other difference is that the status field is neither filled nor colored
 * here.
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
import com.evterel.oa.workspace.car.bean.request.useCarListBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarListBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.List;

public class CarManagerDoneFinishActivityBack extends ListActivity {

    public static void start(Activity context) {
        Intent intent = new Intent(context, CarManagerDoneFinishActivityBack.class);

        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("待返回车辆");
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

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen is started before the row is marked read and the list
                        // redrawn.
                        CarUseDoneFinishDetailActivityBack.start(activity, item.getId() + "");
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // The unread style is applied after the click listener, with the same rule: "0"
                // sets it, "1" clears it, and other values keep the recycled state.
                if (item.getRead_id().equals("0")&&holder.getView(R.id.type)!=null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1")&&holder.getView(R.id.type)!=null){
                    holder.setTextBroad(R.id.type, false);
                }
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
        // The type tag is ignored, so the empty tag from defaultRequest is enough.
        List<useCarListBean> datas = JSON.parseArray(JSON.parseObject(data).getJSONArray("data").toJSONString(), useCarListBean.class);
        onNewListData(datas);

    }

    @Override
    public void defaultRequest() {
        // First argument 4 selects this list. The other arguments match the sibling car lists,
        // including the page size of 10.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarList", new useCarListBeanRequest("4", UserManager.Id(), "1", page + "", "10").toString(), "");

    }



}
