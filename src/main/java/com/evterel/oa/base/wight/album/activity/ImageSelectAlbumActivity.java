/*
 * Lists the device's image folders and returns the one tapped. onCreate loads the albums once from
 * ImageMediaStoreUtils into a field, AlbumAdapter reads that same list to draw each row, and a row
 * click sends the album at that position back with RESULT_OK and closes the screen.
 */
package com.evterel.oa.base.wight.album.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.view.ImageMediaStoreUtils;

import java.util.List;

/**
 * 相册列表：列出媒体库中的图片文件夹，选中一个后以 "listAlbum"（PhotoAibum）回传
 */
public class ImageSelectAlbumActivity extends RootActivity {

    @BindView(R.id.lv_photo_album)
    ListView mAlbumLV;

    private List<PhotoAibum> albums;

    @Override
    protected int getContentId() {
        return R.layout.activity_photo_album;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before mAlbumLV is used below.
        ButterKnife.bind(this);
        initGoBack();
        setTitle("相册");
        // Only assigned here, so the adapter and the click handler always see the same entries
        // while the screen is open.
        albums = ImageMediaStoreUtils.getPhotoAlbum(activity);
        mAlbumLV.setAdapter(new AlbumAdapter());
        mAlbumLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The click position indexes albums directly, since the adapter shows the albums
                // in list order.
                intent.putExtra("listAlbum", albums.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private class AlbumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a reused view is refilled below instead of being inflated again,
            // so every field is set on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(ImageSelectAlbumActivity.this).inflate(R.layout.photo_album_item, parent, false);
            }
            PhotoAibum album = albums.get(position);
            ImageView cover = (ImageView) convertView.findViewById(R.id.iv_photo_album_cover);
            Glide.with(ImageSelectAlbumActivity.this).load(album.getPhotoFirstPath()).into(cover);
            ((TextView) convertView.findViewById(R.id.tv_photo_album_name)).setText(album.getName());
            ((TextView) convertView.findViewById(R.id.tv_photo_album_count)).setText("(" + album.getCount() + ")");
            return convertView;
        }
    }
}
