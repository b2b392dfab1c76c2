/*
 * Serializable data holder for one picture or attachment, so it can be put in a Bundle or an
 * Intent. The string constructors turn the media store ID into an int, while count is set only
 * through its setter.
 */
package com.evterel.oa.base.wight.album.bean;

import java.io.Serializable;

/**
 * 一张图片（或附件）：媒体库 ID、路径、MIME 类型、标题、是否选中，以及在列表中的序号
 */
public class PhotoItem implements Serializable {

    private int id;
    private String photoPath;
    private String photoType;
    private String photoTitle;
    private boolean select;
    /**
     * Stays 0 from both constructors; only setCount changes it.
     */
    private int count;

    public PhotoItem() {
    }

    /**
     * photoID is the media store _ID, a number in text form.
     */
    public PhotoItem(String photoID, String photoPath, String photoType, String photoTitle) {
        this(photoID, photoPath, photoType, photoTitle, false);
    }

    public PhotoItem(String photoID, String photoPath, String photoType, String photoTitle, boolean select) {
        // parseInt throws NumberFormatException for a null or non-numeric ID; for example "42"
        // becomes 42, but "abc" fails.
        this.id = Integer.parseInt(photoID);
        this.photoPath = photoPath;
        this.photoType = photoType;
        this.photoTitle = photoTitle;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoTitle() {
        return photoTitle;
    }

    public void setPhotoTitle(String photoTitle) {
        this.photoTitle = photoTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
