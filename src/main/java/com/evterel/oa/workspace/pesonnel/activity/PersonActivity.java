/*
 * Runs a contact picker that walks a department tree one level at a time, loading each level
 * through the presenter and showing its staff and departments in a vertical list, while chosen
 * people gather in a horizontal strip. Navigation keeps parallel stacks of department ids and
 * titles, plus stacks of scroll positions and offsets; opening a department pushes onto them and
 * going back pops them, with emailContact restoring the saved scroll when isBack is set. Both
 * adapters report taps through the shared Handler, whose message codes open a department, add or
 * drop a person, or select or clear a whole level. In single-choice mode a pick either returns at
 * once or starts ContactInfoActivity; in multiple mode the confirm button returns staffList
 * wrapped in a SelectStaffBean. People preselected by the caller are fetched by id and merged in
 * through onStaff.
 */
package com.evterel.oa.workspace.pesonnel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.activity.ContactInfoActivity;
import com.evterel.oa.workspace.pesonnel.adapter.EmailContactAdapter;
import com.evterel.oa.workspace.pesonnel.adapter.PersonAdapter;
import com.evterel.oa.workspace.pesonnel.bean.ContactBean;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.DepartmentBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;
import com.evterel.oa.workspace.pesonnel.presenter.impl.EmailContactPresenterImpl;
import com.evterel.oa.workspace.pesonnel.view.EmailContactView;

import java.util.ArrayList;
import java.util.List;

public class PersonActivity extends BaseActivity<EmailContactView, EmailContactPresenterImpl> implements EmailContactView {

    @BindView(R.id.rv_personnel_list) RecyclerView mRvPersonList;
    @BindView(R.id.rv_personnel_selection_list) RecyclerView mTvPersonSelectList;
    @BindView(R.id.tv_personnel_confirm) TextView mTvConfirm;
    @BindView(R.id.ll_person_item_bottom) LinearLayout mLlBottom;
    @BindView(R.id.tv_personnel_search) TextView mTvSearch;

