/*
 * Serializable holder for one image folder as built by the media-store scan: its name, how many
 * images it has, the id and path of the first image recorded, and those images as PhotoItem
 * objects.
 */
package com.evterel.oa.base.wight.album.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoAibum implements Serializable {
    private String name;
    /**
     * Kept apart from photoList, so it matches the list's size only if callers update both
     * together.
     */
    private int count;

    private String photoFirstID;// ID
    private String photoFirstPath;// 路径
    private ArrayList<PhotoItem> photoList;//  存放PhotoItem

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPhotoFirstID() {
        return photoFirstID;
    }

    public void setPhotoFirstID(String photoFirstID) {
        this.photoFirstID = photoFirstID;
    }

    public String getPhotoFirstPath() {
        return photoFirstPath;
    }

    public void setPhotoFirstPath(String photoFirstPath) {
        this.photoFirstPath = photoFirstPath;
    }

    public ArrayList<PhotoItem> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<PhotoItem> photoList) {
        this.photoList = photoList;
    }

    @Override
    public String toString() {
        // Labels name as title and photoList as newList in the text.
        return "PhotoAibum [title=" + name + ", count=" + count
                + ", photoFirstID=" + photoFirstID + ", photoFirstPath="
                + photoFirstPath + ", newList=" + photoList + "]";
    }

}
