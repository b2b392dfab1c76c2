/*
 * Describes one gallery entry, a local file path or network URL with an optional id. Its display
 * name, file size and network flag are derived when the path and id are set. Equality and hashing
 * use only id and path, so two beans with the same pair match each other in collections whatever
 * their index, name or size.
 */
package com.evterel.oa.base.uploadiamge.bean;

import android.text.TextUtils;

import com.evterel.oa.base.uploadiamge.Gallery;

import java.io.File;
import java.io.Serializable;

public class ImageBean implements Serializable {
	/**
	 * -1 means no selection number; getStrIndex shows the number only while
	 * Gallery.showSelectNumber is set.
	 */
	public int index=-1;
	public String id ="";//用来标识唯一的
	public String path ="";//指路径   本地文件的路径  网络URL
	private boolean isNet = false;
	private String name ="";
	private boolean isCache = true;
	private long size = 0;
	public ImageBean(String path) {
		setPath(path);
	}
	public ImageBean(String id,String path,boolean isCache) {
		this.setId(id);
		this.setPath(path);
		this.setCache(isCache);
	}
	public ImageBean(String id,String path) {
		this.setId(id);
		this.setPath(path);
		this.setCache(true);
	}
	public ImageBean(String id,String path,String name) {
		this.setId(id);
		this.setPath(path);
		this.setName(name);
		this.setCache(true);
	}
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public int getIndex() {
		return index;
	}
	public String getStrIndex() {
		// Returns "" when numbers are hidden or index is -1, and otherwise the number as text, so
		// index 3 gives "3".
		return Gallery.showSelectNumber?index==-1?"":""+index:"";
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getId() {
		return id;
	}

	/**
	 * A non-empty id marks the bean as network-backed, and an empty or null id marks it as local;
	 * setNet can override the flag later.
	 */
	public void setId(String id) {
		this.id = id;
		if (TextUtils.isEmpty(id)){
			isNet=false;
		}else {
			isNet=true;
		}
	}

	/**
	 * path must not be null, because new File(path) is built first. Size is read only for an
	 * existing file, so a URL keeps its previous size.
	 */
	public void setPath(String path) {
		this.path = path;
		File file = new File(path);
		if (file.exists()){
			setSize(file.length());
		}
		if (TextUtils.isEmpty(path)){
			index=-1;
		}
		try {
			// The name is the text between the last slash and the last dot: "/a/b/photo.jpg" and
			// "photo.jpg" both give "photo", and "readme" stays as it is. If the last dot comes
			// before the last slash, as in "/a.b/c", substring throws and the catch uses the whole
			// path.
			if(path.lastIndexOf("/")>-1&&path.lastIndexOf(".")>-1){
				setName(path.substring(path.lastIndexOf("/")+1, path.lastIndexOf(".")));
			}else if(path.lastIndexOf(".")>-1){
				setName(path.substring(0, path.lastIndexOf(".")));
			}else{
				setName(path);	
			}
		
		} catch (Exception e) {
			setName(path);
		}
	}

	public String getPath() {
		return path;
	}

	public boolean isNet() {
		return isNet;
	}

	public void setNet(boolean net) {
		isNet = net;
	}


	/**
	 * Returns the text after the last dot, without the dot, so "a.tar.gz" gives "gz"; it returns
	 * "" for an empty path or a path with no dot.
	 */
	public String getExt(){
		String extName="";
		if (!TextUtils.isEmpty(path)&&path.lastIndexOf(".")>-1){
			extName=path.substring(path.lastIndexOf(".")+1);
		}
		return extName;
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCache() {
		return isCache;
	}

	public void setCache(boolean isCache) {
		this.isCache = isCache;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ImageBean imageBean = (ImageBean) o;

		if (id != null ? !id.equals(imageBean.id) : imageBean.id != null) return false;
		return path != null ? path.equals(imageBean.path) : imageBean.path == null;

	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (path != null ? path.hashCode() : 0);
		return result;
	}
}
