/*
 * Lets the user search staff by keyword and either pick one person or build a list of people, then
 * returns that result to the caller. Typing, or tapping the search icon, calls the presenter,
 * which answers through onSearch. onSearch turns each StaffBean into a ContactListBean row and
 * flags rows already in staffList. Both adapters are given the shared handler, whose messages add
 * to or remove from staffList, the one list behind the horizontal selection strip and the returned
 * SelectStaffBean. In single mode a picked row returns at once; otherwise confirm, the title back
 * button and the back key all return staffList under "culture".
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.pesonnel.adapter.EmailContactAdapter;
import com.evterel.oa.workspace.pesonnel.adapter.PersonAdapter;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;
import com.evterel.oa.workspace.pesonnel.presenter.impl.PersonSearchPresenterImpl;
import com.evterel.oa.workspace.pesonnel.view.PersonSearchView;

import java.util.ArrayList;
import java.util.List;

public class PersonSearchActivity extends BaseActivity<PersonSearchView, PersonSearchPresenterImpl>
        implements PersonSearchView {


    @BindView(R.id.et_personnel_search)
    EditText mEtSearch;
    @BindView(R.id.rv_personnel_search_list)
    RecyclerView mRvPersonList;
    @BindView(R.id.rv_personnel_selection_search_list)
    RecyclerView mTvPersonSelectList;
    @BindView(R.id.tv_personnel_search_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_person_item_search_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.stub_ept_content_person)
    ViewStub vNullView;
    /**
     * 前一屏已选人员集合
     */
    SelectStaffBean srcList;
    /**
     * 当前屏 被操作后的已选人员集合
     */
    List<ContactListBean> staffList;
    /**
     * 已选人员列表适配器
     */
    PersonAdapter adapter;
    //搜索结果列表适配器
    private EmailContactAdapter emailContactAdapter;
    /**
     * Backing list of emailContactAdapter; onSearch clears and refills this same instance instead
     * of replacing it, then notifies the adapter it was built with.
     */
    private List<ContactListBean> contactList;

    /**
     * Taken from the "personChoiceType" extra; "personChoiceSingle" means single choice and any
     * other value means multi choice; equals is called on it, so the extra must be present.
     */
    private String selectType;
    /*
     * 是否关联角色
     */
    private boolean isHasRole = true;
    /**
     * When false, onSearch drops the result whose id equals the signed-in user's code; it stays
     * true if the "personNeedMine" extra is absent.
     */
    private boolean isNeedMine = true;
    /**
     * 处理item点击事件
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 10004 means a search row was picked: in single mode the row goes back under
            // "personItem" and the screen closes, otherwise it is appended to staffList.
            if (msg.what == 10004) {

                ContactListBean item = (ContactListBean) msg.obj;
                //单选的话直接返回所选人员
                if (selectType.equals("personChoiceSingle")) {
                    LogUtils.e("+++++++++++++++++++++" + item.toString());
                    Intent intent = new Intent();
                    intent.putExtra("personItem", item);
                    setResult(RESULT_OK, intent);
                    baseFinish();
                } else {
                    staffList.add(item);
                    mTvConfirm.setText(getString(R.string.layout_confirm));
                    adapter.notifyDataSetChanged();
                    // Runs after the notify so the new last position exists; with 4 selected
                    // entries it scrolls to index 3.
                    mTvPersonSelectList.scrollToPosition(adapter.getItemCount() - 1);
                }


            } else if (msg.what == 10005) {
                ContactListBean item = (ContactListBean) msg.obj;
                // 10005 unpicks a row: an entry with a non-empty staff_id is matched by staff_id,
                // otherwise by emp_no, the same rule onSearch uses; only the first match is
                // removed, and the break stops the loop right after the list shifts.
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
                mTvConfirm.setText(getString(R.string.layout_confirm));
                adapter.notifyDataSetChanged();
            } else if (msg.what == 10003) {
                // 10003 carries only a String key, which removes the first entry whose emp_no or
                // staff_id equals it.
                String empNo = (String) msg.obj;
                for (int i = 0; i < staffList.size(); i++) {
                    ContactListBean item = staffList.get(i);

                    if (empNo.equals(item.getEmp_no()) || empNo.equals(item.getStaff_id())) {
                        staffList.remove(i);
                        break;
                    }
                }
                mTvConfirm.setText(getString(R.string.layout_confirm));
                adapter.notifyDataSetChanged();

            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView and initData use them; the watcher added in initView
        // reads isHasRole only on later text changes, after initData has set it.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.common_personnel_search_layout;
    }

    private void initView() {
        setTitle("通讯录");
        // Returns the current staffList just like confirm and the back key, so edits are kept
        // whichever way the screen is left.
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStaffBean item = new SelectStaffBean();
                item.setStaffList(staffList);
                Intent intent = new Intent();
                intent.putExtra("culture", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //监听输入框变化去搜索
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches, including when the text becomes empty; the role flag is
                // sent as 1 or 0.
                presenter.search(s.toString().trim(), isHasRole ? 1 : 0);
            }
        });
    }

    private void initData() {
        // The false default here replaces the field's initial true whenever the extra is missing.
        isHasRole = getIntent().getBooleanExtra("personRole", false);
        isNeedMine = getIntent().getBooleanExtra("personNeedMine", true);
        staffList = new ArrayList<>();
        srcList = (SelectStaffBean) getIntent().getSerializableExtra("staffInfo");
        selectType = getIntent().getStringExtra("personChoiceType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvPersonList.setLayoutManager(layoutManager);
        contactList = new ArrayList<>();
        emailContactAdapter = new EmailContactAdapter(activity, contactList, handler, selectType.equals("personChoiceSingle"), true);
        mRvPersonList.setAdapter(emailContactAdapter);
        mTvConfirm.setText(getString(R.string.layout_confirm));
        adapter = new PersonAdapter(activity, staffList, handler);
        LinearLayoutManager selectLayoutManager = new LinearLayoutManager(this);
        selectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTvPersonSelectList.setLayoutManager(selectLayoutManager);
        mTvPersonSelectList.setAdapter(adapter);
        // A null inner list just leaves the selection empty.
        if (srcList.getStaffList() != null) {
            staffList.addAll(srcList.getStaffList());
            adapter.notifyDataSetChanged();
            mTvConfirm.setText(getString(R.string.layout_confirm));
        }
        // In single mode the bottom bar is hidden, since a pick already returns straight from the
        // handler.
        if (selectType.equals("personChoiceSingle")) {
            mLlBottom.setVisibility(View.GONE);
        }

    }


    @Override
    protected void createPresenter() {
        setPresenter(new PersonSearchPresenterImpl());
    }

    @OnClick({R.id.iv_personnel_search, R.id.tv_personnel_search_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personnel_search:
                presenter.search(mEtSearch.getText().toString().trim(), isHasRole ? 1 : 0);
                break;
            case R.id.tv_personnel_search_confirm:
                getSelectStaff();
                break;
            default:
                break;
        }
    }

    /***
     * 获取最新的已选人员并返回
     */
    private void getSelectStaff() {
        // Wraps staffList itself, not a copy, in a new SelectStaffBean.
        SelectStaffBean item = new SelectStaffBean();
        item.setStaffList(staffList);
        Intent intent = new Intent();
        intent.putExtra("culture", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * back键返回触发  跟点左上角是一样的
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the selection back the same way as confirm; the call still goes on to
        // super.onKeyDown, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SelectStaffBean item = new SelectStaffBean();
            item.setStaffList(staffList);
            Intent intent = new Intent();
            intent.putExtra("culture", item);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSearch(List<StaffBean> data) {
        // Clearing first means a null or empty result also empties the list before the empty-state
        // stub is shown.
        contactList.clear();
        if (data != null && data.size() != 0) {
            vNullView.setVisibility(View.GONE);
            LogUtils.e("--------------------" + data.toString());
            for (int i = 0; i < data.size(); i++) {
                ContactListBean item = new ContactListBean();
                StaffBean bean = data.get(i);
                if (isNeedMine) {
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
                } else {
                    // Position is the index in data, not in contactList, and staffSum is always
                    // data.size(); with three results where index 1 is the current user and
                    // isNeedMine is false, two rows get positions 0 and 2, each with staffSum 3.
                    if (!bean.getId().equals(UserManager.sharedInstance().getUserCode(activity))) {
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
                    }

                }


            }
            //如果 被选中过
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
            emailContactAdapter.notifyDataSetChanged();
        } else {
            emailContactAdapter.notifyDataSetChanged();
            // Making the ViewStub visible inflates its layout the first time.
            vNullView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
