/*
 * Builds a new inventory count from scanned goods, a chosen date and a chosen department, then
 * submits it through CapitalAddPresenterImpl. The scanner returns to onActivityResult, which reads
 * every scanned record from the SQLHelper store and asks the presenter for the matching goods.
 * onGoods then fills the list. The department list arrives through onDept and fills two parallel
 * lists that the picker indexes by position. The SQLHelper store is cleared on back, after a
 * successful submit and on destroy, so scanned records do not carry over to the next count.
 */
package com.evterel.oa.workspace.capital.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.SQLHelper;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.base.wight.scan.activity.ScanCaptureActivity;
import com.evterel.oa.workspace.capital.adapter.CapitalDetailsAdapter;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.presenter.impl.CapitalAddPresenterImpl;
import com.evterel.oa.workspace.capital.view.CapitalAddView;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

/**
 * 描述：${添加盘点单}
 */

public class CapitalAddActivity extends BaseActivity<CapitalAddView, CapitalAddPresenterImpl> implements CapitalAddView
        , CapitalDetailsAdapter.CapitalDeleteListener {

    @BindView(R.id.tv_capital_add_date)
    MyTextView mTvDate;
    @BindView(R.id.tv_capital_add_department)
    MyTextView mTvDepartment;
    @BindView(R.id.tv_capital_add_person)
    MyTextView mTvPerson;
    @BindView(R.id.tv_capital_add_list)
    MyTextView mTvCapital;
    @BindView(R.id.rv_capital_add_list)
    SuperRecyclerView mRecyclerView;
    private CapitalDetailsAdapter adapter;
    /**
     * Goods shown by the adapter; onGoods replaces its contents and deleteCapital rebuilds it
     * without the removed item.
     */
    private List<CapitalBean> capitalBeanList;
    /**
     * dateStr holds the chosen date in seconds since the epoch. deptId is the id of the selected
     * department and stays null until onDept or the picker sets it.
     */
    private String dateStr, deptId;
    /**
     * Display names in the same order as departmentList, so one position picks both the name and
     * its id.
     */
    private final List<String> department = new ArrayList<>();

    private List<DocumentDeptItemBean> departmentList = new ArrayList<>();
    /**
     * Comma-separated number_str values built for getGoods or addCapital. onGoods and the submit
     * path reset it.
     */
    private String numberStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CapitalAddPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_capital_add_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_capital_add));
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back discards every scanned record in the local store before the screen
                // closes.
                SQLHelper.sharedInstance().cleanAll();
                baseFinish();
            }
        });

        enableRightImage(R.mipmap.icon_common_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 on, the camera permission is checked at runtime. It is requested
                // with code 1000 if it is missing, and onRequestPermissionsResult then opens the
                // scanner. Older versions open the scanner at once.
                if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                    int hasWritePermission = checkSelfPermission(android.Manifest.permission.CAMERA);

                    List<String> permissions = new ArrayList<String>();

                    if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(android.Manifest.permission.CAMERA);
                    }
                    if (!permissions.isEmpty()) {
                        requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
                    } else {
                        startActivityForResult(new Intent(activity, ScanCaptureActivity.class), 0x1201);
                    }
                } else {
                    startActivityForResult(new Intent(activity, ScanCaptureActivity.class), 0x1201);
                }
            }
        });
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        capitalBeanList = new ArrayList<>();
        adapter = new CapitalDetailsAdapter(activity, capitalBeanList, this);
        mRecyclerView.setAdapter(adapter);
        // Milliseconds divided by 1000 gives seconds, for example 1500000000123 becomes
        // "1500000000". Today is preset, so the date check in isCorrect passes without opening the
        // picker.
        dateStr = String.valueOf((new Date().getTime()) / 1000);
        mTvDate.setText(DateUtils.getDateByString(new Date(), DateType.TYPE_YMD.getFormat()));
        mTvPerson.setText(UserManager.sharedInstance().getCurrentLoginUser(activity).getEmp_name());
        // The department request is sent last. Its answer arrives in onDept, which preselects the
        // first department.
        presenter.getDept();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 0x1201, the scanner launch, is handled here. Cancelled scans
        // change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x1201:
                    List<CapitalBean> list = SQLHelper.sharedInstance().getAllCapital();
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Each scanned number is followed by a comma, so two records A1 and B2
                            // are sent as "A1,B2,".
                            numberStr = numberStr + list.get(i).getNumber_str() + ",";
                        }
                        presenter.getGoods(numberStr);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.ll_capital_add_date, R.id.ll_capital_add_department, R.id.tv_capital_add_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_capital_add_date:
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        CapitalAddActivity.this.dateStr = String.valueOf((date.getTime()) / 1000);
                        mTvDate.setText(DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat()));
                    }
                });
                startDialog.show();
                break;
            case R.id.ll_capital_add_department:
                showSingleListPopupWindow(department, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvDepartment.setText(department.get(position));
                        // Position indexes both parallel lists, which onDept filled in the same
                        // order, so the shown name and the stored id always match.
                        CapitalAddActivity.this.deptId = departmentList.get(position).getId();
                    }
                }, "", false);
                break;
            case R.id.tv_capital_add_update:
                // isCorrect guarantees at least one item, so numberStr is never empty and the
                // substring that drops the trailing comma does not fail. For example, "A1,B2," is
                // sent as "A1,B2".
                if (isCorrect()) {
                    numberStr = "";
                    for (int i = 0; i < capitalBeanList.size(); i++) {
                        numberStr = numberStr + capitalBeanList.get(i).getNumber_str() + ",";
                    }
                    presenter.addCapital(dateStr, deptId, numberStr.substring(0, numberStr.length() - 1));
                }
                break;
        }
    }

    private boolean isCorrect() {
        // Checks run in order date, department, items. Only the first missing field is reported in
        // a toast, and the result is true only when all three are set.
        boolean isCorrect = false;
        if (TextUtils.isEmpty(dateStr)) {
            toast("请选择盘点日期");
        } else if (TextUtils.isEmpty(deptId)) {
            toast("请选择所属部门");
        } else if (capitalBeanList == null || capitalBeanList.size() == 0) {
            toast("请录入盘点物品");
        } else {
            isCorrect = true;
        }
        return isCorrect;
    }


    @Override
    public void onDataSuc() {
        // After a successful submit the local scan store is cleared and the list screen is opened
        // before this screen finishes.
        SQLHelper.sharedInstance().cleanAll();
        startActivity(new Intent(activity, CapitalActivity.class));
        baseFinish();
    }

    @Override
    public void onDept(List<DocumentDeptItemBean> data) {
        // Names and items are appended to both lists in the same loop, keeping their positions
        // aligned. The first department becomes the default selection.
        if (data != null && data.size() != 0) {
            departmentList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                department.add(data.get(i).getName());
            }
            mTvDepartment.setText(department.get(0));
            deptId = (departmentList.get(0).getId());
        }
    }

    @Override
    public void onGoods(List<CapitalBean> data) {
        // numberStr is reset here so the next scan result builds its query string from scratch.
        numberStr = "";
        capitalBeanList.clear();
        if (data != null && data.size() != 0) {
            mTvCapital.setVisibility(View.VISIBLE);
            capitalBeanList.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCapital(final CapitalBean item) {
        // Survivors are collected into a separate list, so capitalBeanList is not changed while
        // the loop walks over it.
        final List<CapitalBean> destCapitalList = new ArrayList<>();
        dialogShowRemind(getString(R.string.common_empty), "是否删除该物品？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (capitalBeanList != null && capitalBeanList.size() != 0) {

                    for (int i = 0; i < capitalBeanList.size(); i++) {
                        // Items with the same number_str as the chosen item are dropped from the
                        // screen, and their rows in the local store are deleted by id. Every other
                        // item is kept, in order.
                        if (capitalBeanList.get(i).getNumber_str().equals(item.getNumber_str())) {
                            List<CapitalBean> dateList = SQLHelper.sharedInstance().getAllCapital();
                            if (dateList != null && dateList.size() != 0) {
                                for (int j = 0; j < dateList.size(); j++) {
                                    if (dateList.get(j).getNumber_str().equals(item.getNumber_str())) {
                                        SQLHelper.sharedInstance().deleteSingleCapital(dateList.get(j).getId());
                                    }
                                }
                            }
                        } else {
                            destCapitalList.add(capitalBeanList.get(i));
                        }
                    }
                    // The contents are replaced in place rather than assigning a new list, because
                    // the adapter was built with this list instance.
                    capitalBeanList.clear();
                    capitalBeanList.addAll(destCapitalList);
                    adapter.notifyDataSetChanged();
                }
            }
        }, null);
    }

    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1000;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
                for (int i = 0; i < permissions.length; i++) {
                    // A result of 0 is a granted permission and -1 is a denied one. A grant opens
                    // the scanner with request code 0x1201, so its result reaches
                    // onActivityResult.
                    if (grantResults[i] == 0) {
                        //同意.进行操作
                        startActivityForResult(new Intent(activity, ScanCaptureActivity.class), 0x1201);
                    } else if (grantResults[i] == -1) {
                        //拒绝.
                        System.out.println("Permissions --> Permission Denied: " + permissions[i]);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local scan store is also cleared when the screen is destroyed, which covers exits
        // that skip the back button.
        SQLHelper.sharedInstance().cleanAll();
        presenter.detachView();
    }
}
