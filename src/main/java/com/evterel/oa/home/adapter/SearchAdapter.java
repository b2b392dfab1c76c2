/*
 * Binds contact search results to the same row layout as the full contact list, but with the
 * letter header always hidden and no placeholder while the avatar loads. The avatar comes from
 * getPic rather than getHeader_pic. Tapping a row opens ContactInfoActivity, passing the contact
 * id under both the "homeItem" and "id" extras.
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
 * 搜索的list
 */

public class SearchAdapter extends SuperBaseAdapter<AllContactBean> {
    private Context context;

    public SearchAdapter(Context context, List<AllContactBean> data) {
        super(context, data);
        this.context = context;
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
        // Search results are not grouped by letter, so the header is hidden on every row; setting
        // it on each bind also covers reused rows.
        textView.setVisibility(View.GONE);
        //头像
        CircularImageView avatar = (CircularImageView) holder.getView(R.id.iv_head);

        // Only an error image is set here, so the avatar shows nothing while the request is in
        // flight and the default head image only if it fails.
        Glide.with(context)
                .load(item.getPic())
                .apply(new RequestOptions().error(R.mipmap.icon_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                .into(avatar);

        holder.setOnClickListener(R.id.rl_contact_person_info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ContactInfoActivity.class);
                it.putExtra("homeItem", item.getId());
                it.putExtra("id", item.getId());
                context.startActivity(it);
            }
        });

    }
}
