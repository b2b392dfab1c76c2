/*
 * Binds each contact in an alphabetically grouped list to one row: the name, an avatar loaded
 * through Glide, and a letter header shown only on the first row of each letter group. The same
 * list passed to the superclass is kept in data, so convert can read the previous row's letter.
 * Tapping a row opens ContactInfoActivity with the contact's id as the "id" extra.
 */
package com.evterel.oa.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.home.activity.ContactInfoActivity;
import com.evterel.oa.home.bean.AllContactBean;

import java.util.List;

/**
 * 全部联系人的list
 */

public class ContactAdapter extends SuperBaseAdapter<AllContactBean> {
    private Context context;
    /**
     * Same list instance the superclass renders; convert reads position - 1 from it, so its order
     * must match the order on screen.
     */
    private List<AllContactBean> data;

    public ContactAdapter(Context context, List<AllContactBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, AllContactBean item) {
        return R.layout.fragment_contact_all_item_layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllContactBean item, int position) {
        holder.setText(R.id.tv_name, item.getEmp_name());
        //大写字母
        TextView textView = (TextView) holder.getView(R.id.letter_big);
        //头像
        CircularImageView avatar = (CircularImageView) holder.getView(R.id.iv_head);
        // The default head image is used both while loading and on failure; dontAnimate drops the
        // crossfade, and DiskCacheStrategy.ALL keeps both source and resized images on disk.
        Glide.with(context)
                .load(item.getHeader_pic())
                .apply(new RequestOptions().error(R.mipmap.icon_default_head)
                        .placeholder(R.mipmap.icon_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                .into(avatar);

        /**
         * 跳转到联系人详情
         */
        holder.setOnClickListener(R.id.rl_contact_person_info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ContactInfoActivity.class);
                it.putExtra("id", item.getId());
                context.startActivity(it);
            }
        });

        // 与上一项首字母相同时隐藏字母标题
        if (position != 0 && data.get(position - 1).getAz().equals(item.getAz())) {
            textView.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because row views are reused, so a holder hidden
            // for one row must be shown again at the next group start. For letters A, A, B,
            // positions 0 and 2 show the header and position 1 hides it.
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getAz());
        }


    }
}
