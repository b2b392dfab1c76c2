/*
 * Keeps a context and a list of icon beans for an image grid and builds center-cropped image views
 * for its cells. On a click it turns every icon path into a full server address and opens the
 * picture viewer at the clicked index. The list can be replaced through the setter, and the click
 * handler reads the list passed to it, not the stored one.
 */
package com.evterel.oa.base.view.eight;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.Context;
import android.widget.ImageView;

import com.evterel.oa.home.activity.WatchPictureActivity;
import com.evterel.oa.home.bean.ForumListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片GridView布局适配器
 */
public class EightGridViewAdapter implements Serializable{
	protected Context context;
	private List<ForumListBean.IconBean> imageInfo;

	public EightGridViewAdapter(Context context, List<ForumListBean.IconBean> imageInfo) {
		this.context = context;
		this.imageInfo = imageInfo;
	}

	/**
	 * 查看大图
	 * @param context
	 * @param eightGridView
	 * @param index
	 * @param imageInfo
	 */
	protected void onImageItemClick(final Context context, EightGridView eightGridView, int index, List<ForumListBean.IconBean> imageInfo) {
		ArrayList<String> paths = new ArrayList<>();
		for (int i = 0; i < imageInfo.size(); i++) {
			String path=imageInfo.get(i).getPath();
			// Drops the first character of the path before adding ROOT_SERVER, so "/a/b.jpg"
			// becomes ROOT_SERVER + "a/b.jpg"; each path must be non-empty, or substring(1)
			// throws.
			paths.add(BaseConfig.ROOT_SERVER+path.substring(1));
		}

		WatchPictureActivity.start(context,paths,index,false);
	}



	/**
	 * 方法控制ImageView一些属性
	 */
	protected ImageView generateImageView(Context context){
		EightGridViewWrapper imageView = new EightGridViewWrapper(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}


	public List<ForumListBean.IconBean> getImageInfo() {
		return imageInfo;
	}

	public void setImageInfoList(List<ForumListBean.IconBean> imageInfo) {
		this.imageInfo = imageInfo;
	}
}
