/*
 * Opens one server-hosted file in a DJContentView: newInstance stores the PhotoItem in the
 * arguments, onCreate reads it back, onCreateView builds a full-size view and starts the load, and
 * onDestroyView frees that view's resources.
 */
package com.evterel.oa.base.wight.album.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dianju.showpdf.DJContentView;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.fragment.RootFragment;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.base.wight.album.bean.PhotoItem;

/**
 * aip 签章文件预览页：用点聚的 DJContentView 打开服务器上的文件
 */
public class AipDetailFragment extends RootFragment {

    private PhotoItem item;
    private DJContentView contentView;

    public static AipDetailFragment newInstance(PhotoItem item) {
        AipDetailFragment f = new AipDetailFragment();
        Bundle args = new Bundle();
        // PhotoItem is Serializable, which lets it ride in the arguments Bundle that onCreate
        // reads back under the same key.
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
        LinearLayout area = new LinearLayout(getContext());
        area.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView = new DJContentView(getContext());
        area.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no item or no path, the page stays an empty container.
        if (item != null && item.getPhotoPath() != null) {
            // the path may or may not carry the server root; it is opened with it
            String url = BaseConfig.ROOT_SERVER + item.getPhotoPath().replace(BaseConfig.ROOT_SERVER, "");
            DJUtils.loadHttpAip(getContext(), contentView, "", "", url, "aip");
        }
        return area;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentView != null) {
            // Each onCreateView makes a new DJContentView, so the one being torn down is released
            // here; the null check covers a view that was never created.
            contentView.disposeResource();
        }
    }
}
