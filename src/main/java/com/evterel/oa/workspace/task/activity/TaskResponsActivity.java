/*
 * Shows a flat list of staff names taken from the SelectStaffBean in the "personSelected" extra,
 * and returns the one the user taps to the caller. defaultRequest turns that bean into (staff id,
 * name) pairs and hands them to onNewListData. The adapter built in initRecyclerView binds each
 * pair's name to a row. A tap sends back a ContactListBean under "personItem" with RESULT_OK and
 * then finishes the screen.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;

import java.util.ArrayList;
import java.util.List;

public class TaskResponsActivity extends ListActivity {


    /**
     * Puts no extras on the intent, so an activity opened only through this method takes the
     * empty-list branch of defaultRequest.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TaskResponsActivity.class);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    SelectStaffBean bean;

    @Override
    public void defaultRequest() {

        bean = (SelectStaffBean) getIntent().getSerializableExtra("personSelected");
        if (bean != null) {
            List<Pair> list = new ArrayList<>();
            // Each staff entry becomes a pair of (staff_id, emp_name), in list order; a bean
            // holding 21/AAA and 20/BBB yields two rows, AAA then BBB.
            for (int i = 0; i < bean.getStaffList().size(); i++) {
                Pair<String, String> pair = new Pair(bean.getStaffList().get(i).getStaff_id(), bean.getStaffList().get(i).getEmp_name());
                list.add(pair);
            }
            onNewListData(list);
        } else {
            // Without the extra the list is still fed an empty list, so the screen shows no rows
            // instead of waiting for data.
            onNewListData(new ArrayList<>());
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Refresh and load-more are switched off because defaultRequest builds the whole list from
        // the intent in one step.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        mAdapter = new SuperBaseAdapter<Pair<String, String>>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final Pair<String, String> item, int position) {
                holder.setText(R.id.title, item.second);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The returned bean carries the pair's id and name and is flagged
                        // selected; TaskSubCreateActivity reads it back by the "personItem" key
                        // under request code 1003.
                        ContactListBean bean = new ContactListBean();
                        bean.setStaff_id(item.first);
                        bean.setSelect(true);
                        bean.setEmp_name(item.second);
                        intent.putExtra("personItem", bean);
                        setResult(RESULT_OK, intent);
                        baseFinish();
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, Pair item) {
                return R.layout.activity_task_item_respons;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("选择人员");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }
}
