/*
 * Fills a photo-picker grid from a list of PhotoItem objects, with position 0 reserved for a
 * camera tile, so each photo sits one slot after its list index. getView inflates or reuses a row,
 * binds its holder with ButterKnife, and for photo rows ticks the checkbox when the photo's path
 * matches one in the shared checked list. Checkbox clicks add to or remove from that same list,
 * which the caller passed in and so also sees, capped at maxChecked. Each click then updates the
 * host ImageSelectActivity title with the new count.
 */
package com.evterel.oa.base.wight.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class MyPicSelectAdapter extends BaseAdapter {
    private Context context;
    private List<PhotoItem> datas;
    /**
     * Shared with the caller by reference; entries are matched against datas by photo path, not by
     * object identity.
     */
    private List<PhotoItem> datasChecked;
    private int maxChecked;

    public MyPicSelectAdapter(Context context, List<PhotoItem> datas, int maxChecked, List<PhotoItem> datasChecked) {
        this.context = context;
        // A null list becomes empty, so getCount still returns 1 for the camera tile alone.
        this.datas = datas == null ? new ArrayList<PhotoItem>() : datas;
        this.datasChecked = datasChecked;
        this.maxChecked = maxChecked;
    }

    @Override
    public int getCount() {
        // One extra slot for the camera tile: three photos give a count of 4, positions 0 to 3.
        return datas.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_fragment_grid_item, parent, false);
            ButterKnife.bind(holder,convertView);
            // The holder is stored as the tag so a recycled convertView skips inflation and id
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == 0){
            holder.viewCamera.setVisibility(View.VISIBLE);
            holder.viewPhoto.setVisibility(View.GONE);
            holder.checkedBox.setVisibility(View.GONE);
        }else {
            holder.viewCamera.setVisibility(View.GONE);
            holder.checkedBox.setVisibility(View.VISIBLE);
            holder.viewPhoto.setVisibility(View.VISIBLE);
            // Reset first because a recycled row may still show the previous photo's tick.
            holder.checkedBox.setChecked(false);

            for(int i=0; i<datasChecked.size();i++){
                if(datas.get(position - 1).getPhotoPath().equals(datasChecked.get(i).getPhotoPath())){
                    holder.checkedBox.setChecked(true);
                }
            }
            Glide.with(context)
                    .load(datas.get(position - 1).getPhotoPath())
                    .into(holder.imageView);
            // A new listener replaces any from an earlier binding of this row, so the click acts
            // on this position's photo.
            holder.checkedBox.setOnClickListener(new View.OnClickListener() {
                //保存当前图片 加快速度
                final PhotoItem photoItem = datas.get(position - 1);

                @Override
                public void onClick(View v) {
                    CheckBox view = (CheckBox)v;
                    //选中
                    if (view.isChecked()) {
                        //超出最大张数
                        if (datasChecked != null && datasChecked.size() >= maxChecked) {
                            Toast.makeText(context, context.getString(R.string.photos_select_out, maxChecked), Toast.LENGTH_SHORT).show();
                            view.setChecked(false);
                            return;
                        }
                        //添加
                        datasChecked.add(datas.get(position - 1));
                        photoItem.setSelect(true);
                        ((ImageSelectActivity) context).setTitle(context.getString(R.string.photos_viewpager_indicator, datasChecked.size(), maxChecked));
                    } else {
                        //移除
                        if (datasChecked != null && datasChecked.size() > 0) {
                            //从已选择中找到当前并删除
                            for (int i = 0; i < datasChecked.size(); i++) {
                                if (datasChecked.get(i).getPhotoPath().equals(photoItem.getPhotoPath())) {
                                    datasChecked.remove(i);
                                }
                            }
                            photoItem.setSelect(false);
                            ((ImageSelectActivity) context).setTitle(datasChecked.size()+"/"+ maxChecked);
                        }
                    }
                } });



        }
        return convertView;
    }

    /**
     * Field names must match those the generated binding class assigns by id.
     */
    class ViewHolder {
        @BindView(R.id.iv_gv_item_photo)
        ImageView imageView;
        @BindView(R.id.rl_gv_item_camera)
        RelativeLayout viewCamera;
        @BindView(R.id.rl_gv_item_photo)
        RelativeLayout viewPhoto;
        @BindView(R.id.cb_gv_item_photo)
        CheckBox checkedBox;
    }




}
