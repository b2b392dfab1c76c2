/*
 * Lists the drivers available for a time window and returns the one the user picks. defaultRequest
 * sends the "START" and "END" extras. onNewStringData parses the reply and pre-checks the driver
 * whose uid matches the driver_id of the DispathCar passed in. The checkbox handler keeps at most
 * one driver checked. The confirm button collects the checked drivers into an ArrayList and
 * returns it as "ITEM" with RESULT_OK.
 */
package com.evterel.oa.workspace.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.car.bean.DispathCar;
import com.evterel.oa.workspace.car.bean.driver_listBean;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.help_list.bean.RequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用车--选择司机
 */

public class DirverListActivity extends ListActivity {

    /**
     * Returns the same intent it has already launched for a result under requestCode.
     */
    public static Intent start(Activity context, DispathCar list, String start, String end, int requestCode) {
        Intent intent = new Intent(context, DirverListActivity.class);
        intent.putExtra("ITEM", list);
        intent.putExtra("START", start);
        intent.putExtra("END", end);
        context.startActivityForResult(intent, requestCode);
        return intent;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        initGoBack();
        // Confirm returns only the checked drivers. If the list has not loaded yet, carNameLists
        // is null and an empty list is returned.
        enableRight1Button(getString(R.string.common_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<driver_listBean> list = new ArrayList<>();
                for (int i = 0; carNameLists != null && i < carNameLists.size(); i++) {
                    if (carNameLists.get(i).isCheck()) {
                        list.add(carNameLists.get(i));
                    }
                }
                Intent intent = new Intent();
                // An ArrayList extra is stored as Serializable, so each driver_listBean has to
                // serialize when the intent is written.
                intent.putExtra("ITEM", list);
                setResult(RESULT_OK, intent);
                baseFinish();


            }
        });
        setTitle("选择司机");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter shows newList, which ListActivity fills from the list handed to
        // onNewListDataNomore.
        mAdapter = new SuperBaseAdapter<driver_listBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, driver_listBean item, int position) {
                // The old listener is detached before setChecked, so rebinding a recycled row does
                // not fire the previous row's handler.
                holder.setText(R.id.name, item.getEmp_name());
                ((CheckBox) holder.getView(R.id.check)).setOnCheckedChangeListener(null);
                ((CheckBox) holder.getView(R.id.check)).setChecked(item.isCheck());
                ((CheckBox) holder.getView(R.id.check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // 单选：先清除所有选中状态
                        for (int i = 0; i < carNameLists.size(); i++) {
                            // Every entry in carNameLists and in the adapter data is cleared by
                            // the same index, which assumes both lists have the same order and
                            // length. For example, tapping row 2 while row 0 is checked clears row
                            // 0 and then checks row 2. Unticking a row leaves none checked.
                            carNameLists.get(i).setCheck(false);
                            ((driver_listBean) mAdapter.mData.get(i)).setCheck(false);
                        }
                        carNameLists.get(position).setCheck(isChecked);
                        item.setCheck(isChecked);

                        // The refresh is posted so that it runs after the checkbox callback has
                        // returned, not inside it.
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });


                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, driver_listBean item) {
                return R.layout.activity_helplist_checkbox;
            }
        };

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Parsed driver list. It stays null until the response arrives and is shared with the
     * adapter's check handler and the confirm button.
     */
    List<driver_listBean> carNameLists;

    @Override
    public void onNewStringData(String result, String type) {
        carNameLists = JSON.parseArray(result, driver_listBean.class);
        DispathCar dispathCar = (DispathCar) getIntent().getSerializableExtra("ITEM");
        // Pre-selection happens only when the caller passed a DispathCar.
        if (dispathCar != null) {
            for (int i = 0; i < carNameLists.size(); i++) {
                if (carNameLists.get(i).getUid().equals(dispathCar.getDriver_id())) {
                    carNameLists.get(i).setCheck(true);
                }
            }
        }
        // The whole list is passed as one complete page, with no further loading.
        onNewListDataNomore(carNameLists);
    }

    public static final String RESULT = DirverListActivity.class.getName() + "RESULT";

    @Override
    public void defaultRequest() {
        // Only one kind of response comes back here, so the type tag is empty.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=driver_list", new RequestBean[]{new RequestBean("car_starttime", getIntent().getStringExtra("START")),
                new RequestBean("end_time", getIntent().getStringExtra("END"))}, "");
    }
}
