/*
 * Shows a repair work order read-only, with withdrawal as its only action. createItem builds
 * display rows, the repair-detail list, a hidden file row, two opinion editors and a display row
 * for the flow target. defaultRequest asks for the detail under the tag "DETAIL". onNewStringData
 * fills the rows and list, adds the right-hand button and a "撤回" button when its flag is 1, then
 * locks the opinions. requestGoback confirms and sends a request under the tag "GOBACK", whose
 * response shows a toast and calls baseFinishRefresh.
 */
package com.evterel.oa.workspace.repair.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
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
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.repair.bean.RepairDoingDetailBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDetailRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairGobackRequestBean;
import com.evterel.oa.workspace.repair.help.bean.RepairBlockBean;

import java.util.ArrayList;
import java.util.List;

public class RepairDoingDetailActivity extends HelpDetailBottomBar {

    /**
     * Set by the DETAIL response and read by requestGoback and the right-button listener, so it is
     * null until then.
     */
    private RepairDoingDetailBean.DataEntity item;
    /**
     * The adapter's backing list; the DETAIL case appends to it without clearing.
     */
    List<RepairBlockBean> list = new ArrayList<>();
    /**
     * Assigned inside the list row's launch() during createItem.
     */
    SuperBaseAdapter adapter;

    /**
     * Starts the screen for a result with REQUEST_CODE_REFRESH so the caller can refresh.
     */
    public static Intent start(Activity activity, String ID) {
        Intent intent = new Intent(activity, RepairDoingDetailActivity.class).putExtra("ID", ID);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    protected void createItem() {
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请日期"));
        // Builds the adapter inside launch(), which is called before the row is added.
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                getContentView().setBackgroundColor(0);
                RepairDoingDetailActivity.this.adapter = new SuperBaseAdapter<RepairBlockBean>(RepairDoingDetailActivity.this.activity,
                        RepairDoingDetailActivity.this.list) {
                    @Override
                    protected void convert(BaseViewHolder holder, RepairBlockBean item, int position) {
                        // The zero-based position is shown one-based: position 0 becomes "(1)".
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
                super.initViews(RepairDoingDetailActivity.this.adapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("列表详情"));
        helpManager.getTAG("列表详情").itemView.setBackgroundColor(0);
        // Hidden, but it keeps its default title, unlike the pending-order screen.
        helpManager.add(new HelpDetailFile(activity).setVisibility(View.GONE));
        // Added without the ID check, so the DETAIL case can always find these rows by title.
        helpManager.add(new HelpDetailEditMult(activity).setTitle("部门意见"));
        helpManager.add(new HelpDetailEditMult(activity).setTitle("局办公室意见"));
        // A display-only row here, filled with next_name rather than picked.
        helpManager.add(new HelpDetailExhibition(activity).setTitle("流转至"));
        launchItem();
    }

    @Override
    public void defaultRequest() {
        // Passes "2" where the pending screen passes "1".
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairDetail",
                new RepairDetailRequestBean("2", UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                RepairDoingDetailBean repairDetailBean = JSON.parseObject(result, RepairDoingDetailBean.class);
                RepairDoingDetailBean.IconEntity icon = repairDetailBean.getIcon();
                item = repairDetailBean.getData();
                // A null field shows as the text "null" because of the string concatenation.
                helpManager.get("所属部门").setContentValue("" + item.getDept_name());
                helpManager.get("申请人").setContentValue("" + item.getCreate_name());
                helpManager.get("申请日期").setContentValue("" + item.getStart_date());
                setFileBeans(item.getFile());
                // Each server entry becomes a RepairBlockBean with repair_id as a string; the
                // adapter is notified afterwards.
                for (int i = 0; i < item.getRepair_detail().size(); i++) {
                    list.add(new RepairBlockBean(
                            item.getRepair_detail().get(i).getItem(),
                            item.getRepair_detail().get(i).getCause(),
                            item.getRepair_detail().get(i).getRemark(),
                            "" + item.getRepair_detail().get(i).getRepair_id(),
                            item.getRepair_detail().get(i).getType_name()
                    ));
                }
                adapter.notifyDataSetChanged();
                // Passes spdata as a JSON string to RepairSugesstionActivity.
                enableRight1Button("流转意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RepairSugesstionActivity.start(activity, JSON.toJSONString(item.getSpdata()));
                    }
                });
                //获取操作列表
                if (icon.getHQFW_WXGL_YBWX_CH() == 1) {
                    // The only bottom-bar action on this screen, added when its flag is 1.
                    title.add("撤回");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestGoback();
                        }
                    });
                }
                // Built after the optional title and listener are added; the opinion rows are
                // filled afterwards.
                launchBottombar();
                // Both editors are disabled whatever the flags say, so the opinions stay
                // read-only.
                helpManager.get("部门意见").getContentView().setEnabled(false);
                helpManager.get("局办公室意见").getContentView().setEnabled(false);
                // A space is appended to each opinion; a null opinion shows as the space alone.
                helpManager.get("部门意见").setContentValue((item.getDept_opinion() == null ? "" : item.getDept_opinion()) + " ");
                helpManager.get("局办公室意见").setContentValue((item.getOffice_opinion() == null ? "" : item.getOffice_opinion()) + " ");
                // Set without concatenation, so a null next_name is passed through as is.
                helpManager.get("流转至").setContentValue(item.getNext_name());
                break;
            case "GOBACK":
                toast("撤回成功");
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
     * Asks for confirmation, then sends the id and the user id under the tag "GOBACK".
     */
    public void requestGoback() {
        requestDialogShowRemind("确认撤回吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=chehui",
                        new RepairGobackRequestBean("" + item.getId(), UserManager.Id()).toString(), "GOBACK");
            }
        });
    }
}
