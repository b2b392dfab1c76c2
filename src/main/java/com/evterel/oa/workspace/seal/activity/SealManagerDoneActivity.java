/*
 * Shows a paged list of seal-use requests the current user has already handled, with each row's
 * status coloured by its name. defaultRequest posts the user id, page and a page size of 10 to the
 * handle endpoint. Every reply, whatever its tag, is parsed into SealManageDoneBean items and
 * handed to onNewListData. Tapping a row opens SealUseDoneDeatailActivity with that item's id.
 */
package com.evterel.oa.workspace.seal.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.seal.bean.SealManageDoneBean;
import com.evterel.oa.workspace.seal.bean.request.SealDoneListRequestBean;

import java.util.Date;

public class SealManagerDoneActivity extends ListActivity {
    public static void start(Activity context) {
        Intent intent = new Intent(context, SealManagerDoneActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("已办追踪");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<SealManageDoneBean>(activity, newList) {
            @Override
            protected int getItemViewLayoutId(int position, SealManageDoneBean item) {
                return getDefaultListLayout();
            }

            @Override
            protected void convert(BaseViewHolder holder, final SealManageDoneBean item, int position) {
                holder.setText(R.id.type, item.getEmp_name());
                holder.setTextColor(R.id.type, getResColor(R.color.color_444444));
                // create_time is Unix seconds as text; multiplying by 1000 gives milliseconds,
                // e.g. "1600000000" becomes 1600000000000 ms, and non-numeric text makes
                // Long.valueOf throw NumberFormatException.
                holder.setText(R.id.date, DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                holder.setText(R.id.name, "使用印章：" + item.getYz_name());
                holder.setText(R.id.status, item.getStatus_name());
                // Appending "" turns a null status into "null", so the string switch cannot throw
                // NullPointerException; only the three listed names recolour the status view, and
                // any other name keeps whatever colour the view already had.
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
                        SealUseDoneDeatailActivity.start(activity, item.getId());
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The type argument is ignored, because defaultRequest issues only one request, tagged
        // with an empty string.
        onNewListData(JSON.parseArray(result, SealManageDoneBean.class));
    }

    @Override
    public void defaultRequest() {
        // page is the current page counter sent as text, with 10 rows requested per page.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=handle", new SealDoneListRequestBean(UserManager.Id(), page + "", "10").toString(), "");
    }
}
