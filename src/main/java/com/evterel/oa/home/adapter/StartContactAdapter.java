/*
 * Binds the marked contacts to the shared contact row layout: the name, a Glide-loaded avatar, and
 * a click that opens ContactInfoActivity with the contact id as the "id" extra. The letter header
 * is hidden on every row, so no grouping by initial is done here.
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
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.home.activity.ContactInfoActivity;
import com.evterel.oa.home.bean.ContactBean;

import java.util.List;

/**
 * 标记的联系人的list
 */

public class StartContactAdapter extends SuperBaseAdapter<ContactBean> {
    private Context context;
    private List<ContactBean> data;

    public StartContactAdapter(Context context, List<ContactBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, ContactBean item) {
        return R.layout.fragment_contact_all_item_layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactBean item, int position) {
        holder.setText(R.id.tv_name, item.getEmp_name());
        //大写字母
        TextView textView = (TextView) holder.getView(R.id.letter_big);
        textView.setVisibility(View.GONE);
        //头像
        CircularImageView avatar = (CircularImageView) holder.getView(R.id.iv_head);

        // Logs the bound item's toString at error level on every bind, so scrolling writes one log
        // line per row shown.
        LogUtils.e("---------搜索-----------" + item.toString());
        // DiskCacheStrategy.NONE skips the disk cache, so each bind fetches the avatar again
        // unless Glide's memory cache holds it; the default head image appears only on failure,
        // with no placeholder.
        Glide.with(context)
                .load(item.getHeader_pic())
                .apply(new RequestOptions().error(R.mipmap.icon_default_head).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate())
                .into(avatar);
        //标记联系人
        holder.setOnClickListener(R.id.rl_contact_person_info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ContactInfoActivity.class);
                it.putExtra("id", item.getId());
                context.startActivity(it);
            }
        });
    }

}
