/*
 * Shows one mail folder (inbox, sent, trash or drafts, chosen by emailType 1 to 4) as a paged
 * list, with a title dropdown to switch folders and bottom buttons for mark, move, delete and
 * permanent delete. Every load goes through getListData, which sets up the buttons for the current
 * folder and asks the presenter for page `page` in blocks of 20. Results come back through
 * emailListData, onNullData and onStaff, and the unread counts come back through getEmailHomeSuc
 * and getEmailHomeFail. The adapter reports selection changes through the Handler, which keeps
 * itemChoiceList in step with itemList and the select-all label.
 */
package com.evterel.oa.home.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.fragment.BaseFragment;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.email.activity.EmailListSearchActivity;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;
import com.evterel.oa.workspace.email.adapter.EmailListAdapter;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.bean.EmailItemBean;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.model.EmailModel;
import com.evterel.oa.workspace.email.model.impl.EmailModelImpl;
import com.evterel.oa.workspace.email.presenter.impl.EmailListPresenterImpl;
import com.evterel.oa.workspace.email.view.EmailListView;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

/**
 * 【工作空间 - 邮箱】 邮箱 Fragement
 */
public class EmailListFragment extends BaseFragment<EmailListView, EmailListPresenterImpl>
        implements EmailListView, SuperRecyclerView.LoadingListener, EmailModelImpl.EmailListener {

    // 单例
    private static EmailListFragment mInstance = null;

    /**
     * Bound by ButterKnife in onCreateView, so these views are only usable after bind, which is
     * why initData runs after it.
     */
    @BindView(R.id.rl_common_title)
    RelativeLayout mRvTitle;
    @BindView(R.id.tv_common_title_email)
    MyTextView mTvEmailSelect;
    @BindView(R.id.tv_common_title_left_text)
    MyTextView mTvText;
    @BindView(R.id.tv_common_title_tight)
    MyTextView mTvRight;
    @BindView(R.id.ll_email_list_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rv_email_list)
    SuperRecyclerView mRecyclerView;

    // 布局底部的按钮
    @BindView(R.id.tv_email_list_remark)
    MyTextView mTvRemark;
    @BindView(R.id.tv_email_list_remove)
    MyTextView mTvRemove;
    @BindView(R.id.tv_email_list_delete)
    MyTextView mTvDelete;
    @BindView(R.id.tv_email_list_thorough_delete)
    MyTextView mTvThoroughDelete;

    // 选择发件人的下拉框
    private MyTextView mTvRole;

    // 邮箱数据适配器
    private EmailListAdapter adapter;
    // List集合 = 存放邮件列表 （个人 邮件daobean）
    private List<EmailItemBean> itemList;
    // List集合 = 存放邮件被选中的列表 （个人 邮件daobean）
    private List<EmailItemBean> itemChoiceList;

    // 邮箱类型
    int emailType = 1;
    /**
     * Empty-state view, inflated once in addFooter; onNullData adds it for an empty first page,
     * and emailListData removes it whenever a result arrives.
     */
    private View footerView;
    // 请求返回数据 页码
    private int page = 1;

    /**
     * Used only to fetch the unread counts, with this fragment as listener; onDestroy cancels its
     * request.
     */
    private EmailModel model;
    /**
     * Folder labels for the title dropdown, rebuilt by getEmailHomeSuc or getEmailHomeFail in the
     * order inbox, sent, drafts, trash; the folder dropdown handler relies on that order.
     */
    private List<String> nameList = new ArrayList<>();

    // 返回的未读数量
    private String unRead = "0";
    // 移动按钮的原始文字
    private CharSequence removeLabel;

    // 头部搜索 发送人员姓名
    private final List<String> staff = new ArrayList<>();
    // 存放发件人列表
    private List<DocumentDeptItemBean> staffList = new ArrayList<>();
    // 存放发件人id
    private String staffId = "";


    /**
     * Each call builds a new fragment and overwrites the static field, so no instance is ever
     * reused.
     */
    public static EmailListFragment getInstance() {
        mInstance = new EmailListFragment();
        return mInstance;
    }

    /**
     * 初始化布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding and initData happen only the first time; when the view is recreated,
        // the cached root is returned and the listeners are not registered again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.activity_workspace_email_list_layout, container, false);
            ButterKnife.bind(this, mRootView);
            initData();
        }
        return mRootView != null ? mRootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 绑定presenter
     */
    @Override
    protected void createPresenter() {
        setPresenter(new EmailListPresenterImpl());
    }

    // 刷新数据
    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from page 1, so coming back from the write or search screens
        // reloads the first page.
        page = 1;
        // 获取列表数据
        getListData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 设置 写邮件 可见
        mTvRight.setVisibility(View.VISIBLE);
        // 设置文字
        mTvRight.setText("写邮件");
        // 新建被选中的集合
        itemChoiceList = new ArrayList<>();
        // Saved before any folder is shown, because trash mode overwrites this button's text with
        // the recover label; getListData puts it back for the sent folder.
        removeLabel = mTvRemove.getText();
        // 获取数据类型
        emailType = activity.getIntent().getIntExtra("email_type", 1);
        // 集合初始化
        itemList = new ArrayList<>();
        // 创建并设置线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the handler so that item taps can post select, deselect and edit
        // messages back to this fragment.
        adapter = new EmailListAdapter(activity, itemList, emailType, handler);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        model = new EmailModelImpl();

        // 添加头部View
        View headerView = getLayoutInflater().inflate(R.layout.common_search_layout, (ViewGroup) mRecyclerView.getParent(), false);
        // 设置点击事件
        mTvRole = headerView.findViewById(R.id.ll_email_search_header_role);
        // The popup only opens once onStaff has filled staff; staff and staffList are filled in
        // the same order, so one position indexes both.
        mTvRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹框选择 发送人员
                if (0 != staff.size()) {
                    showSingleListPopupWindow(mTvRole, staff, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            hidePopListView();
                            mTvRole.setText(staff.get(position));
                            // 设置发件人id
                            staffId = staffList.get(position).getId();
                            // Picking a sender restarts at page 1 and requests the inbox straight
                            // away, without going through getListData, so the button visibility
                            // stays as it is.
                            page = 1;
                            //工作空间 - 内部邮件 列表 （标签管理中所有员工标签下的邮件）
                            presenter.getInboxList(page, 20, "", staffId);
                        }
                    }, true);
                }
            }
        });
        // Added as an adapter header so the sender selector and the search bar scroll with the
        // list.
        adapter.addHeaderView(headerView);
        // 添加缺省页
        addFooter();
        // 设置点击事件
        LinearLayout mLlSearch = headerView.findViewById(R.id.ll_common_search_layout);
        mLlSearch.setVisibility(View.VISIBLE);
        mLlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The current emailType is passed on so the search runs in the folder being shown.
                intent.setClass(activity, EmailListSearchActivity.class);
                intent.putExtra("email_type", emailType);
                startActivity(intent);
            }
        });

    }

    /**
     * 添加底布局
     */
    private void addFooter() {
        // 缺省页面显示
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        // The sender selector only applies to the inbox.
        mTvRole.setVisibility(emailType == 1 ? View.VISIBLE : View.GONE);
        switch (emailType) {
            // The inbox list itself is not requested here; getStaff leads to onStaff, which issues
            // getInboxList with the current page and staffId.
            case 1:  //收件箱
                // 获取发件人列表
                presenter.getStaff();
                mTvRemark.setVisibility(View.VISIBLE);
                mTvRemove.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                // 彻底删除
                mTvThoroughDelete.setVisibility(View.VISIBLE);
                // 主页获取邮箱未读数目
                presenter.getEmailHome();
                break;
            case 2: //发件箱
                mTvRemark.setVisibility(View.GONE);
                // 移动
                mTvRemove.setVisibility(View.VISIBLE);
                mTvRemove.setText(removeLabel);
                mTvDelete.setVisibility(View.VISIBLE);
                // 彻底删除
                mTvThoroughDelete.setVisibility(View.VISIBLE);
                // 已发邮件 列表
                presenter.getSendList(page, 20, "");
                break;
            case 3: //垃圾箱
                mTvRemark.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRemove.setVisibility(View.VISIBLE);
                mTvThoroughDelete.setVisibility(View.VISIBLE);
                // In trash, the move button doubles as recover, so its text is replaced here; only
                // the sent branch restores removeLabel.
                mTvRemove.setText(getString(R.string.layout_email_list_recover));
                // 垃圾箱邮件 列表
                presenter.getDustbinList(page, 20, "");
                break;
            case 4: //草稿箱
                mTvRemark.setVisibility(View.GONE);
                mTvRemove.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvThoroughDelete.setVisibility(View.VISIBLE);
                // 获取草稿箱邮件列表
                presenter.getDraftList(page, 20, "");
                break;
        }

        // 刷新
        mRecyclerView.setRefreshEnabled(true);
        // 加载更多
        mRecyclerView.setLoadMoreEnabled(true);
    }

    /**
     * 获取邮箱主页未读数目
     */
    private void getUnReadNum() {
        // The counts arrive in getEmailHomeSuc or getEmailHomeFail, which rebuild nameList for the
        // folder dropdown.
        model.getEmailHome(activity, this);

    }

    /**
     * 标题栏及底部按钮点击事件
     */
    @OnClick({R.id.tv_common_title_left_text, R.id.tv_email_list_remark, R.id.tv_email_list_remove,
            R.id.tv_email_list_delete, R.id.tv_email_list_thorough_delete, R.id.tv_common_title_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_common_title_left_text:  //全选 或者 全选取消
                // 从左上角的TextView获取文字
                String leftStr = mTvText.getText().toString().trim();
                // The select-all state is read back from the label text and matched against the
                // two string resources, so those labels must stay distinct.
                if (getString(R.string.common_all).equals(leftStr)) {
                    mTvText.setText(getString(R.string.common_all_cancel));
                    if (null != itemList && 0 != itemList.size()) {
                        for (int i = 0; i < itemList.size(); i++) {
                            // 设置是否选中
                            itemList.get(i).setChoice(true);
                        }
                        // The selection becomes every loaded item across all pages so far; for
                        // example, with two pages loaded, 40 items are selected.
                        itemChoiceList.clear();
                        itemChoiceList.addAll(itemList);
                    }
                    adapter.notifyDataSetChanged();
                } else if (getString(R.string.common_all_cancel).equals(leftStr)) {
                    mTvText.setText(getString(R.string.common_all));
                    if (null != itemList && 0 != itemList.size()) {
                        for (int i = 0; i < itemList.size(); i++) {
                            // 设置是否选中
                            itemList.get(i).setChoice(false);
                        }
                    }
                    // Deselecting clears the chosen list even when no items are loaded.
                    itemChoiceList.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            // 标注
            case R.id.tv_email_list_remark:
                // Read is sent as 1 and unread as 0; on success, remarkEmailSuc reloads page 1.
                if (null != itemChoiceList && 0 != itemChoiceList.size()) {
                    // 标注选项
                    final List<String> destList = new ArrayList<>();
                    // 已读
                    destList.add(getString(R.string.activity_email_list_remark_read));
                    // 未读
                    destList.add(getString(R.string.activity_email_list_remark_unread));
                    showSingleListPopupWindow(destList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            hidePopListView();
                            // 是否已读判断
                            if (getString(R.string.activity_email_list_remark_read).equals(destList.get(position))) {
                                presenter.remarkEmail(itemChoiceList, 1);
                            } else {
                                presenter.remarkEmail(itemChoiceList, 0);
                            }
                        }
                    }, getString(R.string.common_empty), false);
                } else {
                    toast(getString(R.string.activity_email_list_choice_empty));
                }
                break;
            case R.id.tv_email_list_remove:
                if (null != itemChoiceList && 0 != itemChoiceList.size()) {
                    final List<String> destList = new ArrayList<>();
                    destList.add(getString(R.string.activity_email_list_move_to_receive));
                    // Move-to-inbox is always offered, and move-to-sent only in trash. In sent,
                    // the single entry gives moveEmail(...,1); in trash, the second entry gives
                    // moveEmail(...,2).
                    if (emailType == 3) {
                        destList.add(getString(R.string.activity_email_list_move_to_send));
                    }
                    showSingleListPopupWindow(destList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            hidePopListView();
                            // Choosing the folder the user is already in shows a toast instead of
                            // sending a request.
                            if (emailType == 2 && getString(R.string.activity_email_list_move_to_send).equals(destList.get(position))) {
                                toast("目标文件夹与当前文件夹相同");
                            } else if (emailType == 1 && getString(R.string.activity_email_list_move_to_receive).equals(destList.get(position))) {
                                toast("目标文件夹与当前文件夹相同");
                            } else {
                                if (getString(R.string.activity_email_list_recover_to_receive).equals(destList.get(position)) ||
                                        getString(R.string.activity_email_list_move_to_receive).equals(destList.get(position))) {
                                    presenter.moveEmail(itemChoiceList, 1);
                                } else {
                                    presenter.moveEmail(itemChoiceList, 2);
                                }
                            }
                        }
                    }, getString(R.string.common_empty), false);
                } else {
                    toast(getString(R.string.activity_email_list_move_empty));
                }
                break;
            case R.id.tv_email_list_delete:
                if (null != itemChoiceList && 0 != itemChoiceList.size()) {
                    // The delete is only sent after confirmation, together with the current
                    // emailType.
                    dialogShowRemind(getString(R.string.common_empty), getString(R.string.activity_email_list_delete_prompt),
                            getString(R.string.common_cancel), getString(R.string.common_confirm), null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    presenter.deleteEmail(itemChoiceList, emailType);
                                }
                            });
                } else {
                    toast(getString(R.string.activity_email_list_delete_empty));
                }
                break;
            case R.id.tv_email_list_thorough_delete:
                if (null != itemChoiceList && 0 != itemChoiceList.size()) {
                    // Drafts (type 4) get their own confirmation text; every other folder uses the
                    // permanent-delete prompt.
                    dialogShowRemind(getString(R.string.common_empty), emailType == 4 ? getString(R.string.activity_email_list_draft_delete_prompt) : getString(R.string.activity_email_list_shift_delete_prompt),
                            getString(R.string.common_cancel), getString(R.string.common_confirm), null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    presenter.shiftDeleteEmail(itemChoiceList, emailType);
                                }
                            });
                } else {
                    toast(getString(R.string.activity_email_list_delete_empty));
                }
                break;
            case R.id.tv_common_title_email: {
                // nameList is empty until the first unread-count callback arrives, so before that
                // the popup has no entries.
                showSingleListPopupWindow(mRvTitle, nameList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        // The unread title is only meaningful for the inbox; getEmailHomeSuc sets
                        // it again while emailType is 1.
                        if (position != 0) {
                            settitle("");
                        }
                        // Dropdown positions follow nameList order (inbox, sent, drafts, trash),
                        // while emailType numbers trash 3 and drafts 4, hence 2→4 and 3→3.
                        switch (position) {
                            case 0:
                                emailType = 1;
                                break;
                            case 1:
                                emailType = 2;
                                break;
                            case 2:
                                emailType = 4;
                                break;
                            case 3:
                                emailType = 3;
                                break;
                        }
                        // 设置改变后的类型
                        adapter.setType(emailType);
                        // Keeps the three-character folder name and drops the count, for example
                        // "收件箱(5)" becomes "收件箱"; both label sets start with such a name.
                        mTvEmailSelect.setText(nameList.get(position).substring(0, 3));
                        page = 1;
                        getListData();
                    }
                }, true);
            }
            break;
        }
    }

    // Model接口

    /**
     * @param data 邮件列表
     */
    @Override
    public void emailListData(MailModel data) {
        // 请求主页 获取邮箱未读数目
        getUnReadNum();
        // Stops both spinners, whichever gesture started the request.
        mRecyclerView.completeLoadMore();
        mRecyclerView.completeRefresh();
        // 如果有缺省页，先移除缺省页
        if (adapter.getFooterViewCount() != 0) {
            adapter.removeAllFooterView();
        }
        // 页面从1开始 >1 是加载更多
        if (page == 1) {
            itemList.clear();
        }
        // 集合追加 新的数据
        itemList.addAll(data.getData());
        adapter.notifyDataSetChanged();
        // A short page means there is no more data: 13 items on page 3 turn load-more off. Exactly
        // 20 leaves it on, and the next empty page reaches onNullData, which turns it off.
        if (data.getData().size() < 20) {
            mRecyclerView.setLoadMoreEnabled(false);
        }

        /************************** 状态恢复复位***********************/
        if ((page != 1) && (mTvText.getVisibility() == View.VISIBLE)) {
            mTvText.setText(getString(R.string.common_all));
        } else {
            mTvText.setVisibility(View.GONE);
            mTvEmailSelect.setVisibility(View.VISIBLE);

            mLlBottom.setVisibility(View.GONE);
            itemChoiceList.clear();
            mTvRight.setText("写邮件");
            mTvRight.setTextColor(getResources().getColor(R.color.white));
        }
        /**************************** 初始化 ***************************/
        // 移动
        if (data.getIcon().getXZBG_BGYJ_ZYD() != 1) {
            mTvRemove.setVisibility(View.GONE);
        }
        // 删除
        if (data.getIcon().getXZBG_BGYJ_SC() != 1) {
            mTvDelete.setVisibility(View.GONE);
        }
        // 彻底删除
        if (data.getIcon().getXZBG_BGYJ_CDSC() != 1) {
            mTvThoroughDelete.setVisibility(View.GONE);
        }

        // The right button is only wired when items exist; onNullData wires it in every case.
        if (itemList.size() != 0) {
            rightEdit();
        }
    }

    @Override
    public void emailData(EmailBean data) {

    }

    /**
     * 标记为已读／未读 成功
     */
    @Override
    public void remarkEmailSuc() {
        // Clears the selection and reloads page 1; since page is 1, emailListData then leaves edit
        // mode.
        getUnReadNum();
        itemChoiceList.clear();
        page = 1;
        getListData();
    }

    /**
     * 数据为空
     */
    @Override
    public void onNullData() {
        mRecyclerView.completeLoadMore();
        mRecyclerView.completeRefresh();
        // An empty first page shows the empty view; checking the footer count stops it being added
        // twice. An empty later page just means the end, so load-more is turned off.
        if (1 == page && 0 == adapter.getFooterViewCount()) {
            itemList.clear();
            adapter.addFooterView(footerView);
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setLoadMoreEnabled(false);
        }
        mTvText.setVisibility(View.GONE);
        mTvEmailSelect.setVisibility(View.VISIBLE);
        mLlBottom.setVisibility(View.GONE);
        // 请求主页 获取邮箱未读数目
        getUnReadNum();
        // Wires the right button with whatever text it currently shows.
        rightEdit();
    }

    // 获取发件人列表数据

    /**
     * @param data 发件人列表
     */
    @Override
    public void onStaff(List<DocumentDeptItemBean> data) {
        // Both lists are rebuilt together, in the same order, so the sender popup can use one
        // position for both.
        staffList.clear();
        staff.clear();
        if (null != data && 0 != data.size()) {
            staffList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                // 存放员工名称
                staff.add(data.get(i).getName());
            }
            // The first sender is only chosen while none is set, so later reloads keep the sender
            // the user picked.
            if ("".equals(staffId)) {
                mTvRole.setText(staff.get(0));
                // 发件人员工id
                staffId = staffList.get(0).getId();
            }
            //工作空间 - 内部邮件 列表 （标签管理中所有员工标签下的邮件）
            presenter.getInboxList(page, 20, "", staffId);
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Refresh turns load-more back on, since an earlier short page may have turned it off.
        page = 1;
        mRecyclerView.setLoadMoreEnabled(true);
        getListData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // page is advanced before the request, and emailListData appends the result because page
        // is no longer 1.
        page++;
        getListData();

    }

    /**
     * 标题右边显示
     */
    public void rightEdit() {
        // The click decides by the text at click time: "写邮件" opens the write screen, and any other
        // text goes to changeRight.
        String name = mTvRight.getText().toString().trim();
        enableRightButton(name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvRight.getText().toString().trim().equals("写邮件")) {
                    Intent intent = new Intent();
                    intent.setClass(activity, EmailWriteActivity.class);
                    startActivity(intent);
                } else {
                    changeRight();
                }
            }
        });
    }

    /**
     * 右边edit
     */
    private void changeRight() {
        // A two-state toggle keyed on the button text: "写邮件" enters edit mode, and the cancel text
        // leaves it.
        String wordStr = mTvRight.getText().toString().trim();
        if ("写邮件".equals(wordStr)) {
            // 编辑
            mTvRight.setText(getString(R.string.common_cancel));
            if (null != itemList && 0 != itemList.size()) {
                // Edit mode is flagged on the first item only, and only that item's flag is
                // cleared again when leaving.
                itemList.get(0).setEdit(true);
                adapter.notifyDataSetChanged();
            }
            mTvText.setText(R.string.common_all);
            mTvText.setVisibility(View.VISIBLE);
            mTvEmailSelect.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
        } else if (getString(R.string.common_cancel).equals(wordStr)) {
            // 取消
            mTvRight.setTextColor(getResources().getColor(R.color.white));
            mTvRight.setText("写邮件");
            if (null != itemList && 0 != itemList.size()) {
                itemList.get(0).setEdit(false);
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).setChoice(false);
                }
                adapter.notifyDataSetChanged();
            }
            mTvText.setVisibility(View.GONE);
            mTvEmailSelect.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
            itemChoiceList.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the model's unread-count request and detaches this view from the presenter after
        // the base teardown.
        model.cancelRequest();
        presenter.detachView();
    }

    /**
     * 获取邮箱成功回调
     *
     * @param data 邮箱bean
     */
    @Override
    public void getEmailHomeSuc(EmailBean data) {
        nameList.clear();
        // Only the part before the first "/" counts as unread, for example "3/57" gives "3"; with
        // no slash, the whole string is used.
        unRead = data.getInbox_num().split("/")[0];
        if (1 == emailType) {
            settitle("未读(" + unRead + ")");
        }
        // This order must match the position-to-type mapping in the folder dropdown handler.
        nameList.add("收件箱(" + unRead + ")");
        nameList.add("发件箱(" + data.getOut_num() + ")");
        nameList.add("草稿箱(" + data.getDraft_num() + ")");
        nameList.add("垃圾箱(" + data.getDel_num() + ")");
    }

    /**
     * 获取邮箱失败回调
     *
     * @param rootResponseModel 失败返回数据
     */
    @Override
    public void getEmailHomeFail(RootResponseModel rootResponseModel) {
        // Fallback labels without counts, so the folder dropdown still works and substring(0, 3)
        // still yields the folder name.
        nameList.clear();
        nameList.add("收件箱");
        nameList.add("发件箱");
        nameList.add("草稿箱");
        nameList.add("垃圾箱");
    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void onSysErr() {

    }

    // --------------------------------------------桥梁Handler-------------------------------------
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message's obj is cast to EmailItemBean; 10003 does not use it.
            EmailItemBean item = (EmailItemBean) msg.obj;
            switch (msg.what) {
                case 10001:
                    // 10001 deselects and 10002 selects; the contains checks keep itemChoiceList
                    // free of duplicates.
                    if (itemChoiceList.contains(item)) {
                        itemChoiceList.remove(item);
                    }
                    break;
                case 10002:
                    if (!itemChoiceList.contains(item)) {
                        itemChoiceList.add(item);
                    }
                    break;
                case 10003:
                    // The text is forced to "写邮件" first so that changeRight always takes its
                    // enter-edit branch.
                    mTvRight.setText("写邮件");
                    changeRight();
                    break;
            }
            // 判断全选或者取消全选
            if (itemChoiceList.size() == itemList.size()) {
                mTvText.setText(getString(R.string.common_all_cancel));
            } else {
                mTvText.setText(getString(R.string.common_all));
            }
        }
    };

}