    /**
     * Chosen people, shared by reference with PersonAdapter for the bottom strip; sortAllStaff
     * keeps it ordered with isrole 0 entries first, each group by ascending sort.
     */
    List<ContactListBean> staffList;
    /**
     * Stack of department ids, seeded with the root "0"; a size of 1 means the root is showing and
     * back finishes the screen.
     */
    private List<String> deptIdList;
    /**
     * Titles kept in step with deptIdList, so index k holds the title for the level whose id is at
     * index k.
     */
    private List<String> titleList;
    PersonAdapter adapter;
    private EmailContactAdapter emailContactAdapter;
    /**
     * Rows of the level on screen, staff first and then departments; emailContact clears and
     * rebuilds it for every level.
     */
    private List<ContactListBean> contactList;
    private boolean isContact = false;
    private String selectType;
    /**
     * Sent to the presenter as 1 when true and 0 when false on every level request.
     */
    private boolean isHasRole = true;
    /**
     * When false, emailContact leaves out the staff row whose id equals the current user code.
     */
    private boolean isNeedMine=true;
    /**
     * Pixel offsets of the first visible row, pushed when a department is opened and popped on
     * return; paired index by index with lastPositionList.
     */
    private List<Integer> lastOffsetList = new ArrayList<>();
    private List<Integer> lastPositionList = new ArrayList<>();
    /**
     * Set by back navigation so the next emailContact restores the saved scroll; emailContact
     * resets it.
     */
    private boolean isBack = false;
    private final static int REQUEST_SEARCH = 1112;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initData, which sets up the views bound here.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.common_personnel_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new EmailContactPresenterImpl());
    }

    /**
     * Reads the caller's flags, sets the root title, requests the root level and installs the
     * back-arrow handler.
     */
    private void initView() {
        getIntent().getBooleanExtra("isFlow", false);
        isHasRole = getIntent().getBooleanExtra("personRole", false);
        isContact = getIntent().getBooleanExtra("personChoiceFrom", false);
        isNeedMine=getIntent().getBooleanExtra("personNeedMine",true);
        boolean isGroup = getIntent().getBooleanExtra("isGroup", false);
        titleList = new ArrayList<>();
        if (isGroup) {
            setTitle("分组");
            titleList.add("分组");
        } else {
            setTitle(getString(R.string.activity_personnel_contact));
            titleList.add(getString(R.string.activity_personnel_contact));
        }

        initGoBack();
        deptIdList = new ArrayList<>();
        // The root level is requested with id "0", the same id pushed as the base of the stack
        // below.
        presenter.getEmailContact("0", isHasRole == true ? 1 : 0);
        deptIdList.add("0");

        // At the root the arrow finishes the screen; deeper it requests the parent level and pops
        // one id and one title. Example: ids ["0","12","34"] requests "12", leaves ["0","12"] and
        // shows the title stored for "12".
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deptIdList.size() == 1) {
                    baseFinish();
                } else {
                    isBack = true;
                    presenter.getEmailContact(deptIdList.get(deptIdList.size() - 2), isHasRole == true ? 1 : 0);
                    deptIdList.remove(deptIdList.size() - 1);
                    setTitle(titleList.get(titleList.size() - 2));
                    titleList.remove(titleList.size() - 1);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the toolbar back arrow. Other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (deptIdList.size() == 1) {
                baseFinish();
            } else {
                isBack = true;
                presenter.getEmailContact(deptIdList.get(deptIdList.size() - 2), isHasRole == true ? 1 : 0);
                deptIdList.remove(deptIdList.size() - 1);
                setTitle(titleList.get(titleList.size() - 2));
                titleList.remove(titleList.size() - 1);
            }
            // Consuming the key stops the default back handling from finishing the screen while a
            // sub-level is showing.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the adapters and requests any preselected staff. selectType comes from the intent and
     * equals is called on it, so the caller must supply "personChoiceType".
     */
    private void initData() {

        staffList = new ArrayList<>();
        selectType = getIntent().getStringExtra("personChoiceType");
        SelectStaffBean staffSelect = (SelectStaffBean) getIntent().getSerializableExtra("personSelected");
        if (staffSelect != null) {
            if (staffSelect.getStaffList() != null && staffSelect.getStaffList().size() != 0) {
                StringBuilder staffSb = new StringBuilder();
                for (int i = 0; i < staffSelect.getStaffList().size(); i++) {
                    staffSb.append(staffSelect.getStaffList().get(i).getStaff_id()).append(",");
                }
                // Ids are joined with commas and the trailing comma is cut off: ids 5 and 7 give
                // "5,7," and then "5,7".
                presenter.getStaff(staffSb.substring(0, staffSb.length() - 1));
            }
        }
        if (selectType.equals("personChoiceSingle")) {
            // The confirm bar is only needed when several people can be chosen.
            mLlBottom.setVisibility(View.GONE);
        }
        adapter = new PersonAdapter(activity, staffList, handler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvPersonList.setLayoutManager(layoutManager);
        contactList = new ArrayList<>();
        // The row adapter gets the Handler for tap messages and whether the mode is single choice.
        emailContactAdapter = new EmailContactAdapter(activity, contactList, handler, selectType.equals("personChoiceSingle"), false);
        mRvPersonList.setAdapter(emailContactAdapter);
        LinearLayoutManager selectLayoutManager = new LinearLayoutManager(this);
        selectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTvPersonSelectList.setLayoutManager(selectLayoutManager);
        mTvPersonSelectList.setAdapter(adapter);
        mTvConfirm.setText(getString(R.string.layout_confirm));
    }

    @Override
    public void emailContact(ContactBean data) {
        contactList.clear();
        if (data != null) {
            if (data.getStaff() != null && data.getStaff().size() != 0) {
                for (int i = 0; i < data.getStaff().size(); i++) {
                    ContactListBean item = new ContactListBean();
                    StaffBean bean = data.getStaff().get(i);
                    //排他性过滤
                    if(isNeedMine) {
                        item.setEmp_name(bean.getEmp_name());
                        item.setEmail(bean.getEmail());
                        item.setEmp_no(bean.getEmp_no());
                        item.setStaff_id(bean.getId());
                        item.setPosition_name(bean.getPisition_name());
                        item.setPic(bean.getPic());
                        item.setStaff(true);
                        item.setPosition(i);
                        item.setSort(bean.getSort());
                        item.setIsrole(bean.getIsrole());
                        item.setStaffSum(data.getStaff().size());
                        contactList.add(item);
                    } else if (!bean.getId().equals(UserManager.sharedInstance().getUserCode(activity))) {
                        item.setEmp_name(bean.getEmp_name());
                        item.setEmail(bean.getEmail());
                        item.setEmp_no(bean.getEmp_no());
                        item.setStaff_id(bean.getId());
                        item.setPosition_name(bean.getPisition_name());
                        item.setPic(bean.getPic());
                        item.setStaff(true);
                        item.setSort(bean.getSort());
                        item.setIsrole(bean.getIsrole());
                        item.setPosition(i);
                        item.setStaffSum(data.getStaff().size());
                        contactList.add(item);
                    }

                }
                // Marks rows that are already chosen. Matching uses staff id when the chosen entry
                // has one and otherwise falls back to emp_no.
                if (staffList != null && staffList.size() != 0) {
                    for (int i = 0; i < staffList.size(); i++) {
                        for (int j = 0; j < contactList.size(); j++) {
                            if (!TextUtils.isEmpty(staffList.get(i).getStaff_id())) {
                                if (staffList.get(i).getStaff_id().equals(contactList.get(j).getStaff_id())) {
                                    contactList.get(j).setSelect(true);
                                }
                            } else {
                                if (staffList.get(i).getEmp_no().equals(contactList.get(j).getEmp_no())) {
                                    contactList.get(j).setSelect(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (data != null && data.getDept() != null && data.getDept().size() != 0) {
            for (int i = 0; i < data.getDept().size(); i++) {
                ContactListBean item = new ContactListBean();
                DepartmentBean bean = data.getDept().get(i);
                item.setId(bean.getId());
                item.setName(bean.getName());
                item.setGroup_id(bean.getGroup_id());
                // Department rows take their selected flag from the server bean, not from
                // staffList.
                item.setSelect(bean.isSelect());
                item.setNum(bean.getNum());
                item.setStaff(false);
                item.setPosition(i);
                item.setStaffSum(data.getDept().size());
                contactList.add(item);
            }
        }
        emailContactAdapter.notifyDataSetChanged();
        // Restores the scroll state recorded when this level was entered, then pops that entry so
        // both scroll lists stay one deep per level below the root. Returning to the root restores
        // its entry as well.
        if (isBack) {
            if (!lastPositionList.isEmpty()) {
                scrollToPosition(lastPositionList.size() - 1);
                lastOffsetList.remove(lastOffsetList.size() - 1);
                lastPositionList.remove(lastPositionList.size() - 1);
            }
            isBack = false;
        }
    }

    @Override
    public void onStaff(List<StaffBean> data) {
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                ContactListBean item = new ContactListBean();
                StaffBean bean = data.get(i);
                item.setEmp_name(bean.getEmp_name());
                item.setEmail(bean.getEmail());
                item.setEmp_no(bean.getEmp_no());
                item.setStaff_id(bean.getId());
                item.setPosition_name(bean.getPisition_name());
                item.setPic(bean.getPic());
                item.setStaff(true);
                item.setPosition(i);
                item.setSort(bean.getSort());
                item.setIsrole(bean.getIsrole());
                item.setStaffSum(data.size());
                contactList.add(item);
                staffList.add(item);
            }
        }
        sortAllStaff();
        adapter.notifyDataSetChanged();
        emailContactAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.common_search, R.id.tv_personnel_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_search:
                SelectStaffBean selectList = new SelectStaffBean();
                Intent intent = new Intent();
                intent.putExtra("personRole", isHasRole);
                intent.putExtra("personNeedMine",isNeedMine);
                intent.setClass(activity, PersonSearchActivity.class);
                selectList.setStaffList(staffList);
                intent.putExtra("personChoiceType", selectType.equals("personChoiceSingle") ? "personChoiceSingle" : "personChoiceMultiple");
                intent.putExtra("staffInfo", selectList);
                intent.putExtra("personChoiceFrom", isContact);
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
            case R.id.tv_personnel_confirm:
                getSelectStaff();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Single mode passes the picked item back, or starts ContactInfoActivity when isContact is
        // set, and then finishes even if no item came back. Multiple mode replaces the whole
        // selection with the list returned under "culture".
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            if (selectType.equals("personChoiceSingle")) {
                ContactListBean item = (ContactListBean) data.getSerializableExtra("personItem");
                if (null != item) {
                    Intent intent = new Intent();
                    if (isContact) {
                        intent.setClass(activity, ContactInfoActivity.class);
                        intent.putExtra("id", item.getStaff_id());
                        startActivity(intent);
                    } else {
                        intent.putExtra("personItem", item);
                        setResult(RESULT_OK, intent);
                    }
                }
                baseFinish();
            } else {
                staffList.clear();
                SelectStaffBean item = (SelectStaffBean) data.getSerializableExtra("culture");
                staffList.addAll(item.getStaffList());
                sortAllStaff();
                adapter.notifyDataSetChanged();
                mTvConfirm.setText(getString(R.string.layout_confirm));
            }
        }
    }

    /**
     * With an empty selection the screen stays open and shows a toast. Otherwise it deduplicates
     * and sorts, then returns the list as "staffInfo" and finishes.
     */
    private void getSelectStaff() {
        SelectStaffBean selectList = new SelectStaffBean();
        if (staffList != null && staffList.size() != 0) {
            removeDuplicate();
            selectList.setStaffList(staffList);
            sortAllStaff();
            Intent intent = new Intent();
            intent.putExtra("staffInfo", selectList);
            setResult(RESULT_OK, intent);
            baseFinish();
        } else {
            toast("请选择联系人");
        }
    }

    /**
     * Removes later copies of an earlier entry, keyed by emp_no when entry j has one and otherwise
     * by staff_id. j runs from the end toward i, so removing j never shifts an index still to be
     * visited. Example: [A(1), B(2), A'(1)] gives [A, B].
     */
    public void removeDuplicate() {
        for (int i = 0; i < staffList.size() - 1; i++) {
            for (int j = staffList.size() - 1; j > i; j--) {
                if (!TextUtils.isEmpty(staffList.get(j).getEmp_no())) {
                    if (staffList.get(j).getEmp_no().equals(staffList.get(i).getEmp_no())) {
                        staffList.remove(j);
                    }
                } else {
                    if (staffList.get(j).getStaff_id().equals(staffList.get(i).getStaff_id())) {
                        staffList.remove(j);
                    }
                }

            }
        }
    }

    /**
     * Splits the selection into entries with isrole 0 and all others, sorts each group and writes
     * them back in that order. Example: staff sorts 3,1 and role sort 0 give [staff1, staff3,
     * role0].
     */
    private void sortAllStaff() {
        List<ContactListBean> staffData = new ArrayList<>();
        List<ContactListBean> roleData = new ArrayList<>();
        if (staffList != null && staffList.size() != 0) {
            for (int i = 0; i < staffList.size(); i++) {
                if (staffList.get(i).getIsrole() == 0) {
                    staffData.add(staffList.get(i));
                } else {
                    roleData.add(staffList.get(i));
                }
            }
            staffList.clear();
            staffList.addAll(sortStaff(staffData));
            staffList.addAll(sortStaff(roleData));
        }
    }

    /**
     * Sorts in place by ascending getSort with a bubble sort and returns the same list. It swaps
     * only on a strictly greater value, so rows with equal sort keep their relative order.
     */
    private List<ContactListBean> sortStaff(List<ContactListBean> list) {
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.size() - 1 - i; j++) {
                    if (list.get(j).getSort() > list.get(j + 1).getSort()) {
                        ContactListBean item = list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Records the adapter position of the first laid-out child and its top in pixels. If no child
     * is laid out, nothing is pushed, and the isEmpty guard in emailContact covers the shorter
     * stacks.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvPersonList.getLayoutManager();
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            lastOffsetList.add(topView.getTop());
            lastPositionList.add(layoutManager.getPosition(topView));
        }
        LogUtils.e("-----------add----------" + lastPositionList.size());
    }

    /**
     * Shows the saved row with its top at the saved offset. Example: position 8 with offset -40
     * puts row 8 40 pixels above the list's top edge.
     */
    private void scrollToPosition(int index) {
        if (mRvPersonList.getLayoutManager() != null && lastPositionList.get(index) >= 0) {
            ((LinearLayoutManager) mRvPersonList.getLayoutManager()).scrollToPositionWithOffset(lastPositionList.get(index), lastOffsetList.get(index));
        }
    }

    /**
     * Receives tap messages from both adapters; msg.obj holds a ContactListBean except in the
     * 10003 branch, where it holds a String.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Opens a department: requests its children, saves the current scroll, and pushes its
            // id and name onto the parallel stacks.
            if (msg.what == 10001) {
                ContactListBean item = (ContactListBean) msg.obj;
                presenter.getEmailContact(item.getId(), isHasRole == true ? 1 : 0);
                getPositionAndOffset();
                deptIdList.add(item.getId());
                setTitle(item.getName());
                titleList.add(item.getName());
            } else if (msg.what == 10004) {
                ContactListBean item = (ContactListBean) msg.obj;
                // In single mode with isContact set, ContactInfoActivity starts and this screen
                // stays open. Otherwise the pick is returned and the screen finishes.
                if (selectType.equals("personChoiceSingle")) {
                    Intent intent = new Intent();
                    if (isContact) {
                        intent.setClass(activity, ContactInfoActivity.class);
                        intent.putExtra("id", item.getStaff_id());
                        startActivity(intent);
                    } else {
                        intent.putExtra("personItem", item);
                        setResult(RESULT_OK, intent);
                        baseFinish();
                    }
                } else {
                    // Adds the person, re-sorts, scrolls the strip to its last item, then marks
                    // matching rows on the level by staff id, or by emp_no when the item has no
                    // staff id.
                    staffList.add(item);
                    sortAllStaff();
                    mTvConfirm.setText(getString(R.string.layout_confirm));
                    adapter.notifyDataSetChanged();
                    mTvPersonSelectList.scrollToPosition(adapter.getItemCount() - 1);
                    for (int i = 0; i < contactList.size(); i++) {
                        if (!TextUtils.isEmpty(item.getStaff_id())) {
                            if (item.getStaff_id().equals(contactList.get(i).getStaff_id())) {
                                contactList.get(i).setSelect(true);
                            }
                        } else {
                            if (item.getEmp_no().equals(contactList.get(i).getEmp_no())) {
                                contactList.get(i).setSelect(true);
                            }
                        }
                    }
                    emailContactAdapter.notifyDataSetChanged();
                }
            } else if (msg.what == 10005) {
                ContactListBean item = (ContactListBean) msg.obj;
                // Removes only the first chosen entry that matches, then clears the selected mark
                // on every matching row of the level.
                for (int i = 0; i < staffList.size(); i++) {
                    if (!TextUtils.isEmpty(staffList.get(i).getStaff_id())) {
                        if (item.getStaff_id().equals(staffList.get(i).getStaff_id())) {
                            staffList.remove(i);
                            break;
                        }
                    } else {
                        if (item.getEmp_no().equals(staffList.get(i).getEmp_no())) {
                            staffList.remove(i);
                            break;
                        }
                    }
                }
                for (int i = 0; i < contactList.size(); i++) {
                    if (!TextUtils.isEmpty(contactList.get(i).getStaff_id())) {
                        if (item.getStaff_id().equals(contactList.get(i).getStaff_id())) {
                            contactList.get(i).setSelect(false);
                        }
                    } else {
                        if (item.getEmp_no().equals(contactList.get(i).getEmp_no())) {
                            contactList.get(i).setSelect(false);
                        }
                    }
                }
                mTvConfirm.setText(getString(R.string.layout_confirm));
                adapter.notifyDataSetChanged();
                emailContactAdapter.notifyDataSetChanged();
            } else if (msg.what == 10003) {
                // The string is compared with both staff id and emp_no, so either key removes the
                // first matching chosen entry and clears matching rows.
                String empNo = (String) msg.obj;
                for (int i = 0; i < staffList.size(); i++) {
                    ContactListBean item = staffList.get(i);
                    if (empNo.equals(item.getStaff_id()) || empNo.equals(item.getEmp_no())) {
                        staffList.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < contactList.size(); i++) {
                    if (empNo.equals(contactList.get(i).getStaff_id()) || empNo.equals(contactList.get(i).getEmp_no())) {
                        contactList.get(i).setSelect(false);
                    }
                }
                emailContactAdapter.notifyDataSetChanged();
                mTvConfirm.setText(getString(R.string.layout_confirm));
                adapter.notifyDataSetChanged();
            } else if (msg.what == 10006) {
                // Selects every row on the level, department rows included, but only staff rows go
                // into staffList. contains skips rows already present by equals, and
                // removeDuplicate then drops copies that share emp_no or staff id.
                for (int i = 0; i < contactList.size(); i++) {
                    contactList.get(i).setSelect(true);
                    if (contactList.get(i).isStaff()) {
                        boolean isContains = staffList.contains(contactList.get(i));
                        if (!isContains) {
                            staffList.add(contactList.get(i));
                        }
                    }
                }
                removeDuplicate();
                adapter.notifyDataSetChanged();
                emailContactAdapter.notifyDataSetChanged();
            } else if (msg.what == 10007) {
                // Clears every mark on the level; List.remove(Object) takes out one equal
                // occurrence of each staff row from the selection.
                for (int i = 0; i < contactList.size(); i++) {
                    contactList.get(i).setSelect(false);
                    if (contactList.get(i).isStaff()) {
                        staffList.remove(contactList.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                emailContactAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter when the screen is destroyed.
        presenter.detachView();
    }
}
