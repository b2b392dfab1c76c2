/*
 * Shows one capital record, loaded by the "capitalId" extra, with its item list, and lets the user
 * add items by scanning, remove items and submit the list. Loading runs through
 * presenter.getCapital into onCapitalData, which fills the adapter's list and copies each item
 * into the SQLHelper store. After a scan, onActivityResult reads every stored item, joins their
 * number strings and calls presenter.getGoods; onGoods clears the store and merges new items by
 * number_str. Submitting joins the list's number strings for presenter.edit, and onEditSuc opens
 * CapitalActivity. The SQLHelper store is cleared on back, in onGoods, in onEditSuc and in
 * onDestroy.
 */
package com.evterel.oa.workspace.capital.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.SQLHelper;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.scan.activity.ScanCaptureActivity;
import com.evterel.oa.workspace.capital.adapter.CapitalDetailsAdapter;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsBean;
import com.evterel.oa.workspace.capital.presenter.impl.CapitalPresenterImpl;
import com.evterel.oa.workspace.capital.view.CapitalView;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class CapitalDetailsActivity extends BaseActivity<CapitalView, CapitalPresenterImpl> implements CapitalView, CapitalDetailsAdapter.CapitalDeleteListener {
    @BindView(R.id.tv_capital_details_date)
    MyTextView mTvDate;

    @BindView(R.id.tv_capital_details_person)
    MyTextView mTvPerson;

    @BindView(R.id.tv_capital_details_department)
    MyTextView mTvDepartment;

    @BindView(R.id.rv_capital_details_list)
    SuperRecyclerView mRecyclerView;

    @BindView(R.id.tv_capital_details_list)
    MyTextView mTvCapital;

    private CapitalDetailsAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; it is changed in place and followed by
     * notifyDataSetChanged, and items are matched by number_str.
     */
    private List<CapitalBean> list;
    private String id;

    /**
     * Comma-joined buffer of number strings, appended to in onActivityResult and reset in onGoods
     * and before each submit.
     */
    private String numberStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CapitalPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_capital_details_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_capital_details_title));
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空缓存数据
                SQLHelper.sharedInstance().cleanAll();
                baseFinish();
            }
        });
        enableRightImage(R.mipmap.icon_common_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4609 is the request code matched in onActivityResult; the returned Intent is not
                // read, since the items are taken from the SQLHelper store instead.
                startActivityForResult(new Intent(activity, ScanCaptureActivity.class), 4609);
            }
        });
    }

    private void initData() {
        //线性布局管理器,方向垂直
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Pull-to-refresh and load-more are off; the list is filled once from getCapital and then
        // only by scans and deletes.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);

        list = new ArrayList<>();
        adapter = new CapitalDetailsAdapter(activity, list, this);

        mRecyclerView.setAdapter(adapter);

        // A missing extra gives null, which is passed unchanged to getCapital and later to edit.
        id = getIntent().getStringExtra("capitalId");

        presenter.getCapital(id);
    }

    @OnClick({R.id.tv_capital_details_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_capital_details_update: //修改
                if (isCorrect()) {
                    // Reset so that numbers left over from a scan are not sent; list numbers "A"
                    // and "B" build "A,B,", and the substring drops the last comma to give "A,B".
                    // isCorrect ensures at least one item, so the string is never empty here.
                    numberStr = "";
                    for(int i = 0; i < list.size(); i++){
                        numberStr = numberStr + list.get(i).getNumber_str() + ",";
                    }
                    presenter.edit(id, numberStr.substring(0, numberStr.length() - 1));
                }
                break;
        }
    }

    //验证数据
    private boolean isCorrect(){
        if(list == null || list.size() == 0){
            toast("请录入盘点物品");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4609://扫描流水号拿到物品信息
                    // This local list hides the field and holds every item now in the SQLHelper
                    // store, including those copied there by onCapitalData.
                    List<CapitalBean> list = SQLHelper.sharedInstance().getAllCapital();
                    if(list == null || list.size() == 0){
                        return;
                    }
                    for(int i = 0; i < list.size(); i++){
                        // Each number is added with a trailing comma, and the string goes to
                        // getGoods unchanged; unlike the submit path, the last comma is not
                        // removed.
                        numberStr = numberStr + list.get(i).getNumber_str() + ",";
                    }
                    presenter.getGoods(numberStr);
                    break;
            }
        }
    }

    @Override
    public void onCapitalData(CapitalDetailsBean data) {
        if(data == null){
            return;
        }
        // The header fields below are still set when the item list is null or empty; only the list
        // label and the adapter are skipped.
        if(data.getList() != null && data.getList().size() != 0){
            mTvCapital.setVisibility(View.VISIBLE);
            list.addAll(data.getList());
            adapter.notifyDataSetChanged();

            // Copies the whole list into the store so that a later scan result, read back in
            // onActivityResult, includes the loaded items.
            for(int i = 0; i < list.size(); i++){
                SQLHelper.sharedInstance().addSingleCapital(list.get(i));
            }
        }

        mTvDate.setText(DateUtils.getTiemStr(data.getCheck_time(), DateType.TYPE_YMD.getFormat()));
        mTvPerson.setText(data.getUser_name());
        mTvDepartment.setText(data.getDept_name());
    }

    @Override
    public void onEditSuc() {
        SQLHelper.sharedInstance().cleanAll();
        startActivity(new Intent(activity, CapitalActivity.class));
        baseFinish();
    }

    @Override
    public void onGoods(List<CapitalBean> data) {
        // The store and numberStr are cleared before the empty check, so even an empty result
        // leaves both reset.
        SQLHelper.sharedInstance().cleanAll();
        numberStr = "";
        if(data == null || data.size() == 0){
            return;
        }
        mTvCapital.setVisibility(View.VISIBLE);
        // Appends only items whose number_str is not already listed; with list A,B and data B,C,
        // only C is added, giving A,B,C.
        for(int i = 0; i < data.size(); i++){
            boolean isHave = false;
            for(int j = 0; j < list.size(); j++){
                if(list.get(j).getNumber_str().equals(data.get(i).getNumber_str())){
                    isHave = true;
                }
            }
            if(!isHave){
                list.add(data.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCapital(final CapitalBean item) {
        // Survivors are collected in the confirm callback; cancel passes a null listener, so
        // nothing changes.
        final List<CapitalBean> destCapitalList = new ArrayList<>();
        dialogShowRemind(getString(R.string.common_empty), "是否删除该物品？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(list == null || list.size() == 0){
                    return;
                }
                // Each entry matching the item's number_str is left out of the survivors, and
                // every stored copy with that number is deleted by its store id; all other entries
                // are kept.
                for(int i = 0; i < list.size(); i++){
                    if(list.get(i).getNumber_str().equals(item.getNumber_str())){
                        List<CapitalBean> dateList = SQLHelper.sharedInstance().getAllCapital();
                        if(dateList != null && dateList.size() != 0){
                            for(int j = 0; j < dateList.size(); j++){
                                if(dateList.get(j).getNumber_str().equals(item.getNumber_str())){
                                    SQLHelper.sharedInstance().deleteSingleCapital(dateList.get(j).getId());
                                }
                            }
                        }
                    }else{
                        destCapitalList.add(list.get(i));
                    }
                }
                // The list is refilled in place rather than replaced, because the adapter was
                // built holding this same list object.
                list.clear();
                list.addAll(destCapitalList);
                adapter.notifyDataSetChanged();
            }
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared store even when the screen closes without back or submit, then
        // detaches the view from the presenter.
        SQLHelper.sharedInstance().cleanAll();
        presenter.detachView();
    }
}
