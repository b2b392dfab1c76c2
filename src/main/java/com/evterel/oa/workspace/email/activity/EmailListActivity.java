/*
 * Shows one mail folder, chosen by the email_type intent extra (1 to 4), as a paged list with an
 * edit mode for bulk actions. onResume, onRefresh and remarkEmailSuc reload from page 1 and
 * onLoadMore asks for the next page, always through getListData. getListData sets the title, hides
 * the bottom buttons that do not apply to the folder, and calls the presenter. Results come back
 * through the EmailListView callbacks. Selection lives in itemChoiceList; the adapter reports
 * per-row taps through a Handler, and the bulk actions hand that list to the presenter.
 */
package com.evterel.oa.workspace.email.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.email.adapter.EmailListAdapter;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.bean.EmailItemBean;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.presenter.impl.EmailListPresenterImpl;
import com.evterel.oa.workspace.email.view.EmailListView;

import java.util.ArrayList;
import java.util.List;

public class EmailListActivity extends BaseActivity<EmailListView, EmailListPresenterImpl>
    implements EmailListView, SuperRecyclerView.LoadingListener {

  @BindView(R.id.rv_email_list) SuperRecyclerView mRecyclerView;
  @BindView(R.id.tv_common_title_left_text) TextView mTvText;
  @BindView(R.id.tv_common_title_left) TextView mTvLeft;
  @BindView(R.id.tv_common_title_tight) TextView mTvRight;
  @BindView(R.id.ll_email_list_bottom) LinearLayout mLlBottom;
  @BindView(R.id.tv_email_list_remark) TextView mTvRemark;
  @BindView(R.id.tv_email_list_remove) TextView mTvRemove;
  @BindView(R.id.tv_email_list_delete) TextView mTvDelete;
  @BindView(R.id.tv_email_list_thorough_delete) TextView mTvThoroughDelete;

  /**
   * itemList is the same instance the adapter displays, so it is changed in place and then
   * notified. itemChoiceList holds the selected rows; it is emptied whenever page 1 is reloaded.
   */
  private List<EmailItemBean> itemList, itemChoiceList;
  private EmailListAdapter adapter;
  /**
   * Page number, starting at 1. Reset to 1 by onResume, onRefresh and remarkEmailSuc; incremented
   * by onLoadMore.
   */
  private int page = 1;
  /**
   * Folder type, fixed for the activity's lifetime; any value outside 1 to 4 makes getListData
   * load nothing.
   */
  int emailType;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding must come before initView and initData, which use the bound views.
    ButterKnife.bind(activity);
    initView();
    initData();
  }

  @Override protected int getContentId() {
    return R.layout.activity_workspace_email_list_layout;
  }

  @Override protected void createPresenter() {
    this.setPresenter(new EmailListPresenterImpl());
  }

  private void initView() {
    initGoBack();
  }

  @Override protected void onResume() {
    super.onResume();
    // Load-more is turned back on because emailListData switches it off after a short page.
    mRecyclerView.setLoadMoreEnabled(true);
    page = 1;
    // Reloads every time the screen returns to the foreground, for example after the search
    // screen.
    getListData();
  }

  private void initData() {
    itemChoiceList = new ArrayList<>();
    // Read before the adapter is built, because the adapter receives it.
    emailType = getIntent().getIntExtra("email_type", 1);
    itemList = new ArrayList<>();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    // The adapter gets the handler so row checkbox and delete taps come back to this activity as
    // messages.
    adapter = new EmailListAdapter(activity, itemList, emailType, handler);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setLoadingListener(this);
    View headerView =
        getLayoutInflater().inflate(R.layout.common_search_layout, (ViewGroup) mRecyclerView.getParent(), false);
    adapter.addHeaderView(headerView);
    LinearLayout mLlSearch = (LinearLayout) headerView.findViewById(R.id.ll_common_search_layout);
    mLlSearch.setVisibility(View.VISIBLE);
    mLlSearch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, EmailListSearchActivity.class);
        // The search screen receives the same folder type.
        intent.putExtra("email_type", emailType);
        startActivity(intent);
      }
    });
  }

  private void getListData() {
    // Each folder hides the bottom buttons it does not support. Nothing here shows them again,
    // which holds because emailType never changes. 20 is the page size that emailListData checks
    // against.
    switch (emailType) {
      case 1:
        setTitle("收件箱");
        mTvRemove.setVisibility(View.GONE);
        presenter.getInboxList(page, 20, "", "");
        // The inbox also requests folder counts; they arrive in emailData, which overwrites the
        // title with the count.
        presenter.getEmailHome();
        break;
      case 2:
        setTitle("发件箱");
        mTvRemark.setVisibility(View.GONE);
        presenter.getSendList(page, 20, "");
        break;
      case 3:
        setTitle("垃圾箱");
        mTvRemark.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        // In the trash the move button is relabelled as recover.
        mTvRemove.setText(getString(R.string.layout_email_list_recover));
        presenter.getDustbinList(page, 20, "");
        break;
      case 4:
        setTitle("草稿箱");
        mTvRemark.setVisibility(View.GONE);
        mTvRemove.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        presenter.getDraftList(page, 20, "");
        break;
      default:
        break;
    }
  }

  @OnClick({
      R.id.tv_common_title_left_text, R.id.tv_email_list_remark, R.id.tv_email_list_remove,
      R.id.tv_email_list_delete, R.id.tv_email_list_thorough_delete
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_common_title_left_text:
        // The label text is the select-all state. Showing "all" selects every row and makes the
        // choice list equal to the whole list; showing "cancel all" unselects every row and
        // empties it.
        String leftStr = mTvText.getText().toString().trim();
        if (getString(R.string.common_all).equals(leftStr)) {
          mTvText.setText(getString(R.string.common_all_cancel));
          if (itemList != null && itemList.size() != 0) {
            for (int i = 0; i < itemList.size(); i++) {
              itemList.get(i).setChoice(true);
            }
            // Cleared first so rows chosen one by one are not added twice.
            itemChoiceList.clear();
            itemChoiceList.addAll(itemList);
          }
        } else if (getString(R.string.common_all_cancel).equals(leftStr)) {
          mTvText.setText(getString(R.string.common_all));
          if (itemList != null && itemList.size() != 0) {
            for (int i = 0; i < itemList.size(); i++) {
              itemList.get(i).setChoice(false);
            }
          }
          itemChoiceList.clear();
        }
        adapter.notifyDataSetChanged();
        break;
      case R.id.tv_email_list_remark:
        if (itemChoiceList == null || itemChoiceList.size() == 0) {
          toast(getString(R.string.activity_email_list_choice_empty));
          return;
        }
        // The picked entry is matched against the resource strings: read sends 1 to the presenter,
        // anything else sends 0.
        final List<String> destList = new ArrayList<>();
        destList.add(getString(R.string.activity_email_list_remark_read));
        destList.add(getString(R.string.activity_email_list_remark_unread));
        showSingleListPopupWindow(destList, new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> av, View v, int pos, long lon) {
            hidePopListView();
            if (getString(R.string.activity_email_list_remark_read).equals(destList.get(pos))) {
              presenter.remarkEmail(itemChoiceList, 1);
            } else {
              presenter.remarkEmail(itemChoiceList, 0);
            }
          }
        }, getString(R.string.common_empty), false);
        break;
      case R.id.tv_email_list_remove:
        if (itemChoiceList == null || itemChoiceList.size() == 0) {
          toast(getString(R.string.activity_email_list_move_empty));
          return;
        }
        final List<String> destList2 = new ArrayList<>();
        destList2.add(getString(R.string.activity_email_list_move_to_receive));
        // move_to_receive is always offered; only the trash (type 3) also offers move_to_send.
        if (emailType == 3) {
          destList2.add(getString(R.string.activity_email_list_move_to_send));
        }
        showSingleListPopupWindow(destList2, new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> av, View v, int pos, long lon) {
            hidePopListView();
            // The first two branches block a move into the current folder. Otherwise a receive or
            // recover target sends 1 and anything else sends 2; for example, in the trash, picking
            // the second entry reaches the else branch and sends 2.
            if (2 == emailType && getString(R.string.activity_email_list_move_to_send)
                .equals(destList2.get(pos))) {
              toast("目标文件夹与当前文件夹相同");
            } else if (1 == emailType && getString(R.string.activity_email_list_move_to_receive)
                .equals(destList2.get(pos))) {
              toast("目标文件夹与当前文件夹相同");
            } else if (getString(R.string.activity_email_list_recover_to_receive)
                .equals(destList2.get(pos)) || getString(R.string.activity_email_list_move_to_receive)
                .equals(destList2.get(pos))) {
              presenter.moveEmail(itemChoiceList, 1);
            } else {
              presenter.moveEmail(itemChoiceList, 2);
            }
          }
        }, getString(R.string.common_empty), false);
        break;
      case R.id.tv_email_list_delete:
        if (itemChoiceList == null || itemChoiceList.size() == 0) {
          toast(getString(R.string.activity_email_list_delete_empty));
          return;
        }
        dialogShowRemind(getString(R.string.common_empty),
            getString(R.string.activity_email_list_delete_prompt), getString(R.string.common_confirm),
            getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // emailType goes with the list so the presenter can act per folder.
                presenter.deleteEmail(itemChoiceList, emailType);
              }
            }, null);
        break;
      case R.id.tv_email_list_thorough_delete:
        if (itemChoiceList == null || itemChoiceList.size() == 0) {
          toast(getString(R.string.activity_email_list_delete_empty));
          return;
        }
        // Drafts get their own confirmation text; every other folder uses the shift-delete prompt.
        String prompt = emailType == 4 ? getString(R.string.activity_email_list_draft_delete_prompt) : getString(
            R.string.activity_email_list_shift_delete_prompt);
        dialogShowRemind(getString(R.string.common_empty), prompt, getString(R.string.common_confirm),
            getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.shiftDeleteEmail(itemChoiceList, emailType);
              }
            }, null);
        break;
    }
  }

  /**
   * Created on the UI thread, so messages from the adapter are handled there. Each message carries
   * the row's EmailItemBean in obj.
   */
  @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      final EmailItemBean item = (EmailItemBean) msg.obj;
      switch (msg.what) {
        case 10001://删除集合信息
          // The contains checks keep the choice list free of duplicates when a row is toggled
          // repeatedly.
          if (itemChoiceList.contains(item)) {
            itemChoiceList.remove(item);
          }
          break;
        case 10002://添加集合信息
          if (!itemChoiceList.contains(item)) {
            itemChoiceList.add(item);
          }
          break;
        // Single-row delete from the adapter. On confirm it replaces the whole selection with just
        // this item, so other selected rows are dropped.
        case 10003:
          dialogShowRemind(getString(R.string.common_empty), "确认删除该封邮件？",
              getString(R.string.common_confirm), getString(R.string.common_cancel),
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  itemChoiceList.clear();
                  itemChoiceList.add(item);
                  presenter.deleteEmail(itemChoiceList, emailType);
                }
              }, null);
          break;
      }
      // Keeps the select-all label in step after every message. For example, with 20 rows loaded
      // and 20 chosen it shows "cancel all"; with 19 chosen it shows "all".
      if (itemChoiceList.size() == itemList.size()) {
        mTvText.setText(getString(R.string.common_all_cancel));
      } else {
        mTvText.setText(getString(R.string.common_all));
      }
    }
  };

  @Override public void emailListData(MailModel data) {
    // Both spinners are stopped, because this callback answers either a refresh or a load-more.
    mRecyclerView.completeLoadMore();
    mRecyclerView.completeRefresh();
    // Page 1 replaces the list and drops the selection; later pages append.
    if (1 == page) {
      itemList.clear();
      itemChoiceList.clear();
    }
    itemList.addAll(data.getData());
    adapter.notifyDataSetChanged();
    // A page shorter than 20 rows is taken as the last one, so load-more stays off until the next
    // refresh or resume.
    if (data.getData().size() < 20) {
      mRecyclerView.setLoadMoreEnabled(false);
    }
    // On page 1, or outside edit mode (select-all text hidden), the title bar is reset to its
    // non-edit state. On a later page in edit mode, edit mode is kept but the label goes back to
    // "all" because new unselected rows arrived.
    if (page == 1 || mTvText.getVisibility() != View.VISIBLE) {
      mTvText.setVisibility(View.GONE);
      mTvLeft.setVisibility(View.VISIBLE);
      mLlBottom.setVisibility(View.GONE);
      mTvRight.setText(getString(R.string.common_edit));
      mTvRight.setTextColor(getResources().getColor(R.color.white));
    } else {
      mTvText.setText(getString(R.string.common_all));
    }
    //收件箱权限-移动
    if (data.getIcon().getXZBG_BGYJ_ZYD() != 1) {
      mTvRemove.setVisibility(View.GONE);
    }
    //收件箱-删除
    if (data.getIcon().getXZBG_BGYJ_SC() != 1) {
      mTvDelete.setVisibility(View.GONE);
    }
    //收件箱-彻底删除
    if (data.getIcon().getXZBG_BGYJ_CDSC() != 1) {
      mTvThoroughDelete.setVisibility(View.GONE);
    }
    // The edit button is installed only when there are rows to edit.
    if (itemList.size() != 0) {
      rightEdit();
    }
  }

  @Override public void remarkEmailSuc() {
    itemChoiceList.clear();
    // Reloads from page 1 so the new read states are shown.
    page = 1;
    getListData();
  }

  @Override public void onNullData() {
    // An empty folder clears the rows still shown (e.g. after the last mail was moved out).
    itemList.clear();
    adapter.notifyDataSetChanged();
    mTvText.setVisibility(View.GONE);
    mTvLeft.setVisibility(View.VISIBLE);
    mLlBottom.setVisibility(View.GONE);
    // The edit button is hidden here; it only comes back through rightEdit when a later load
    // returns rows.
    mTvRight.setVisibility(View.GONE);
  }

  @Override public void emailData(EmailBean data) {
    // Replaces the title set in getListData with one that includes the inbox count from the
    // server.
    setTitle("收件箱(" + data.getInbox_num() + ")");
  }

  @Override public void onStaff(List<DocumentDeptItemBean> data) {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The presenter is detached so late results do not reach a destroyed view.
    presenter.detachView();
  }

  @Override public void onRefresh() {
    mRecyclerView.setLoadMoreEnabled(true);
    page = 1;
    getListData();
  }

  @Override public void onLoadMore() {
    // The page is advanced before the request, and getListData reads it.
    page++;
    getListData();
  }

  /**
   * Toggles edit mode by the right button's current label: "edit" enters edit mode, "cancel"
   * leaves it.
   */
  private void rightEdit() {
    enableRightButton(getString(R.string.common_edit), new View.OnClickListener() {
      @Override public void onClick(View view) {
        String wordStr = mTvRight.getText().toString().trim();
        if (getString(R.string.common_edit).equals(wordStr)) {
          mTvRight.setTextColor(getResources().getColor(R.color.red));
          mTvRight.setText(getString(R.string.common_cancel));
          if (itemList != null && itemList.size() != 0) {
            // The edit flag is set only on the first item, followed by a full refresh of the
            // adapter.
            itemList.get(0).setEdit(true);
            adapter.notifyDataSetChanged();
          }
          mTvText.setText(R.string.common_all);
          mTvText.setVisibility(View.VISIBLE);
          mTvLeft.setVisibility(View.GONE);
          mLlBottom.setVisibility(View.VISIBLE);
        } else if (getString(R.string.common_cancel).equals(wordStr)) {
          mTvRight.setTextColor(getResources().getColor(R.color.white));
          mTvRight.setText(getString(R.string.common_edit));
          if (itemList != null && itemList.size() != 0) {
            itemList.get(0).setEdit(false);
            // Leaving edit mode unselects every row.
            for (int i = 0; i < itemList.size(); i++) {
              itemList.get(i).setChoice(false);
            }
            adapter.notifyDataSetChanged();
          }

          mTvText.setVisibility(View.GONE);
          mTvLeft.setVisibility(View.VISIBLE);
          mLlBottom.setVisibility(View.GONE);
          // The selection is emptied too, so the next edit session starts with nothing chosen.
          itemChoiceList.clear();
        }
      }
    });
  }
}
