/*
 * Shows a list of cars as one expandable group of toggle switches and returns the switched-on
 * entries to the caller. onCreate binds the views, sets up the back and confirm buttons, reads any
 * earlier selection, then asks the presenter for the car list. The JSON answer arrives in
 * onNewStringData, which gathers the car numbers into one group and passes it to onNewListData to
 * build the rows. Every switch reads and writes one shared string, selectSeal, made of comma-ended
 * tags. The confirm button sends that string back under SELECTED with RESULT_OK.
 */
package com.evterel.oa.workspace.publicc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.StringPresenterImpl;
import com.evterel.oa.base.mp.StringView;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.car.bean.car_listBean;
import com.evterel.oa.workspace.seal.bean.SealCategroyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpandSelectActivity extends BaseActivity<StringView, StringPresenterImpl> implements StringView {
    /**
     * Extra key used both for the earlier selection coming in and for the result string going out.
     */
    public static final String SELECTED = "SELECTED";
    public static final String TITLE = "TITLE";
    @BindView(R.id.ll_activity_seal_select_container)
    LinearLayout mLlActivitySealSelectContainer;
    private int page = 1;
    private List<SealCategroyBean> newList = new ArrayList<>();
    private View footerView;
    private SuperBaseAdapter mAdapter;
    /**
     * Concatenation of tags, each one a group name plus an item name plus a comma, for example
     * "车辆A1,"; it starts empty.
     */
    private String selectSeal = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ininView();
        request();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_seal_select;
    }

    /**
     * Builds five groups of five items each and renders them through onNewListData, the same path
     * the server data takes.
     */
    private void initTempData() {
        List<SealCategroyBean> categroyBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SealCategroyBean e = new SealCategroyBean();
            List<String> names = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                names.add("章" + j);
            }
            e.setName("局" + i);
            e.setNames(names);
            categroyBeans.add(e);
        }
        onNewListData(categroyBeans, "");
    }

    private void ininView() {
        initGoBack();
        enableRight1Button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This is the same Intent instance, so the extra added on the next line is on the
                // object given to setResult.
                setResult(RESULT_OK, intent);
                intent.putExtra(SELECTED, selectSeal);
                baseFinish();
            }
        });

        // SELECTED holds earlier tags in the same concatenated form, because contains() runs on it
        // for every item; without it nothing is selected yet.
        selectSeal = getIntent().hasExtra(SELECTED) ? getIntent().getStringExtra(SELECTED) : "";
        setTitle(getIntent().getStringExtra(TITLE));
    }

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
        // Also reads the earlier selection, but unlike ininView it does not fall back to an empty
        // string when the extra is absent.
        selectSeal = getIntent().getStringExtra(SELECTED);
        setTitle(getIntent().getStringExtra(TITLE));
    }

    @Override
    protected void createPresenter() {
        setPresenter(new StringPresenterImpl());
    }

    /**
     * Appends one expandable parent row per group to the container without clearing it first, so
     * each call adds rows below the earlier ones; the type argument is not used.
     */
    public void onNewListData(List data, String type) {
        List<SealCategroyBean> categroyBeans = (List<SealCategroyBean>) data;
        for (int i = 0; i < categroyBeans.size(); i++) {
            LinearLayout parent = (LinearLayout) getViewById(R.layout.activity_seal_select_parent_item);
            TextView textView = parent.findViewById(R.id.tv_activity_seal_select_parent_name);
            textView.setText(categroyBeans.get(i).getName());
            final LinearLayout container = parent.findViewById(R.id.ll_activity_seal_select_parent_container);
            final ToggleButton toggleButton = parent.findViewById(R.id.iv_activity_seal_select_parent_expand);
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                }
            });
            // Starts each group collapsed; the listener is already attached, so the child
            // container's visibility follows this state.
            toggleButton.setChecked(false);
            for (int j = 0; j < categroyBeans.get(i).getNames().size(); j++) {
                LinearLayout child = (LinearLayout) getViewById(R.layout.activity_seal_select_child_item);
                TextView switchButton = child.findViewById(R.id.tv_activity_seal_select_title);
                switchButton.setText(categroyBeans.get(i).getNames().get(j));
                // Tag example: group "车辆" and item "A1" give "车辆A1,"; the trailing comma keeps
                // tags apart inside selectSeal.
                String tag = categroyBeans.get(i).getName() + categroyBeans.get(i).getNames().get(j) + ",";
                child.findViewById(R.id.tb_activity_seal_select_switch).setTag(tag);
                // The initial checked state is set before the change listener is attached, so
                // items that were already selected are not appended to selectSeal a second time.
                if (selectSeal.contains(tag)) {
                    ((ToggleButton) child.findViewById(R.id.tb_activity_seal_select_switch)).setChecked(true);
                } else {
                    ((ToggleButton) child.findViewById(R.id.tb_activity_seal_select_switch)).setChecked(false);
                }
                ((ToggleButton) child.findViewById(R.id.tb_activity_seal_select_switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            selectSeal = selectSeal + buttonView.getTag();
                        } else {
                            // replace removes every occurrence of the tag, so a tag appended twice
                            // is cleared by a single uncheck.
                            selectSeal = selectSeal.replace(String.valueOf(buttonView.getTag()), "");
                        }
                    }
                });
                container.addView(child);
                // Adds a divider after every child except the last, so three items get two lines.
                if (categroyBeans.get(i).getNames().size() != j + 1) {
                    View line = getViewById(R.layout.activity_seal_select_item_line);
                    container.addView(line);
                }
            }
            mLlActivitySealSelectContainer.addView(parent);
        }
    }

    @Override
    public void onNewStringData(String result, String type) {
        // Parses the JSON array response and renders the cars as one group through the same builder.
        List<car_listBean> data = JSON.parseArray(result, car_listBean.class);
        SealCategroyBean cars = new SealCategroyBean();
        cars.setName("车辆");
        cars.setNames(new ArrayList<String>());
        // Each car adds its car_no as one item, so that car's tag is "车辆" plus the number plus a
        // comma.
        for (car_listBean car : data) {
            cars.getNames().add(car.getCar_no());
        }
        onNewListData(Collections.singletonList(cars), "");
    }

    private void request() {
        // Requests the car list; the response text is rendered by onNewStringData, the StringView
        // callback this activity implements.
        presenter.getNewData("_R=Modules&_M=JDI&_C=Car&_A=car_list", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
