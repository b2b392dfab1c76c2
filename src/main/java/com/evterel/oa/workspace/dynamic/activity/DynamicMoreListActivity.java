/*
 * Shows a paged list of dynamic entries for the ID passed in the launch intent, with the TITLE
 * extra as the page title. defaultRequest asks moreList for one page, and onNewStringData parses
 * the JSON array and moves pinned entries to the front before handing them to onNewListData. The
 * adapter built in beforCreatePresenter draws each row and opens DynamicDetailActivity on tap,
 * while ListActivity supplies the recycler view, page and newList.
 */
package com.evterel.oa.workspace.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

public class DynamicMoreListActivity extends ListActivity {



    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
        setTitle(getIntent().getStringExtra("TITLE"));
        // Each row hides the date and status cells, puts the entry title in the type cell and the
        // publish date in the name cell.
        mAdapter = new SuperBaseAdapter<DynamicMoreListBean>(activity,newList){
            @Override
            protected void convert(BaseViewHolder holder, final DynamicMoreListBean item, int position) {
                holder.setVisible(R.id.date,false);
                holder.setVisible(R.id.status,false);
                holder.setText(R.id.type,item.getTitle());
                holder.setTextColor(R.id.type,getResColor(R.color.color_444444));
                    // Rows are recycled, so the else branch must clear the pin icon, or a
                    // non-pinned row could keep the icon from an earlier pinned item; the icon
                    // sits in the right-hand slot of the name text.
                    if (item.getIs_top().equals("1")){
                        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_handle_top);
                        // 这一步必须要做,否则不会显示.setBounds的参数对应：左上右下
                        drawableLeft.setBounds(0,0,drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());

                        // 设置位置参数为设定的drawable
                        (( TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(null,null,drawableLeft,null);
                    } else {
                        (( TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    }
                    // create_time is a count of seconds, multiplied by 1000 for the milliseconds
                    // Date expects; a non-numeric value makes Long.valueOf throw
                    // NumberFormatException.
                    holder.setText(R.id.name,"发布时间："+ DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time())*1000),DateType.TYPE_YMD.getFormat()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DynamicDetailActivity.start(activity,item.getId());
                    }
                });


            }

            @Override
            protected int getItemViewLayoutId(int position,DynamicMoreListBean item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onNewStringData(String result, String type) {
        List<DynamicMoreListBean> data = JSON.parseArray(result,DynamicMoreListBean.class);
        // 置顶的条目移到列表前面
        for (int i = 0;i<data.size();i++){
            if (data.get(i).getIs_top().equals("1")){
                 // Removing at i and inserting at 0 shifts only the items before i, so the next
                 // index still holds an unvisited item. Pinned items end up in reverse order: [a,
                 // B*, c, D*] becomes [B, a, c, D] at i=1 and [D, B, a, c] at i=3.
                 data.add(0,data.remove(i));

            }
        }
        onNewListData(data);
    }

    @Override
    public void defaultRequest() {

        // Sends the current page number and a page size of 10; onNewStringData does not check the
        // DETAIL tag.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Dynamic&_A=moreList",new DynamicMoreListRequestBean(getIntent().getStringExtra("ID"),page+"","10").toString(),"DETAIL");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_dynamic_more;
    }

    /**
     * Takes the title before the id, the reverse order of DynamicMoudleListActivity.start.
     */
    public static void start(Context context,String title,String id){
        Intent intent=new Intent(context,DynamicMoreListActivity.class);
        intent.putExtra("ID",id);
        intent.putExtra("TITLE",title);
        context.startActivity(intent);
    }
}
