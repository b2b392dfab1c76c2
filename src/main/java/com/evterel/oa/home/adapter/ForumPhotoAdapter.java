/*
 * Feeds a grid of chosen photo paths plus one trailing add-photo cell. getCount is the path count
 * plus one, and getView loads real paths through Glide and gives the cell past the paths the
 * send-picture icon. Views are cached per position in viewMap instead of reusing convertView, so
 * each position keeps the one view built for it.
 */
package com.evterel.oa.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evterel.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumPhotoAdapter extends BaseAdapter {

    private Context context;

    //图片路径集合
    private List<String> result;

    /**
     * Position-to-view cache; once a position is inflated, later getView calls return that same
     * view and only refresh its image.
     */
    private Map<Integer,View> viewMap = new HashMap<>();

    public ForumPhotoAdapter(Context context, List<String> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getCount() {
        // The extra slot is the add cell: with 3 paths, positions 0 to 2 show photos and position
        // 3 shows the icon.
        return result.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(viewMap.containsKey(position) && (viewMap.get(position)!=null)){
            convertView = viewMap.get(position);
            viewHolder = (ViewHolder) convertView.getTag();
        }else{
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.picture_choose_item,null);
            viewHolder.ivPhoto = (ImageView)convertView.findViewById(R.id.ivPhoto);
            convertView.setTag(viewHolder);
            viewMap.put(position,convertView);
        }

        if (result != null&&position < result.size()) {
            Glide.with(context).load(result.get(position)).into(viewHolder.ivPhoto);
        }else{
            // The icon is set only below position 8, so with 8 or more paths the trailing cell
            // gets no icon from this code.
            if(position<8)
                viewHolder.ivPhoto.setImageResource(R.mipmap.send_picture_quanzi);
        }

        return convertView;
    }

    static class ViewHolder{
        private ImageView ivPhoto;
    }
}
