/*
 * Shows the image of the ImageBean passed through newInstance in a PhotoView. onCreateView reads
 * the bean from the "ITEM" argument and inflates the layout. onViewCreated then loads the bean's
 * path into the view with Glide, using the shared centre-inside options from ImageUtils, so it
 * depends on the bean read just before.
 */
package com.evterel.oa.base.uploadiamge.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evterel.oa.R;
import com.evterel.oa.base.fragment.RootFragment;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.ImageUtils;
import com.evterel.oa.base.uploadiamge.zoom.PhotoView;

public class ImageDetailFragment extends RootFragment {

    private PhotoView photoView;
    private ImageBean imageBean;

    public static ImageDetailFragment newInstance(ImageBean item) {

        ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ITEM", item);
        imageDetailFragment.setArguments(bundle);

        return imageDetailFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments come from newInstance. A fragment built any other way has none here.
        imageBean = (ImageBean) getArguments().getSerializable("ITEM");
        return inflater.inflate(R.layout.gallery_detail_image, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = (PhotoView) view.findViewById(R.id.photoview);
        // centerInsideOptions scales the image to fit inside the view without cropping, with a
        // 20-second timeout and both caches in use.
        ImageUtils.loadImage(getContext(), imageBean.getPath(), photoView, ImageUtils.centerInsideOptions());
    }


}
