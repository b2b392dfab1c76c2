/*
 * Shows the canteen review screen, made of a header of dish and staff cards and a review list
 * switched by tabs. defaultRequest posts the index request tagged LIST. onNewStringData stores the
 * four lists from the reply, shows the dish reviews and builds the header. The tab listener
 * refills the shared newList with dish or staff reviews and refreshes the adapter. Header cards
 * open CommonListActivity with a title string, and that screen picks the review type from it.
 */
package com.evterel.oa.workspace.canteen.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import com.evterel.oa.workspace.canteen.bean.CanteenListBean;
import com.evterel.oa.workspace.canteen.bean.CanteenList_ListBean;
import com.evterel.oa.workspace.canteen.bean.CanteenList_ReviewBean;
import com.evterel.oa.workspace.canteen.bean.request.CanteenListRequestBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.Date;
import java.util.List;

//分类Tab 左右切换（菜肴 人员）
public class CanteenListActivity extends ListActivity {
    /**
     * Sources for the dish cards in the header, replaced on each LIST reply.
     */
    private List<CanteenList_ListBean> food_list;
    /**
     * Sources for the staff cards in the header, replaced on each LIST reply.
     */
    private List<CanteenList_ListBean> people_list;
    /**
     * Full dish review list, copied into newList when the first tab is selected.
     */
    private List<CanteenList_ReviewBean> food_review;
    private List<CanteenList_ReviewBean> people_review;
    /**
     * Set by the tab listener to whether the dish tab is the one selected.
     */
    private boolean showFood = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void defaultRequest() {
        // Requests data for the current user, and the LIST tag routes the reply in
        // onNewStringData.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Canteen&_A=index",
                new CanteenListRequestBean(UserManager.Id()).toString(), "LIST");
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Binds newList, which the tab listener clears and refills in place.
        mAdapter = new SuperBaseAdapter<CanteenList_ReviewBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, CanteenList_ReviewBean item, int position) {
                ImageUtil.loadImage(activity, item.getPic(), holder.getView(R.id.icon));
                holder.setText(R.id.name, item.getEmp_name());
                // create_time holds seconds as a decimal string and is multiplied by 1000 to get
                // Date's milliseconds. A non-numeric value throws NumberFormatException.
                holder.setText(R.id.time, DateUtils.dateToString(new Date(Long.parseLong(item.getCreate_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                holder.setText(R.id.common, item.getContent());
                LinearLayout view = holder.getView(R.id.level_container);
                //复用的条目先清掉旧的星星
                view.removeAllViews();
                // A score of "3" gives three filled stars, and the while loop then pads to five
                // with two empty ones. A score above five adds that many filled stars and no empty
                // ones.
                for (int i = 0; i < Integer.parseInt(item.getScore()); i++) {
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
                return R.layout.activity_canteen_list_item;
            }


        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void onNewStringData(String result, String type) {
        // Any type other than LIST is ignored, and the base handler does not run for it.
        switch (type) {
            case "LIST":
                super.onNewStringData(result, type);
                CanteenListBean listBean = JSON.parseObject(result, CanteenListBean.class);
                food_list = listBean.getFood_list();
                people_list = listBean.getPeople_list();
                food_review = listBean.getFood_review();
                people_review = listBean.getPeople_review();
                // Dish reviews are shown first, matching the first tab and the initial value of
                // showFood.
                onNewListDataNomore(food_review);
                // Built after the lists are set, because the header cards read food_list and
                // people_list.
                initMHead();
                break;
        }
    }

    private void initMHead() {
        // A fresh header view is inflated on each call, so tabs and cards never pile up on an old
        // one.
        View head = getViewById(R.layout.activity_canteen_list_head);
        LinearLayout foodCommonContainer = head.findViewById(R.id.food);
        LinearLayout personCommonContainer = head.findViewById(R.id.person);

        TabLayout tablayout = head.findViewById(R.id.tablayout);
        tablayout.addTab(tablayout.newTab().setText("菜肴评价"));
        tablayout.addTab(tablayout.newTab().setText("人员评价"));
        // The tabs are added before the listener, so the automatic selection of the first tab does
        // not reach it. The first list shown comes from onNewStringData.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                newList.clear();
                // The assignment sits inside the condition. Position 0 sets showFood true and
                // loads dish reviews, and any other position sets it false and loads staff
                // reviews.
                if (showFood = tab.getPosition() == 0) {
                    newList.addAll(food_review);
                } else {
                    newList.addAll(people_review);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One square params object, common_Width on each side, is given to every card.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources()
                .getDimensionPixelSize(R.dimen.common_Width),
                getResources().getDimensionPixelSize(R.dimen.common_Width));
//菜品评价
        for (int i = 0; i < food_list.size(); i++) {
            View inflate2 = getViewById(R.layout.activity_canteen_list_head_item);
            TextView title = inflate2.findViewById(R.id.title);
            title.setText(food_list.get(i).getName());
            // Card images get ROOT_SERVER prepended, unlike review icons, which pass getPic
            // unchanged.
            ImageUtil.loadImage(activity, BaseConfig.ROOT_SERVER + food_list.get(i).getPic(), inflate2.findViewById(R.id.icon));
            // The listener needs an effectively final copy of the loop index.
            final int j = i;
            inflate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title must equal the exact string CommonListActivity compares, or that
                    // screen sends no detail request.
                    CommonListActivity.start(activity, "菜肴评价", food_list.get(j));
                }
            });
            foodCommonContainer.addView(inflate2, layoutParams);
        }
//人员评价
        for (int i = 0; i < people_list.size(); i++) {
            View inflate = getViewById(R.layout.activity_canteen_list_head_item);
            TextView title = inflate.findViewById(R.id.title);
            title.setText(people_list.get(i).getName());
            // Staff cards use the head-image loader, while dish cards use loadImage.
            ImageUtil.loadHeadImage(activity, BaseConfig.ROOT_SERVER + people_list.get(i).getPic(), inflate.findViewById(R.id.icon));
            final int j = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonListActivity.start(activity, "人员评价", people_list.get(j));
                }
            });
            personCommonContainer.addView(inflate, layoutParams);

        }
        head.findViewById(R.id.shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//店家列表
                ShopListActivity.start(activity);
            }
        });
        // Hands the finished header to the base list.
        super.initHead(head);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("食堂管理");
    }

}
