/*
 * Shows a pending repair work order and the actions the server allows on it. createItem builds the
 * form rows: display fields, a repair-detail list, a hidden file row, opinion editors when an ID
 * extra is present, a picker for the flow target and an SMS switch. defaultRequest asks for the
 * detail under the tag "DETAIL". onNewStringData then fills the rows, the shared list and its
 * adapter, and turns each icon flag equal to 1 into a bottom-bar button. Each button sends a
 * request with its own tag, and the matching case shows a toast and calls baseFinishRefresh. The
 * action requests read the item field, which only the DETAIL response sets.
 */
package com.evterel.oa.workspace.repair.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailEditMult;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailSwitch;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.repair.bean.RepairDetailBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDetailRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDiscarRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDoneRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDonedRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairNextRequestBean;
import com.evterel.oa.workspace.repair.help.bean.RepairBlockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 维修工单 待办工单
 */
public class RepairDetailActivity extends HelpDetailBottomBar {

    /**
     * Detail data from the DETAIL response. It is null until that response arrives, yet every
     * action request and click listener reads its id.
     */
    private RepairDetailBean.DataEntity item;
    /**
     * Backing list shared with the adapter. The DETAIL case appends entries to it and never clears
     * it.
     */
    List<RepairBlockBean> list = new ArrayList<>();
    /**
     * Assigned inside the list row's launch() override during createItem, so it is null before
     * createItem runs.
     */
    SuperBaseAdapter adapter;

    /**
     * Starts the screen for a result with REQUEST_CODE_REFRESH, carrying the order id as the "ID"
     * extra. It returns the intent after it has already been started.
     */
    public static Intent start(Activity activity, String ID) {
        Intent intent = new Intent(activity, RepairDetailActivity.class).putExtra("ID", ID);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    protected void createItem() {
        // These rows are looked up by exact title in onNewStringData, so a title change here must
        // be matched there.
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请日期"));
        // The anonymous row builds the adapter over the list field inside launch(). launch() is
        // called explicitly in the chain so the adapter exists before the row is added.
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                getContentView().setBackgroundColor(0);
                RepairDetailActivity.this.adapter = new SuperBaseAdapter<RepairBlockBean>(RepairDetailActivity.this.activity,
                        RepairDetailActivity.this.list) {
                    @Override
                    protected void convert(BaseViewHolder holder, RepairBlockBean item, int position) {
                        // position is zero-based, so the first entry is labelled "(1)", the second
                        // "(2)", and so on.
                        holder.setText(R.id.title, "维修维护明细(" + (position + 1) + ")");
                        holder.setText(R.id.content_name, item.getItem());
                        holder.setText(R.id.content_reson, item.getCause());
                        holder.setText(R.id.content_remark, item.getRemark());
                        holder.setText(R.id.typecontent, item.repairtype_name);
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, RepairBlockBean item) {
                        return R.layout.activity_repair_help_block_detail_item;
                    }
                };
                super.initViews(RepairDetailActivity.this.adapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("列表详情"));
        // The list row has a null title, so it is found by its tag rather than through get(title).
        helpManager.getTAG("列表详情").itemView.setBackgroundColor(0);
        // Hidden and untitled; setFileBeans fills it once the detail arrives.
        helpManager.add(new HelpDetailFile(activity).setVisibility(View.GONE).setTitle(null));
        // The opinion rows exist only when an ID extra is present. The DETAIL case and requestNext
        // both look them up by title, so they depend on this branch.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            helpManager.add(new HelpDetailEditMult(activity).setTitle("部门意见").bottomHeight_4dp());
            helpManager.add(new HelpDetailEditMult(activity).setTitle("局办公室意见"));
            // Both editors start disabled; the DETAIL case enables each one only when its icon
            // flag is 1.
            helpManager.get("部门意见").getContentView().setEnabled(false);
            helpManager.get("局办公室意见").getContentView().setEnabled(false);
        }
        // Opens PersonActivity with request code 1002 for a single choice, preselected with
        // staffSelect. requestNext reads this row through isEmpty() and getResult().
        helpManager.add(new HelpDetailStartActivity(activity)
                .putSerializable("isFlow", true)
                .putSerializable("personRole", true)
                .putSerializable("personSelected", staffSelect)
                .putSerializable("personChoiceType", "personChoiceSingle")
                .startActivityResult(PersonActivity.class, 1002).setTitle("流转至"));
        // Maps the switch state to "1" or "0". Example: a content value of "true" (any case) gives
        // "1", and any other text gives "0".
        helpManager.add(new HelpDetailSwitch(activity) {
            @Override
            public Object getContentValue() {
                return Boolean.parseBoolean(super.getContentValue().toString()) ? "1" : "0";
            }
        }.setTitle("短信提醒"));
        // Called after every row has been added.
        launchItem();
    }

