/*
 * Binds each EmailItemBean of a mail list into one row layout: avatar, name, unread and attachment
 * markers, date, title, body preview and a selection checkbox. The edit flag of the list's first
 * item acts as a mode for the whole list. In that mode a row tap toggles the row's checkbox;
 * otherwise the tap opens EmailDetailsActivity with the item's id and the current type. Selection
 * changes and long presses are not handled here: they are posted as Message objects (10001, 10002,
 * 10003) to the Handler given to the constructor, with the item as obj.
 */
package com.evterel.oa.workspace.email.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.email.activity.EmailDetailsActivity;
import com.evterel.oa.workspace.email.bean.EmailItemBean;

import java.util.List;

/**
 * 邮件相关列表
 */
public class EmailListAdapter extends SuperBaseAdapter<EmailItemBean> {

    private Context context;
    /**
     * Set by the owner: 2 and 4 show getJcb() as the row name, any other value shows
     * getUser_name(), and the value is also sent as the email_type extra.
     */
    private int type;
    /**
     * The same list handed to the superclass; only element 0 is read here, for the edit flag.
     */
    private List<EmailItemBean> data;
    /**
     * Receives every row event this adapter raises, so it must be non-null before any row is
     * tapped, long pressed or has its box changed.
     */
    private Handler handler;

    public EmailListAdapter(Context context, List<EmailItemBean> data, int type, Handler handler) {
        super(context, data);
        this.context = context;
        this.type = type;
        this.data = data;
        this.handler = handler;
    }


    /**
     * Bound rows do not change by themselves: names show the new type only after a rebind, while
     * click listeners read the field at tap time.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmailItemBean item, int position) {

        // Declared final so the click listener below can toggle it.
        final CheckBox itemCheck = holder.getView(R.id.cb_email_list_choice);

        CircularImageView mAvatar = holder.getView(R.id.civ_email_item_avatar);

        final EmailItemBean itemBean = item;
        // Both branches load into the view, so a recycled row never keeps the previous row's
        // avatar; a pending or failed load shows the default head.
        if (!TextUtils.isEmpty(item.getPic())) {
            Glide.with(context)
                    .load(item.getPic())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon_default_head)
                            .placeholder(R.mipmap.icon_default_head))
                    .into(mAvatar);
        } else {
            Glide.with(context)
                    .load(R.mipmap.icon_default_head)
                    .into(mAvatar);
        }

        if (2 == type) {
            holder.setText(R.id.tv_email_item_name, item.getJcb());
        } else if (4 == type) {
            holder.setText(R.id.tv_email_item_name, item.getJcb());
        } else {
            holder.setText(R.id.tv_email_item_name, item.getUser_name());
        }

        // The unread mark shows only when read is non-null and not "1": "0" shows it, while "1" or
        // null hides it.
        if (null != item.getRead() &&
                (null == item.getRead() || !item.getRead().equals("1"))) {
            holder.setVisible(R.id.iv_email_list_item_read, true);
        } else {
            holder.setVisible(R.id.iv_email_list_item_read, false);
        }

        // TextUtils.isEmpty also counts null as empty, so any non-empty add_file string shows the
        // attachment icon.
        if (null != item.getAdd_file() && !TextUtils.isEmpty(item.getAdd_file())) {
            holder.setVisible(R.id.iv_email_item_accessory, true);
        } else {
            holder.setVisible(R.id.iv_email_item_accessory, false);
        }

        // Only a null fb_time falls back to create_time; an empty fb_time is still passed to the
        // formatter.
        if (null == item.getFb_time()) {
            holder.setText(R.id.tv_email_item_data, DateUtils.getTiemStr(item.getCreate_time(), DateType.TYPE_YMD.getFormat()));
        } else {
            holder.setText(R.id.tv_email_item_data, DateUtils.getTiemStr(item.getFb_time(), DateType.TYPE_YMD.getFormat()));
        }

        holder.setText(R.id.tv_email_item_title, item.getName());

        holder.setText(R.id.tv_email_item_content, item.getContents());

        holder.setOnClickListener(R.id.ll_email_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at tap time. Toggling the box here fires the checked listener set below,
                // which posts the selection message.
                if (data.get(0).isEdit()) {
                    itemCheck.setChecked(!itemCheck.isChecked());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, EmailDetailsActivity.class);
                    intent.putExtra("ID", item.getId());
                    intent.putExtra("emailHeard", item.getPic());
                    intent.putExtra("emailIsWithdraw", item.getIs_withdraw());
                    intent.putExtra("email_type", type);
                    context.startActivity(intent);
                }
            }
        });

        // Returning true consumes the long press, so the ordinary click listener does not also run
        // for it.
        holder.setOnLongClickListener(R.id.ll_email_main, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Message message = new Message();
                message.what = 10003;
                message.obj = itemBean;
                handler.sendMessage(message);
                return true;
            }
        });

        // Uses the same first-item flag as the click handler, so all rows show or hide the box
        // together once rebound.
        if (data.get(0).isEdit()) {
            holder.setVisible(R.id.cb_email_list_choice, true);
        } else {
            holder.setVisible(R.id.cb_email_list_choice, false);
        }
        // Detach first: on a recycled row the old listener still points at the previous item, so
        // setChecked would flip that item's choice and post a stray message.
        itemCheck.setOnCheckedChangeListener(null);
        itemCheck.setChecked(item.isChoice());
        // A checked box sends 10002 and an unchecked one sends 10001, each with this item as obj.
        // The item keeps the state so a rebound row shows it.
        itemCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                itemBean.setChoice(isChecked);
                Message message = new Message();
                if (isChecked) {
                    message.what = 10002;
                } else {
                    message.what = 10001;
                }
                message.obj = itemBean;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * Every row uses this one layout, whatever the position or item.
     */
    @Override
    protected int getItemViewLayoutId(int position, EmailItemBean item) {
        return R.layout.activity_workspace_email_list_item_layout;
    }
}
