/*
 * Paged list of daily logs whose request depends on the TITLE extra. "我收到的" sends empty department
 * and person values with flag "1", while "筛选结果" sends the FilterBean's department and person with
 * "0". "LIST" responses are parsed into DailyListBean and handed to onNewListData. For "我收到的", a
 * right button then opens DailyFilterActivity with the parsed bean. Each row shows avatar, name,
 * update date and content, and opens DailyDetailsActivity.
 */
package com.evterel.oa.workspace.daily.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.daily.bean.DailyListBean;
import com.evterel.oa.workspace.daily.bean.FilterBean;
import com.evterel.oa.workspace.daily.bean.request.DailyListRequestBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.Date;

public class DailyReceiveActivity extends ListActivity {
    public static Intent start(Activity activity, String title, FilterBean filterBean) {
        Intent intent = new Intent(activity, DailyReceiveActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("ITEM", filterBean);
        // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is reused and the
        // activities above it, such as the filter screen, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public void defaultRequest() {
        // The FilterBean comes from start(); both request branches read its dates, and a TITLE
        // matching neither branch sends no request.
        FilterBean filterBean = (FilterBean) getIntent().getSerializableExtra("ITEM");
        if (getIntent().getStringExtra("TITLE") != null && getIntent().getStringExtra("TITLE").equals("我收到的")) {
            // Page size is fixed at "10"; page comes from ListActivity.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=selectdailylist",
                    new DailyListRequestBean("" + UserManager.Id(), "" + filterBean.getStart(),
                            "" + filterBean.getEnd(), "",
                            "", "1", "" + page, "10").toString(), "LIST");
        } else if (getIntent().getStringExtra("TITLE") != null && getIntent().getStringExtra("TITLE").equals("筛选结果")) {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=selectdailylist",
                    new DailyListRequestBean("" + UserManager.Id(), "" + filterBean.getStart(),
                            "" + filterBean.getEnd(), "" + filterBean.getDeptId(),
                            "" + filterBean.getPersonId(), "0", "" + page, "10").toString(), "LIST");
        }
    }

    @Override
    protected void initGoBack() {
        super.initGoBack();
        setTitle(getIntent().getStringExtra("TITLE"));
    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "LIST":
                final DailyListBean bean = JSON.parseObject(result, DailyListBean.class);
                onNewListData(bean.getData());
                if (getIntent().getStringExtra("TITLE").equals("我收到的")) {
                    setTitle("我收到的");
                    enableRightButton("筛选", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is set to 0 on the bean from the latest response, so the
                            // filter screen shows only the date pickers.
                            bean.getIcon().setXZBG_GZRZ_WDRZ_CKTR(0);
                            DailyFilterActivity.start(activity, "我收到的", bean);
                        }
                    });
                } else {
                    // Any title other than "我收到的" shows as "筛选结果" and gets no filter button.
                    setTitle("筛选结果");
                }
                break;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Bound to ListActivity's newList, which onNewListData fills.
        mAdapter = new SuperBaseAdapter<DailyListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final DailyListBean.DataEntity item, int position) {
                ImageUtil.loadHeadImage(activity, item.getHead_pic(), holder.getView(R.id.daily_avatar));
                holder.setText(R.id.type, item.getEmp_name());
                // update_time is in seconds; multiplying by 1000L makes the arithmetic long, so a
                // value like 1,600,000,000 becomes milliseconds without int overflow.
                holder.setText(R.id.date, DateUtils.dateToString(new Date(item.getUpdate_time()*1000L), DateType.TYPE_YMD.getFormat()));
                holder.setText(R.id.name, item.getContent());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is turned into a String for DailyDetailsActivity.start.
                        DailyDetailsActivity.start(activity,item.getId()+"");
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, DailyListBean.DataEntity item) {
                return R.layout.activity_reimburse_list_item_head;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