    @Override
    public void defaultRequest() {
        // The first argument is "1" here, while the read-only screen passes "2". The "DETAIL" tag
        // routes the response to the first case below.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairDetail",
                new RepairDetailRequestBean("1", UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                RepairDetailBean repairDetailBean = JSON.parseObject(result, RepairDetailBean.class);
                RepairDetailBean.IconEntity icon = repairDetailBean.getIcon();
                item = repairDetailBean.getData();
                // String concatenation turns a null field into the text "null" instead of failing.
                helpManager.get("所属部门").setContentValue("" + item.getDept_name());
                helpManager.get("申请人").setContentValue("" + item.getCreate_name());
                helpManager.get("申请日期").setContentValue("" + item.getStart_date());
                setFileBeans(item.getFile());
                // Copies each server entry into a RepairBlockBean, converting repair_id to a
                // string.
                for (int i = 0; i < item.getRepair_detail().size(); i++) {
                    list.add(new RepairBlockBean(
                            item.getRepair_detail().get(i).getItem(),
                            item.getRepair_detail().get(i).getCause(),
                            item.getRepair_detail().get(i).getRemark(),
                            "" + item.getRepair_detail().get(i).getRepair_id(),
                            item.getRepair_detail().get(i).getType_name()
                    ));
                }
                // Needed because the adapter holds the same list object that was just appended to.
                adapter.notifyDataSetChanged();
                // Both opinions are written first. The else branches below overwrite them for the
                // rows that stay read-only.
                helpManager.get("部门意见").setContentValue(item.getDept_opinion());
                helpManager.get("局办公室意见").setContentValue(item.getOffice_opinion());
                //获取操作列表
                if (icon.getHQFW_WXGL_DBWX_BMYJ() == 1) {
                    helpManager.get("部门意见").getContentView().setEnabled(true);
                    helpManager.get("部门意见").itemView.setVisibility(View.VISIBLE);
                } else {
                    helpManager.get("部门意见").getContentView().setEnabled(false);
                    // A space is appended, so a null opinion shows as a single space.
                    helpManager.get("部门意见").setContentValue((item.getDept_opinion() == null ? "" : item.getDept_opinion()) + " ");
                }
                if (icon.getHQFW_WXGL_DBWX_JBGSYJ() == 1) {
                    helpManager.get("局办公室意见").getContentView().setEnabled(true);
                    helpManager.get("局办公室意见").itemView.setVisibility(View.VISIBLE);
                } else {
                    helpManager.get("局办公室意见").getContentView().setEnabled(false);
                    helpManager.get("局办公室意见").setContentValue((item.getOffice_opinion() == null ? "" : item.getOffice_opinion()) + " ");
                }
                // Each flag of 1 appends a title and a listener at the same index. These two
                // parallel lists feed launchBottombar, so the order of these blocks sets the
                // button order: void, edit, flow, finish, repair complete.
                if (icon.getHQFW_WXGL_DBWX_ZF() == 1) {
                    title.add("作废");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestDiscar();
                        }
                    });
                }
                if (icon.getHQFW_WXGL_DBWX_BJ() == 1) {
                    title.add("编辑");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the create screen with this order's id for editing.
                            RepairCreateActivity.start(activity, "" + item.getId());
                        }
                    });
                }
                if (icon.getHQFW_WXGL_XJSQ_LZ() == 1) {
                    title.add("流转");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestNext();
                        }
                    });
                }
                if (icon.getHQFW_WXGL_DBWX_BJIE() == 1) {
                    title.add("办结");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestDone();
                        }
                    });
                }
                if (icon.getHQFW_WXGL_DBWX_WXWC() == 1) {
                    title.add("维修完成");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestDoned();
                        }
                    });
                }
                // Serialises spdata to JSON and passes it to RepairSugesstionActivity.
                enableRight1Button("流转意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RepairSugesstionActivity.start(activity, JSON.toJSONString(item.getSpdata()));
                    }
                });
                // Must come after all titles and listeners are added, since it builds the bar from
                // them.
                launchBottombar();
                break;
            // Each action response shows a success toast and then calls baseFinishRefresh.
            case "NEXT":
                toast("流转成功");
                baseFinishRefresh();
                break;
            case "DISCARD":
                toast("作废成功");
                baseFinishRefresh();
                break;
            case "GOBACK":
                toast("撤回成功");
                baseFinishRefresh();
                break;
            case "DONE":
                toast("办结成功");
                baseFinishRefresh();
                break;
            case "DONED":
                toast("维修完成成功");
                baseFinishRefresh();
                break;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("维修详情");
    }

    /**
     * Asks for confirmation, then sends the id, the user id and the SMS switch's "1" or "0" under
     * the tag "DONE".
     */
    public void requestDone() {
        requestDialogShowRemind("确认办结吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=banjie",
                        new RepairDoneRequestBean("" + item.getId(), UserManager.Id(), helpManager.get("短信提醒").getContentValue().toString()).toString(), "DONE");
            }
        });
    }

    /**
     * Asks for confirmation, then sends only the id and the user id under the tag "DONED".
     */
    public void requestDoned() {
        requestDialogShowRemind("确认维修完成吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=wancheng",
                        new RepairDonedRequestBean("" + item.getId(), UserManager.Id()).toString(), "DONED");
            }
        });
    }

    /**
     * Asks for confirmation, then sends the id and the user id under the tag "DISCARD".
     */
    public void requestDiscar() {
        requestDialogShowRemind("确认作废吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=zuofei",
                        new RepairDiscarRequestBean("" + item.getId(), UserManager.Id()).toString(), "DISCARD");
            }
        });
    }

    /**
     * Skips the confirmation dialog and instead refuses an empty flow target. It sends both
     * opinions, the picker result and the SMS flag, each concatenated so a null becomes "null".
     */
    public void requestNext() {
        if (helpManager.get("流转至").isEmpty()) {
            toast("流转至不能为空");
        } else {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=liuzhuan",
                    new RepairNextRequestBean("" + item.getId(), UserManager.Id(),
                            "" + helpManager.get("部门意见").getContentValue(),
                            "" + helpManager.get("局办公室意见").getContentValue(),
                            "" + helpManager.get("流转至").getResult(),
                            "" + helpManager.get("短信提醒").getContentValue()).toString(), "NEXT");
        }

    }
}
