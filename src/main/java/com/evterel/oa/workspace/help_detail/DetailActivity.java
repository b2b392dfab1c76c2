/*
 * Base screen that builds a detail or form page from items held by helpManager and handles the
 * results of the screens those items open. onCreate sets up the toolbar, applies defaultRequest,
 * then calls the subclass's createItem; launchItem then lays the items into the container in
 * order. onActivityResult matches the request code to the item registered for it: the people
 * picker 1002, the vehicle picker dispathCar or the driver picker handlerCar. It writes
 * comma-joined names as the item's shown value and comma-joined ids as its result, and stores the
 * picked beans back on that item.
 */
package com.evterel.oa.workspace.help_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.R;
import com.evterel.oa.workspace.car.activity.CarListActivity;
import com.evterel.oa.workspace.car.bean.car_listBean;
import com.evterel.oa.workspace.car.bean.driver_listBean;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表布局Activity
 */

public abstract class DetailActivity extends HelpBaseActivity {

    public HelpManager helpManager = new HelpManager();
    /**
     * Request code for the vehicle picker; its results are car_listBean entries read under
     * CarListActivity.RESULT.
     */
    public static final int dispathCar = 1000;//派车对象0
    public SelectStaffBean staffSelect = null;
    /**
     * Request code for the driver picker; its results are driver_listBean entries read under the
     * same CarListActivity.RESULT key.
     */
    public static final int handlerCar = 1001;//掌车人1
    public ArrayList<car_listBean> carListBeans;//已选车辆集合
    public ArrayList<driver_listBean> driverListBeans;//已选择的驾驶
    /**
     * Extra key under which the picked car or driver list is stored on the requesting item.
     */
    public static  final  String REQUEST="REQUEST";
    @Override
    protected int getContentId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createItem runs last, after the toolbar and defaultRequest setup have been applied.
        initToolBar();
        defaultRequest();
        createItem();
    }

    protected abstract void createItem();


    public void initToolBar() {
        initGoBack();
    }

    @Override
    public void onNewStringData(String result, String type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onNewListData(List result) {

    }

    /**
     * Round-trips the list through fastjson to turn its entries into FileBean objects. An empty
     * result hides the item tagged TAG; otherwise the beans become that item's content. An item
     * with that TAG has to exist in helpManager.
     */
    public void setFileBeans(List list, String TAG) {
        List<FileBean> fileBeans = JSON.parseArray(JSON.toJSONString(list), FileBean.class);
        if (fileBeans.size() == 0) {
            helpManager.getTAG(TAG).setVisibility(View.GONE);
        } else {
            helpManager.getTAG(TAG).setContentValue(fileBeans);
        }
    }

    public void setFileBeans(List list) {
        setFileBeans(list, getResources().getString(R.string.activity_create_upload));
    }

    public void launchItem() {
        launchItem(null);
    }

    /**
     * Rebuilds the container from scratch, so calling it again does not duplicate rows.
     * carpeOfCar, when given, is passed to helpManager.launch and placed above all items, which
     * follow in helpManager order.
     */
    public void launchItem(View carpeOfCar) {
        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeAllViews();
        helpManager.launch(carpeOfCar);
        if (carpeOfCar != null) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(carpeOfCar);
        }
        for (int i = 0; i < helpManager.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpManager.get(i).itemView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectStaffBean selectList;
        // Cancelled results, or results with no data, leave every item unchanged.
        if(resultCode!=RESULT_OK||data==null) return;
        ArrayList<ContactListBean>  list;
        // 1002: 选择人员
        if (helpManager.getByRequest(1002) != null && ((HelpDetailStartActivity) helpManager.getByRequest(1002)).getRequestCode() == requestCode) {
            selectList = (SelectStaffBean) data.getSerializableExtra("staffInfo");
            // The picker mode is read from the Intent the item launched with, because single and
            // multiple selection return their data under different extras.
            String personMode = ((HelpDetailStartActivity) helpManager.getByRequest(1002)).intent.getStringExtra("personChoiceType");
            // Single mode returns one ContactListBean, wrapped here into a one-element
            // SelectStaffBean. Multiple mode returns the SelectStaffBean under staffInfo.
            if (personMode.equals("personChoiceSingle")){
                ContactListBean selectedContactItem = (ContactListBean) data.getSerializableExtra("personItem");
                if (selectedContactItem == null)return;
                selectList=new SelectStaffBean();
                 list= new ArrayList<>();
                list.add(selectedContactItem);
                selectList.setStaffList(list);
            }else if (personMode.equals("personChoiceMultiple")){
                selectList = (SelectStaffBean) data.getSerializableExtra("staffInfo");
            }
            // Nothing is stored or shown when the selection is empty.
            if (selectList==null||selectList.getStaffList()==null||selectList.getStaffList().size()==0)return;
            ((HelpDetailStartActivity) helpManager.getByRequest(1002)).putSerializable("personSelected", selectList);
            String staffNames = "";//返回参会人姓名拼接

            String staffIds = "";//返回参会人id拼接
            for (int i = 0; i < selectList.getStaffList().size(); i++) {
                staffNames = staffNames + selectList.getStaffList().get(i).getEmp_name() + ",";
                staffIds = staffIds + selectList.getStaffList().get(i).getStaff_id() + ",";
            }
            // Example: staff A (id 5) and B (id 7) build "A," then "A,B," and "5,7,"; the last
            // comma is cut here, giving "A,B" as the shown value and "5,7" as the result.
            if (staffNames.lastIndexOf(",") != -1&&staffIds.lastIndexOf(",")!=-1) {
                staffNames = staffNames.substring(0, staffNames.length() - 1);
                staffIds = staffIds.substring(0, staffIds.length() - 1);
                helpManager.getByRequest(1002).setContentValue(staffNames);
                helpManager.getByRequest(1002).setResult(staffIds);
            }
        } else if (helpManager.getByRequest(dispathCar) != null && ((HelpDetailStartActivity) helpManager.getByRequest(dispathCar)).getRequestCode() == requestCode) {
            carListBeans = (ArrayList) data.getSerializableExtra(CarListActivity.RESULT);
            // A null or empty list returns early, which also guarantees at least one trailing
            // comma for the substring cuts below.
            if (carListBeans == null || carListBeans == null || carListBeans.size() <= 0) return;
            String value = "";
            String result = "";
            for (int i = 0; i < carListBeans.size(); i++) {
                value = value + carListBeans.get(i).getCar_no() + ",";
                result = result + carListBeans.get(i).getCar_id() + ",";
            }
            value = value.substring(0, value.length() - 1);
            result = result.substring(0, result.length() - 1);
            helpManager.getByRequest(dispathCar).setContentValue(value);
            helpManager.getByRequest(dispathCar).setResult(result);
            ((HelpDetailStartActivity) helpManager.getByRequest(dispathCar)).putSerializable(REQUEST, carListBeans);
        } else if (helpManager.getByRequest(handlerCar) != null && ((HelpDetailStartActivity) helpManager.getByRequest(handlerCar)).getRequestCode() == requestCode) {
            // Same steps as the car branch, but it shows driver names and stores driver ids.
            driverListBeans = (ArrayList) data.getSerializableExtra(CarListActivity.RESULT);
            if (driverListBeans == null || driverListBeans.size() <= 0) return;
            String value = "";
            String result = "";
            for (int i = 0; i < driverListBeans.size(); i++) {
                value = value + driverListBeans.get(i).getEmp_name() + ",";
                result = result + driverListBeans.get(i).getId() + ",";
            }
            value = value.substring(0, value.length() - 1);
            result = result.substring(0, result.length() - 1);
            helpManager.getByRequest(handlerCar).setContentValue(value);
            helpManager.getByRequest(handlerCar).setResult(result);
            ((HelpDetailStartActivity) helpManager.getByRequest(handlerCar)).putSerializable(REQUEST, driverListBeans);
        }

    }

}
