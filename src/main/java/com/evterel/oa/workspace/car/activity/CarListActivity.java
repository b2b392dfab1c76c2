/*
 * Shows a checkbox list of cars available in a time window and returns the chosen car to the
 * caller. start passes the previously chosen DispathCar and the START/END times as extras.
 * defaultRequest sends those times to the car_list endpoint, and onNewStringData parses the reply
 * into carNameLists, pre-checks the car whose id matches the previous choice, and hands the list
 * to the base class. The row listener keeps one entry checked after each tap, and the toolbar
 * confirm button returns the checked entries under the ITEM extra with RESULT_OK.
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
import com.evterel.oa.workspace.car.bean.car_listBean;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.help_list.bean.RequestBean;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends ListActivity {

    public static final String TYPE = "TYPE";
    public static final String RESULT = CarListActivity.class.getName() + "RESULT";
    public static final String TITLE = "TITLE";
    public static final String DIRVER = "DIRVER";
    public static final String CAR = "CAR";

    /**
     * Launches for a result with the given request code. If list is null, nothing is pre-checked.
     * The returned Intent has already been used to start the activity.
     */
    public static Intent start(Activity context, DispathCar list, String startTime, String endTime, int code) {
        Intent intent = new Intent(context, CarListActivity.class);
        intent.putExtra("ITEM", list);
        intent.putExtra("START",startTime);
        intent.putExtra("END",endTime);
        context.startActivityForResult(intent, code);
        return intent;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        initGoBack();

        enableRight1Button(getString(R.string.common_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();

                ArrayList<car_listBean> data = new ArrayList<>();
                // The null check covers confirming before the list has loaded, which returns an
                // empty list. Unchecking the only selected car also clears every flag, so confirm
                // then returns an empty list too.
                for (int i = 0;carNameLists != null && i<carNameLists.size();i++){
                    if (carNameLists.get(i).isCheck()){
                        data.add(carNameLists.get(i));
                    }
                }


                // The ArrayList goes out under the same ITEM key that carried the input
                // DispathCar, so the caller reads back a list of car_listBean, not a DispathCar.
                intent.putExtra("ITEM", data);
                setResult(RESULT_OK, intent);
                baseFinish();
            }
        });

        setTitle("选择车辆");

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        mAdapter = new SuperBaseAdapter<car_listBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final car_listBean item, final int position) {
                // The listener is removed before setChecked, so binding a recycled row to another
                // item's state does not fire the old row's listener and wipe the selection.
                holder.setText(R.id.name, item.getCar_no());

                ((CheckBox)holder.getView(R.id.check)).setOnCheckedChangeListener(null);
                ((CheckBox)holder.getView(R.id.check)).setChecked(item.isCheck());
                ((CheckBox)holder.getView(R.id.check)).setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        //除去其他的选项
                        for (int i = 0;i<carNameLists.size();i++){
                            carNameLists.get(i).setCheck(false);
                        }
                        // position is the adapter position captured at bind time. Both the entry
                        // there and the bound item are set, so carNameLists, which confirm reads,
                        // reflects the tap. Example: tapping row 2 while row 0 is checked clears
                        // every row, then checks row 2.
                        carNameLists.get(position).setCheck(isChecked);
                        item.setCheck(isChecked);
                        // The refresh is posted so it runs after this callback. RecyclerView
                        // does not allow data-change notifications during layout.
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
            protected int getItemViewLayoutId(int position, car_listBean item) {
                return R.layout.activity_helplist_checkbox;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    List<car_listBean> carNameLists;
    @Override
    public void onNewStringData(String data, String type) {
        carNameLists = JSON.parseArray(data, car_listBean.class);

        //把之前选过的车也选中
        DispathCar dispathCar = (DispathCar) getIntent().getSerializableExtra("ITEM");
        // Only cars whose car_id equals the previous choice are pre-checked. With no prior choice
        // the list arrives all unchecked.
        if (dispathCar!= null){
            for (int i = 0;i<carNameLists.size();i++){
                if (carNameLists.get(i).getCar_id().equals(dispathCar.getCar_id())){
                    carNameLists.get(i).setCheck(true);
                }
            }
        }


        // The whole reply goes to the base list in one call, because the request sends no page
        // number.
        onNewListDataNomore(carNameLists);
    }
    @Override
    public void defaultRequest() {
        // START and END are forwarded as car_starttime and end_time. The empty tag is enough
        // because onNewStringData ignores its type argument.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=car_list",
                new RequestBean[]{
                        new RequestBean("car_starttime", getIntent().getStringExtra("START")),
                        new RequestBean("end_time",getIntent().getStringExtra("END"))
                },"");
    }


}
