/*
 * Shows a paged list of finished seal-use requests from the history endpoint, with each row's
 * status coloured by its name. defaultRequest posts the user id, page and a page size of 10. Every
 * reply, whatever its tag, is parsed into SealManagerDoneFinishBean items and passed to
 * onNewListData. Tapping a row opens SealUseDoneFinishDeatailActivity with that item's id.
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
import com.evterel.oa.workspace.seal.bean.SealManagerDoneFinishBean;
import com.evterel.oa.workspace.seal.bean.request.SealDoneFinishListRequestBean;

import java.util.Date;

public class SealManagerDoneFinishActivity extends ListActivity {
    public static void start(Activity context) {
        Intent intent = new Intent(context, SealManagerDoneFinishActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办结用章");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<SealManagerDoneFinishBean>(activity, newList) {
            @Override
            protected int getItemViewLayoutId(int position, SealManagerDoneFinishBean item) {
                return getDefaultListLayout();
            }

            @Override
            protected void convert(BaseViewHolder holder, final SealManagerDoneFinishBean item, int position) {
                holder.setText(R.id.type, item.getEmp_name());
                holder.setTextColor(R.id.type, getResColor(R.color.color_444444));
                // create_time is Unix seconds as text, so "1600000000" times 1000 gives
                // 1600000000000 ms for Date; non-numeric text makes Long.valueOf throw
                // NumberFormatException.
                holder.setText(R.id.date, DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                // The date and name colours are set on every bind, so a reused row view always
                // shows these colours for these two fields.
                holder.setTextColor(R.id.date, getResColor(R.color.color_434343));
                holder.setText(R.id.name, "使用印章：" + item.getYz_name());
                holder.setTextColor(R.id.name, getResColor(R.color.color_ACABAB));
                holder.setText(R.id.status, item.getStatus_name());
                // Concatenating "" turns a null status into "null" and avoids a
                // NullPointerException in the switch; names other than the three cases keep the
                // status view's current colour.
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
                        SealUseDoneFinishDeatailActivity.start(activity, item.getId());
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The type tag is not checked; the only request this screen sends uses an empty tag.
        onNewListData(JSON.parseArray(result, SealManagerDoneFinishBean.class));
    }

    @Override
    public void defaultRequest() {
        // Sends the page counter as text with a fixed page size of 10.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=history", new SealDoneFinishListRequestBean(UserManager.Id(), page + "", "10").toString(), "");
    }
}
