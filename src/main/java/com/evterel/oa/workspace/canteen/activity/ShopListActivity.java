/*
 * Shows a list of supermarket goods with their prices. `defaultRequest` calls the marketList
 * action with an empty body, tagged "LIST". `onNewStringData` parses the reply as a ShopBean array
 * and passes it to `onNewListDataNomore`. `initHead` adds a blank strip as the list header. The
 * adapter reuses the default list row, hiding its name and status views.
 */
package com.evterel.oa.workspace.canteen.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.canteen.bean.ShopBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import ssr.me.com.songfont.MyTextView;

/**
 * 超市列表
 */
public class ShopListActivity extends ListActivity {
    /**
     * @param activity 当前activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShopListActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    public void defaultRequest() {
        // The request body is an empty string, so the server gets no user or filter parameters.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Canteen&_A=marketList", "", "LIST");
    }

    @Override
    public void initHead() {
        LinearLayout layout = new LinearLayout(activity);
        TextView textView = new MyTextView(activity);
        textView.setBackgroundColor(getResColor(R.color.color_f8f8f8));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header is a full-width text view whose height is the list item padding dimension,
        // giving a tinted gap above the first row.
        layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.list_item_pading);
        layout.addView(textView, layoutParams);
        super.initHead(layout);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        mAdapter = new SuperBaseAdapter<ShopBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, ShopBean item, int position) {
                // Only two slots show data: the type slot holds the name and the date slot holds
                // the price plus "元", e.g. price 12.5 shows as "12.5元".
                holder.setVisible(R.id.name, false);
                holder.setVisible(R.id.status, false);
                holder.setText(R.id.type, item.getName());
                holder.setText(R.id.date, item.getPrice() + "元");
            }

            @Override
            protected int getItemViewLayoutId(int position, ShopBean item) {
                return getDefaultListLayout();
            }
        };
        // A new adapter replaces whatever the base class set up and is bound to the shared
        // newList.
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewStringData(String result, String requestId) {
        super.onNewStringData(result, requestId);
        // Every reply is parsed as a ShopBean array whatever its requestId, so a reply of another
        // shape would fail here.
        onNewListDataNomore(JSON.parseArray(result, ShopBean.class));
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("超市管理");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }
}
