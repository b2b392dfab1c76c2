/*
 * Shows each picked person's emp_name as one row of a RecyclerView and turns a tap on a row into a
 * Message for the Handler given to the constructor. The list is read again on every bind and count
 * and is never copied, so the adapter shows a change only after it is notified.
 */
package com.evterel.oa.workspace.pesonnel.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;

import java.util.List;

/**
 * 已选人员列表
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonViewHolder> {
    /**
     * Held by reference: the activity changes it and notifies the adapter itself.
     */
    private List<ContactListBean> data;
    private Context context;
    /**
     * Receives the tap messages; onClick calls it with no null check, so it must not be null.
     */
    private Handler handler;

    public PersonAdapter(Context context, List<ContactListBean> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.common_personnel_select_item_layout, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        // final so the click listener can capture it; a new listener is set on every bind, so a
        // recycled holder reports the row it shows now.
        final ContactListBean bean = data.get(position);
        holder.mTvName.setText(bean.getEmp_name());
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击取消选择：10003，带上人员id(没有id时用工号)
                Message message = new Message();
                message.what = 10003;
                // TextUtils.isEmpty treats null and "" alike: staff_id "" with emp_no "E1" sends
                // "E1", while staff_id "7" sends "7".
                message.obj = TextUtils.isEmpty(bean.getStaff_id()) ? bean.getEmp_no() : bean.getStaff_id();
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlItem;
        TextView mTvName;

        private PersonViewHolder(View itemView) {
            super(itemView);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_personnel_select_item);
            mTvName = (TextView) itemView.findViewById(R.id.tv_personnel_select_name);
        }
    }
}
