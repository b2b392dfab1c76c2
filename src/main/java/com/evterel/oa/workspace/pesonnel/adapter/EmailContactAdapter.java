/*
 * A RecyclerView adapter that shows one list of ContactListBean as staff rows and department rows,
 * choosing the row layout from each bean's isStaff(). Clicks never change the list themselves.
 * They post Messages to the supplied Handler: 10001 for a department click, 10004 or 10005 for a
 * person checked or unchecked, and 10006 or 10007 for the tip checkbox checked or unchecked. The
 * owner of the Handler has to update the beans and refresh the adapter. isSingle hides both
 * checkboxes, and isSearch suppresses the staff section header.
 */
package com.evterel.oa.workspace.pesonnel.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;

import java.util.List;

/**
 * 邮箱通讯录
 */

public class EmailContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so the bound state follows whatever the owner changes
     * in it before a refresh.
     */
    private List<ContactListBean> data;
    private Context context;

    private final static int STAFF = 0;
    private final static int DEPARTMENT = 1;
    /**
     * Receives every click event from both row types, posted on whatever thread the Handler was
     * created for.
     */
    private Handler handler;
    /**
     * When true, the staff section header is not shown; the department header is unaffected.
     */
    private boolean isSearch;

    public EmailContactAdapter(Context context, List<ContactListBean> data, Handler handler, boolean isSingle, boolean isSearch) {
        this.data = data;
        this.context = context;
        this.handler = handler;
        this.isSingle = isSingle;
        this.isSearch = isSearch;
    }


    /**
     * When true, both checkboxes on staff rows are hidden, so a row click still toggles the hidden
     * person checkbox and reports it.
     */
    private boolean isSingle;

    @Override
    public int getItemViewType(int position) {
        ContactListBean bean = data.get(position);
        // STAFF (0) or DEPARTMENT (1); onCreateViewHolder relies on these two values.
        return bean.isStaff() ? STAFF : DEPARTMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view;
        // 0 is the STAFF type; a view type other than 0 or 1 leaves the holder null.
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.common_staff_item_layout, parent, false);
            holder = new StaffViewHolder(view);
        } else if (DEPARTMENT == viewType) {
            view = mInflater.inflate(R.layout.common_department_item_layout, parent, false);
            holder = new DepartmentViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ContactListBean bean = data.get(position);
        // The header views are only ever set VISIBLE here, never hidden again, so disabling reuse
        // keeps a header from carrying over onto another row.
        holder.setIsRecyclable(false);
        if (holder instanceof StaffViewHolder) {
            Glide.with(context).load(bean.getPic())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon_default_head)
                            .placeholder(R.mipmap.icon_default_head))
                    .into(((StaffViewHolder) holder).mCiAvatar);
            ((StaffViewHolder) holder).mTvName.setText(bean.getEmp_name());
            ((StaffViewHolder) holder).mllStaffItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((StaffViewHolder) holder).mCbPerson.setChecked(!((StaffViewHolder) holder).mCbPerson.isChecked());
                    // The row click flips the person checkbox first, then reports the new state,
                    // so a row click and a direct checkbox click send the same codes.
                    Message message = new Message();
                    if (((StaffViewHolder) holder).mCbPerson.isChecked()) {
                        message.what = 10004;
                    } else {
                        message.what = 10005;
                    }
                    // Carries the clicked bean so the receiver knows which person changed.
                    message.obj = bean;
                    handler.sendMessage(message);
                }
            });
            ((StaffViewHolder) holder).mCbTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox has already toggled itself before onClick runs, so isChecked is
                    // the new state; this message carries no obj.
                    Message message = new Message();
                    if (((StaffViewHolder) holder).mCbTip.isChecked()) {
                        message.what = 10006;
                    } else {
                        message.what = 10007;
                    }
                    handler.sendMessage(message);
                }
            });
            ((StaffViewHolder) holder).mCbTip.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            // Counts selected staff across the whole list; the tip box is checked only when that
            // count equals the bean's staff sum, e.g. sum 5 with 3 selected leaves it unchecked, 5
            // selected checks it.
            int sum = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isStaff() && data.get(i).isSelect())
                    sum++;
            }
            ((StaffViewHolder) holder).mCbTip.setChecked(sum == bean.getStaffSum());
            ((StaffViewHolder) holder).mCbPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reads the state the click already set; the later
                    // setChecked(bean.isSelect()) during binding triggers no OnClickListener, so
                    // binding sends no message.
                    Message message = new Message();
                    if (((StaffViewHolder) holder).mCbPerson.isChecked()) {
                        message.what = 10004;
                    } else {
                        message.what = 10005;
                    }
                    message.obj = bean;
                    handler.sendMessage(message);
                }
            });
            ((StaffViewHolder) holder).mCbPerson.setChecked(bean.isSelect());
            ((StaffViewHolder) holder).mCbPerson.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            // The header goes on the staff row whose getPosition() is 0 and shows the contacts
            // label with the staff sum.
            if (bean.getPosition() == 0 && !isSearch) {
                ((StaffViewHolder) holder).mLLTip.setVisibility(View.VISIBLE);
                ((StaffViewHolder) holder).mTvStaffTip
                        .setText(context
                                .getString(R.string.layout_personnel_small_title,
                                        context.getString(R.string.activity_personnel_contract),
                                        bean.getStaffSum()));
            }
        } else {
            ((DepartmentViewHolder) holder).mTvDepartmentName.setText(bean.getName());
            ((DepartmentViewHolder) holder).mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = new Message();
                    // A department click always sends 10001 with the bean, with no checkbox state
                    // involved.
                    message.what = 10001;
                    message.obj = bean;
                    handler.sendMessage(message);
                }
            });
            // The department header appears on its position-0 row even while searching, using the
            // same staff-sum count.
            if (bean.getPosition() == 0) {
                ((DepartmentViewHolder) holder).mTvDepartmentTip.setVisibility(View.VISIBLE);
                ((DepartmentViewHolder) holder).mTvDepartmentTip
                        .setText(context.getString(R.string.layout_personnel_small_title,
                                context.getString(R.string.activity_personnel_department),
                                bean.getStaffSum()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView then asks for no rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the staff row views by id once; the casts require the layout to hold those widget
     * types.
     */
    public class StaffViewHolder extends RecyclerView.ViewHolder {
        CircularImageView mCiAvatar;
        TextView mTvName;
        LinearLayout mllStaffItem;
        CheckBox mCbPerson;
        TextView mTvStaffTip;
        LinearLayout mLLTip;
        CheckBox mCbTip;

        private StaffViewHolder(View itemView) {
            super(itemView);
            mllStaffItem = (LinearLayout) itemView.findViewById(R.id.ll_staff_item);
            mCiAvatar = (CircularImageView) itemView.findViewById(R.id.civ_center_person_avatar);
            mTvName = (TextView) itemView.findViewById(R.id.tv_staff_item_name);
            mCbPerson = (CheckBox) itemView.findViewById(R.id.cb_attendance_wifi_name);
            mTvStaffTip = (TextView) itemView.findViewById(R.id.tv_personnel_staff_small_title);
            mLLTip = (LinearLayout) itemView.findViewById(R.id.ll_personnel_staff_small_title);
            mCbTip = (CheckBox) itemView.findViewById(R.id.cb_attendance_wifi_name_tip);
        }
    }

    /**
     * Looks up the department row views by id once, for the name, the click area and the section
     * header.
     */
    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlItem;
        TextView mTvDepartmentName;
        TextView mTvDepartmentTip;

        private DepartmentViewHolder(View itemView) {
            super(itemView);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_contact_department);
            mTvDepartmentName = (TextView) itemView.findViewById(R.id.tv_contact_department_name);
            mTvDepartmentTip = (TextView) itemView.findViewById(R.id.tv_personnel_depart_small_title);
        }
    }
}
