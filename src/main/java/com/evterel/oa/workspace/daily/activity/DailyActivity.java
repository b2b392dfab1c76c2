/*
 * Lists work log entries on a paged ListActivity. defaultRequest posts a request for the current
 * user and the inherited page value, tagged "LIST", and onNewStringData parses the reply into a
 * DailyListBean. The bean's icon flags decide which header shortcuts appear and whether the
 * entries are shown or onNewListPermission is called instead. A filter button hands the whole bean
 * to DailyFilterActivity, and each row opens DailyDetailsActivity by id. onNewIntent repeats the
 * list request when a new Intent reaches an existing instance.
 */
package com.evterel.oa.workspace.daily.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.daily.bean.DailyListBean;
import com.evterel.oa.workspace.daily.bean.FilterBean;
import com.evterel.oa.workspace.daily.bean.request.DailyListRequestBean;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作日志列表页
 */
public class DailyActivity extends ListActivity {

    /**
     * Starts the list and also returns the Intent it used; CLEAR_TOP removes any activities
     * stacked above an existing instance of this screen.
     */
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, DailyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        defaultRequest();
    }

    @Override
    public void defaultRequest() {
        // Fields: the current user id as a string, four empty fields, "0", the inherited page
        // counter and a page size of 10.
        String params = new DailyListRequestBean(UserManager.Id() + "", "", "", "",
                "", "0", page + "", "10").toString();
        // The "LIST" tag comes back as params in onNewStringData, where it selects how the reply
        // is parsed.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=selectdailylist", params, "LIST");
    }

    @Override
    protected void initGoBack() {
        super.initGoBack();
        setTitle("工作日志");
    }

    @Override
    public void onNewStringData(String response, String params) {
        // Only the "LIST" tag is handled; any other tag is ignored.
        switch (params) {
            case "LIST":
                final DailyListBean bean = JSON.parseObject(response, DailyListBean.class);
                final List<DailyListBean.DataEntity> data = bean.getData();
                // The filter button is bound again on every reply, so a click always uses the
                // latest bean.
                enableRightButton("筛选", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the filter opens, the XZBG_GZRZ_WDRZ_CKTR flag is overwritten: 1
                        // when the reply has any select_dept entries, otherwise 0, so the filter
                        // screen gets a value taken from that list and not the one the server
                        // sent.
                        if (bean.getSelect_dept() != null && bean.getSelect_dept().size() > 0) {
                            bean.getIcon().setXZBG_GZRZ_WDRZ_CKTR(1);
                        } else {
                            bean.getIcon().setXZBG_GZRZ_WDRZ_CKTR(0);
                        }
                        DailyFilterActivity.start(activity, "筛选结果", bean);
                    }
                });
                // The header shortcuts are rebuilt for each reply, and each is added only when its
                // icon flag equals 1.
                List<Help_Head_List.HeadItem> heads = new ArrayList<>();
                if (bean.getIcon().getXZBG_GZRZ_WDRZ_XJ() == 1) {
                    heads.add(head.new HeadItem("新建日志", R.mipmap.icon_head_create, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the XZBG_GZRZ_WDRZ_BQ flag to the create screen as a string.
                            DailyCreateActivity.start(activity, bean.getIcon().getXZBG_GZRZ_WDRZ_BQ() + "");
                        }
                    }));
                }
                if (bean.getIcon().getXZBG_GZRZ_WDRZ_WSDD() == 1) {
                    heads.add(head.new HeadItem(0,
                            "我收到的", R.mipmap.icon_head_receive, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the received list with a filter whose four fields are all
                            // empty.
                            DailyReceiveActivity.start(activity, "我收到的", new FilterBean("", "", "", ""));
                        }
                    }));
                }
                // With XZBG_GZRZ_WDRZ at 1 the header gets a title and the entries go to the list;
                // with any other value the header has no title and onNewListPermission runs in
                // place of the data.
                if (bean.getIcon().getXZBG_GZRZ_WDRZ() == 1) {
                    super.initHead(head.setItems(heads, "工作日志").container);
                    super.onNewListData(data);
                } else {
                    super.initHead(head.setItems(heads).container);
                    super.onNewListPermission();
                }
                break;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Every row uses one layout, so there is a single view type; each row binds avatar,
        // employee name, display date and content.
        mAdapter = new SuperBaseAdapter<DailyListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final DailyListBean.DataEntity item, int position) {
                ImageUtil.loadHeadImage(activity, item.getHead_pic(), holder.getView(R.id.daily_avatar));
                holder.setText(R.id.type, item.getEmp_name());
                holder.setText(R.id.date, item.getShow_date());
                holder.setText(R.id.name, item.getContent());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens its details, passing the numeric id as a string.
                        DailyDetailsActivity.start(activity, item.getId() + "");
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
    public void loadRule(ModelEventBean data) {
        super.loadRule(data);
    }
}
