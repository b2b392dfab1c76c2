/*
 * Shows a paged list of reimbursement records, and the "TYPE" extra picks which list: null or
 * empty gives the default list, while "MY", "DOING" and "DONE" give the other three. initToolBar
 * reads that extra into the type field. defaultRequest, loadRule and the row adapter all branch on
 * that field, so they depend on initToolBar having run first. defaultRequest posts the current
 * page with a page size of 10 under the tag "LIST", and onNewStringData turns the reply's "data"
 * array into ReimburseListBean rows for onNewListData. Only the default list builds header
 * shortcuts, and those relaunch this activity with another type. Tapping a row marks it read and
 * opens a detail screen.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.reimburse.bean.ReimburseListBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_1agencyreimbursement_RequestBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReimburseListActivity extends ListActivity {
    /**
     * Null or empty means the default list. Any value other than the four handled ones gets no
     * title, sends no request and gives rows no click listener.
     */
    private String type;

    /**
     * 启动ReimburseListActivity
     */
    public static Intent start(Activity activity, String TYPE) {
        Intent intent = new Intent(activity, ReimburseListActivity.class);
        intent.putExtra("TYPE", TYPE);
        // Both start variants launch for a result with REQUEST_CODE_REFRESH, so onActivityResult
        // below can decide whether to reload.
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * 启动ReimburseListActivity
     */
    public static Intent start(Activity activity, String TYPE, int FLAG) {
        Intent intent = new Intent(activity, ReimburseListActivity.class);
        intent.putExtra("TYPE", TYPE);
        // The caller's flags are added to the intent unchanged; the detail screen passes
        // FLAG_ACTIVITY_CLEAR_TOP here after a delete or withdraw.
        intent.addFlags(FLAG);
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The type field is not re-read from the new intent, so this reload keeps using the type
        // already held.
        defaultRequest();
    }

    @Override
    public void defaultRequest() {
        // Every branch sends the same request bean of user id, page as a string and page size
        // "10"; only the action in the query string changes.
        if (StringUtil.isEmpty(type))
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=agencyreimbursement",
                    new Reimburse_1agencyreimbursement_RequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
        else {
            if (type.equals("MY"))//我的报销
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=myreimbursement",
                        new Reimburse_1agencyreimbursement_RequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
            else if (type.equals("DOING"))//已办报销
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=agencydonereimbursement",
                        new Reimburse_1agencyreimbursement_RequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
            else if (type.equals("DONE"))//办结报销
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=getthroughreimbursement",
                        new Reimburse_1agencyreimbursement_RequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // The field is set here and nowhere else in this class.
        type = getIntent().getStringExtra("TYPE");
        if (StringUtil.isEmpty(type))
            setTitle("报销管理");
        else {
            if (type.equals("MY")) setTitle("我的报销");
            else if (type.equals("DOING")) setTitle("已办追踪");
            else if (type.equals("DONE")) setTitle("办结报销");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<ReimburseListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final ReimburseListBean item, final int position) {
                // apply_time is a count of seconds held as a string and is multiplied by 1000 to
                // get milliseconds, so "86400" becomes 86400000 ms before formatting in the device
                // time zone; a non-numeric value makes Long.parseLong throw.
                holder.setText(R.id.date, new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(item.getApply_time()) * 1000)));
                holder.setText(R.id.name, item.getUserName());
                holder.setText(R.id.status, item.getSum());
                holder.setText(R.id.type, item.getType_name());
                holder.setTextColor(R.id.type, getResColor(R.color.color_444444));
                // For "MY" the name slot is overwritten with the sum and the status slot with the
                // status name, replacing the values set just above.
                if (!StringUtil.isEmpty(type) && type.equals("MY")) {
                    holder.setText(R.id.name, item.getSum());
                    holder.setText(R.id.status, item.getStatus_name());
                }
                // read_id "0" turns setTextBroad on and "1" turns it off; any other value leaves
                // the recycled view as it was, and a null read_id throws on equals.
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null)
                    holder.setTextBroad(R.id.type, true);
                else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null)
                    holder.setTextBroad(R.id.type, false);
                if (StringUtil.isEmpty(type)) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is marked read and rebound before the detail screen opens.
                            // position is the one captured when this row was bound.
                            mData.get(position).setRead_id("1");
                            mAdapter.notifyDataSetChanged();
                            // Only the default list opens ReimburseDetailActivity; the other types
                            // open ReimburseOtherDetailActivity and pass their own type string.
                            ReimburseDetailActivity.start(activity, item.getId());
                        }
                    });
                } else {
                    if (type.equals("MY")) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mData.get(position).setRead_id("1");
                                mAdapter.notifyDataSetChanged();
                                ReimburseOtherDetailActivity.start(activity, item.getId(), "MY");
                            }
                        });
                        // Only these two status names get a state color. Other statuses use the
                        // plain row text color.
                        switch (item.getStatus_name() + "") {
                            case "未办结":
                                ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_doing_FF7631));
                                break;
                            case "已支付":
                                ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_done_00AE86));
                                break;
                            default:
                                ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_444444));
                                break;
                        }
                    } else if (type.equals("DOING")) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mData.get(position).setRead_id("1");
                                mAdapter.notifyDataSetChanged();
                                ReimburseOtherDetailActivity.start(activity, item.getId(), "DOING");
                            }
                        });
                    } else if (type.equals("DONE")) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mData.get(position).setRead_id("1");
                                mAdapter.notifyDataSetChanged();
                                ReimburseOtherDetailActivity.start(activity, item.getId(), "DONE");
                            }
                        });
                    }
                }
            }

            @Override
            protected int getItemViewLayoutId(int position, ReimburseListBean item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initHead() {
    }

    @Override
    public void loadRule(ModelEventBean data) {
        // A non-empty type skips the header and goes straight to the base rule handling.
        if (!StringUtil.isEmpty(type)) super.loadRule(data);
        if (StringUtil.isEmpty(type)) {
            List<Help_Head_List.HeadItem> heads = new ArrayList<>();
                // The create entry is always added, and each of the next three entries is added
                // only when its rule flag equals 1.
                heads.add(head.new HeadItem("新建报销", R.mipmap.icon_head_create, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReimburseCreateListActivity.start(activity);
                    }
                }));
            if (data.getRule().getCWGL_BXGL_WDBX()==1)
                heads.add(head.new HeadItem("我的报销", R.mipmap.icon_head_me, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReimburseListActivity.start(activity, "MY");
                    }
                }));
            if (data.getRule().getCWGL_BXGL_YBBX()==1)
                heads.add(head.new HeadItem("已办追踪", R.mipmap.icon_head_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReimburseListActivity.start(activity, "DOING");
                    }
                }));
            if (data.getRule().getCWGL_BXGL_BJBX()==1)
                heads.add(head.new HeadItem("办结报销", R.mipmap.icon_head_publish, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReimburseListActivity.start(activity, "DONE");
                    }
                }));
            // When getCWGL_BXGL_DBBX() is 1, the header gets the "待办报销" title and the base
            // loadRule loads the list. Otherwise onNewListPermission is called instead.
            if (data.getRule().getCWGL_BXGL_DBBX()==1) {
                super.initHead(head.setItems(heads, "待办报销").container);
                super.loadRule(data);
            } else {
                super.initHead(head.setItems(heads).container);
                onNewListPermission();
            }
        }
    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "LIST":
                // The reply must be a JSON object with a "data" array; each element is mapped to
                // ReimburseListBean.
                List<ReimburseListBean> reimburseListBeans = JSON.parseArray(JSON.parseObject(result).getJSONArray("data").toJSONString(), ReimburseListBean.class);
                onNewListData(reimburseListBeans);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A refresh happens only for RESULT_OK with a non-null data intent whose getRefresh value
        // is exactly 32768; the base handler then reloads the list. All other results are ignored.
        switch (resultCode) {//子类回调
            case RESULT_OK:
                if (data != null)
                    switch (getRefresh(requestCode)) {
                        case 32768:
                            super.onActivityResult(requestCode, resultCode, data);
                            break;
                    }
                break;
        }
    }
}
