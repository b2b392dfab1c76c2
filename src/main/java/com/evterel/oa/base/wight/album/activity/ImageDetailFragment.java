/*
 * Shows one PhotoItem in a zoomable PhotoView, with the item passed through the fragment arguments
 * from newInstance to onCreate.
 */
package com.evterel.oa.base.wight.album.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evterel.oa.R;
import com.evterel.oa.base.fragment.RootFragment;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.album.view.PhotoView;

/**
 * 图片大图预览页：可缩放显示一张图片（本地路径或网络地址）
 */
public class ImageDetailFragment extends RootFragment {

    private PhotoItem item;

    /**
     * The item is stored under the "item" key, which onCreate reads back.
     */
    public static ImageDetailFragment newInstance(PhotoItem item) {
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = (PhotoItem) getArguments().getSerializable("item");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The gallery_detail_image layout must contain a PhotoView under the id photoview.
        View view = inflater.inflate(R.layout.gallery_detail_image, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
        if (item != null) {
            // Glide accepts either a local file path or a web URL as the string, and with(this)
            // ties the load to this fragment's lifecycle; a null item leaves the view blank.
            Glide.with(this).load(item.getPhotoPath()).into(photoView);
        }
        return view;
    }
}
