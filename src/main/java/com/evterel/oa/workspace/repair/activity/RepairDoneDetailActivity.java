/*
 * Shows one repair request read-only: department, applicant, date, the numbered repair items and
 * two opinion fields, plus a bottom bar with a history button and, when the server allows it, a
 * delete action. createItem must run first, because it registers the rows and creates the adapter
 * over list, which the "DETAIL" reply then fills. Rows are looked up again by their title strings,
 * so the titles in createItem and onNewStringData must match exactly. A delete goes through a
 * confirmation dialog, then a "DELETE" request, then baseFinishRefresh.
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
import com.evterel.oa.workspace.repair.bean.RepairDoneDetailBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDeleteRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairDetailRequestBean;
import com.evterel.oa.workspace.repair.help.bean.RepairBlockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表  维修详情
 */
public class RepairDoneDetailActivity extends HelpDetailBottomBar {
    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, RepairDoneDetailActivity.class);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * Assigned inside the recycler row's launch during createItem and null until then;
     * onNewStringData relies on it being set.
     */
    SuperBaseAdapter adapter;
    private RepairDoneDetailBean.DataEntity item;
    /**
     * Backing list of the repair items adapter, appended to by the "DETAIL" reply.
     */
    List<RepairBlockBean> list = new ArrayList<>();

    @Override
    protected void createItem() {

        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请日期"));
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                // Color 0 is fully transparent, so the row shows whatever is behind it.
                getContentView().setBackgroundColor(0);
                RepairDoneDetailActivity.this.adapter = new SuperBaseAdapter<RepairBlockBean>(RepairDoneDetailActivity.this.activity, RepairDoneDetailActivity.this.list) {
                    @Override
                    protected void convert(BaseViewHolder holder, RepairBlockBean item, int position) {
                        // Position is 0-based, so the first item is titled with "(1)".
                        holder.setText(R.id.title, "维修维护明细(" + (position + 1) + ")");
                        holder.setText(R.id.content_name, (item.getItem()));
                        holder.setText(R.id.content_reson, (item.getCause()));
                        holder.setText(R.id.content_remark, (item.getRemark()));
                        holder.setText(R.id.typecontent, item.repairtype_name);
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, RepairBlockBean item) {
                        return R.layout.activity_repair_help_block_detail_item;
                    }


                };
                // Hands the adapter to the row's own recycler setup; launch then returns this row
                // so the chain can set its title and tag.
                super.initViews(RepairDoneDetailActivity.this.adapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("列表详情"));
        // Looked up by the tag set just above rather than by title, since this row's title is set
        // to null.
        helpManager.getTAG("列表详情").itemView.setBackgroundColor(0);
        helpManager.add(new HelpDetailFile(activity).setVisibility(View.GONE));
        helpManager.add(new HelpDetailEditMult(activity).setTitle("部门意见")
                .topHeight_4dp());
        helpManager.add(new HelpDetailEditMult(activity).setTitle("局办公室意见"));

        launchItem();

    }

    @Override
    public void defaultRequest() {
        // Sends "3", the user id and the ID extra put there by start; if the screen was started
        // without that extra, the id sent is null.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairDetail", new RepairDetailRequestBean("3", UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                RepairDoneDetailBean repairDetailBean = JSON.parseObject(result, RepairDoneDetailBean.class);
                RepairDoneDetailBean.IconEntity icon = repairDetailBean.getIcon();
                item = repairDetailBean.getData();

                // Appending "" writes a null field as the text "null" instead of failing.
                helpManager.get("所属部门").setContentValue(item.getDept_name() + "");
                helpManager.get("申请人").setContentValue(item.getCreate_name() + "");
                helpManager.get("申请日期").setContentValue(item.getStart_date() + "");
                setFileBeans(item.getFile());
                for (int i = 0; i < item.getRepair_detail().size(); i++) {
                    // Each server item is copied into a RepairBlockBean, with repair_id turned
                    // into a string, so the adapter reads item, cause, remark and type name from
                    // one type.
                    list.add(new RepairBlockBean(item.getRepair_detail().get(i).getItem(), item.getRepair_detail().get(i).getCause(), item.getRepair_detail().get(i).getRemark(), item.getRepair_detail().get(i).getRepair_id() + "", item.getRepair_detail().get(i).getType_name()));
                }
                adapter.notifyDataSetChanged();

                // Both opinion views are disabled, so the fields stay read-only on this screen.
                helpManager.get("部门意见").getContentView().setEnabled(false);
                helpManager.get("局办公室意见").getContentView().setEnabled(false);
                // A null opinion becomes an empty string and a space is always appended: null
                // shows " ", and "ok" shows "ok ".
                helpManager.get("部门意见").setContentValue((item.getDept_opinion() == null ? "" : item.getDept_opinion()) + " ");
                helpManager.get("局办公室意见").setContentValue((item.getOffice_opinion() == null ? "" : item.getOffice_opinion()) + " ");
                //流转意见
                enableRight1Button("流转意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RepairSugesstionActivity.start(activity, JSON.toJSONString(item.getSpdata()));
                    }
                });
                // title and listeners are parallel lists, so a label and its handler are added
                // together to keep index i of one matching index i of the other; both are filled
                // before launchBottombar.
                if (icon.getHQFW_WXGL_BJWX_SC() == 1) {
                    title.add("删除");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestDelete();
                        }
                    });
                }
                launchBottombar();
                break;
            case "DELETE":
                toast("删除成功");
                baseFinishRefresh();
                break;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("维修详情");
    }

    public void requestDelete() {
        // Nothing is sent until the dialog's confirm click, and the reply comes back to
        // onNewStringData as "DELETE"; the delete button that calls this is only added after the
        // "DETAIL" reply has assigned item.
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=shanchu", new RepairDeleteRequestBean(item.getId() + "", UserManager.Id()).toString(), "DELETE");
            }
        });
    }
}
