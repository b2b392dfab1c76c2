/*
 * Shows one dish or staff member with its scores and reviews, plus a button to add a review. The
 * TITLE extra passed through start is the only switch. The dish title selects type 1 and the staff
 * title type 2 for the detail request, the review icon loader, the header date and the review
 * button. Any other title sends no request and opens nothing. initHead inflates the header, and
 * onNewStringData later fills it from the detail reply before handing the reviews to the list.
 */
package com.evterel.oa.workspace.canteen.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.canteen.bean.CanteenDetailbean;
import com.evterel.oa.workspace.canteen.bean.CanteenList_ListBean;
import com.evterel.oa.workspace.canteen.bean.CanteenList_ReviewBean;
import com.evterel.oa.workspace.canteen.bean.request.CanteenDetailRequestBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.Date;

//评论列表 带有评论按钮
public class CommonListActivity extends ListActivity {
    //详情页 包含详情页+评论
    // 包含菜肴评论和人员评论
    private CanteenList_ListBean item;
    /**
     * Set in initHead and read by every onNewStringData, so the header must exist before a reply
     * arrives.
     */
    private View header;
    /**
     * The most recent detail reply.
     */
    private CanteenDetailbean detailbean;

    /**
     * The item travels as a Serializable extra, and defaultRequest casts it back.
     */
    public static void start(Activity activity, String title, CanteenList_ListBean canteenList_listBean) {
        Intent intent = new Intent(activity, CommonListActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("ITEM", canteenList_listBean);
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);

    }

    @Override
    public void defaultRequest() {
        //顾客id  评价对象id  评价类型 type=1菜肴 type=2人员
        item = (CanteenList_ListBean) getIntent().getSerializableExtra("ITEM");
        // If the TITLE extra is missing, getStringExtra returns null and this equals call throws.
        if (getIntent().getStringExtra("TITLE").equals("人员评价")) {

            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Canteen&_A=detail",
                    new CanteenDetailRequestBean(UserManager.Id(), item.getId(), "2")
                            .toString(), "DETAIL");

        } else {
            if (getIntent().getStringExtra("TITLE").equals("菜肴评价")) {

                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Canteen&_A=detail",
                        new CanteenDetailRequestBean(UserManager.Id(), item.getId(), "1")
                                .toString(), "DETAIL");

            }

        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<CanteenList_ReviewBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, CanteenList_ReviewBean itemtemp, int position) {
                holder.setText(R.id.name, itemtemp.getEmp_name());
                holder.setText(R.id.common, itemtemp.getContent());
                if (getIntent().getStringExtra("TITLE").equals("人员评价")) {
                    // Staff reviews load the icon as a head image and dish reviews use loadImage.
                    // Any other title leaves the icon untouched.
                    ImageUtil.loadHeadImage(activity, itemtemp.getPic(), holder.getView(R.id.icon));

                } else {
                    if (getIntent().getStringExtra("TITLE").equals("菜肴评价")) {
                        ImageUtil.loadImage(activity, itemtemp.getPic(), holder.getView(R.id.icon));

                    }
                }

                // Seconds are multiplied by 1000 to get the milliseconds Date expects.
                holder.setText(R.id.date, DateUtils.dateToString(new Date(Long.parseLong(itemtemp.getCreate_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                LinearLayout view = holder.getView(R.id.level);
                //复用的条目先清掉旧的星星
                view.removeAllViews();
                // A score of "4" gives four filled stars and one empty star to reach five.
                for (int i = 0; i < Integer.parseInt(itemtemp.getScore()); i++) {
                    ImageView image = new ImageView(activity);
                    image.setImageResource(R.mipmap.icon_canteen_like);
                    image.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_2), 0);
                    view.addView(image);
                }
                while (view.getChildCount() < 5) {
                    ImageView image = new ImageView(activity);
                    image.setImageResource(R.mipmap.icon_canteen_unlike);
                    image.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_2), 0);
                    view.addView(image);
                }
            }

            @Override
            protected int getItemViewLayoutId(int position, CanteenList_ReviewBean item) {
                return R.layout.activity_canteen_common_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle(getIntent().getStringExtra("TITLE"));
        // Passes the item id and review type (2 for staff, 1 for dishes) to the create screen.
        enableRight1Button("评价", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("TITLE").equals("人员评价")) {
                    //type=2人员评价 1菜肴评价
                    FoodCommonCreateActivity.start(activity, item.getId(), 2);
                } else {
                    if (getIntent().getStringExtra("TITLE").equals("菜肴评价")) {
                        FoodCommonCreateActivity.start(activity, item.getId(), 1);

                    }
                }
            }
        });
    }

    @Override
    public void initHead() {
        // Kept in the field so onNewStringData can fill its score, title and date views.
        header = getViewById(R.layout.activity_canteen_common_head);
        super.initHead(header);

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void onNewStringData(String result, String type) {
        // Every reply is parsed as a detail bean, whatever its type.
        super.onNewStringData(result, type);

        detailbean = JSON.parseObject(result, CanteenDetailbean.class);
        // The i-th score fills the i-th child of both containers, so each container needs at least
        // as many TextView children as there are scores. For example, three scores use children 0
        // to 2 in each row.
        for (int i = 0; i < detailbean.getScore().size(); i++) {
            TextView viewById = null;
            TextView viewById2 = null;
            LinearLayout zhibiao = header.findViewById(R.id.common_field_contaier);
            viewById = (TextView) zhibiao.getChildAt(i);
            viewById.setText(detailbean.getScore().get(i).getName());
            LinearLayout pingfen = header.findViewById(R.id.common_score_contaier);
            viewById2 = (TextView) pingfen.getChildAt(i);
            viewById2.setText(detailbean.getScore().get(i).getValue());
        }

        TextView viewById = header.findViewById(R.id.title);
        viewById.setText(item.getName());
        // The item picture always uses the head-image loader, whatever the title.
        ImageUtil.loadHeadImage(activity, item.getPic(), header.findViewById(R.id.icon));
        if (getIntent().getStringExtra("TITLE").equals("人员评价")) {
            TextView viewById1 = header.findViewById(R.id.date);
            // For staff, the date view shows the health certificate expiry from the reply on a
            // second line.
            viewById1.setText("健康证有效期\n" + detailbean.getInspect_time());

        } else {
            if (getIntent().getStringExtra("TITLE").equals("菜肴评价")) {
                // INVISIBLE keeps the date's space in the layout on dish pages.
                header.findViewById(R.id.date).setVisibility(View.INVISIBLE);
            }
        }
        // Reviews go to the list only after the header is filled.
        onNewListData(detailbean.getReview());

    }

}
