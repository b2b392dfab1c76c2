/*
 * Lists the dynamic entries of one module, chosen by the ID extra, under a header that shows the
 * TITLE extra, while the toolbar keeps a fixed title. defaultRequest fetches a page of ten from
 * moreList, and onNewStringData passes the parsed array to onNewListData as received, with no
 * pinned sorting. Tapping a row opens DynamicDetailActivity. A search icon leading to
 * DynamicSeacherActivity appears unless the launch intent turns it off.
 */
package com.evterel.oa.workspace.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.dynamic.bean.DynamicMoreListBean;
import com.evterel.oa.workspace.dynamic.bean.request.DynamicMoreListRequestBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.Date;
import java.util.List;

public class DynamicMoudleListActivity extends ListActivity {


    @Override
    public void initHead() {
        super.initHead();
        // Builds a custom header from the list-item title layout, hiding its content view so only
        // the title shows, and passes it to the base header set-up.
        View head = getViewById(R.layout.activity_dynamic_list_item_title);
        TextView title = head.findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("TITLE"));
        head.findViewById(R.id.content).setVisibility(View.GONE);
        super.initHead(head);
    }
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Rows use their own layout, keep the date cell with blank text rather than hiding it, and
        // show no pin icon.
        mAdapter = new SuperBaseAdapter<DynamicMoreListBean>(activity,newList){
            @Override
            protected void convert(BaseViewHolder holder, final DynamicMoreListBean item, int position) {
                holder.setText(R.id.date," ");
                holder.setVisible(R.id.status,false);
                holder.setText(R.id.type,item.getTitle());
                holder.setTextColor(R.id.type,getResColor(R.color.color_444444));
                // create_time is in seconds and is scaled by 1000 to milliseconds.
                holder.setText(R.id.name,DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time())*1000),DateType.TYPE_YMD.getFormat()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DynamicDetailActivity.start(activity,item.getId());
                    }
                });


            }

            @Override
            protected int getItemViewLayoutId(int position,DynamicMoreListBean item) {
                return R.layout.activity_dynamic_list_item2;
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }


    @Override
    protected void initGoBack() {
        super.initGoBack();
        setTitle("工作动态");
        // The flag defaults to true; DynamicSeacherActivity passes false, so a module list opened
        // from search shows no search icon.
        if (getIntent().getBooleanExtra("VIIBILITY",true)){
            enableRightImage(R.mipmap.icon_dynamic_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DynamicSeacherActivity.start(activity);
                }
            });
        }

    }

    @Override
    public void onNewStringData(String result, String type) {
        List<DynamicMoreListBean> data = JSON.parseArray(result,DynamicMoreListBean.class);
        onNewListData(data);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_dynamic_list;
    }

    @Override
    public void defaultRequest() {

        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Dynamic&_A=moreList",new DynamicMoreListRequestBean(getIntent().getStringExtra("ID"),page+"","10").toString(),"DETAIL");
    }
    /**
     * Parameter order is id then title, unlike DynamicMoreListActivity.start.
     */
    public static void start(Context context, String id, String title, boolean visibility){
        Intent intent=new Intent(context,DynamicMoudleListActivity.class);
        intent.putExtra("ID",id);
        intent.putExtra("VIIBILITY",visibility);
        intent.putExtra("TITLE",title);

        context.startActivity(intent);
    }
}
