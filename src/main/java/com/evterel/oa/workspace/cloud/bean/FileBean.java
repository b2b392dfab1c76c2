/*
 * Describes one cloud entry as received, plus a select flag kept only on the client. type and
 * is_share are strings, so they must be compared with equals("1") or equals("2"), never as
 * numbers. isPublic and noreadcount are ints that stay 0 when absent. file_path is empty for
 * folders, so check type before reading it.
 */
package com.evterel.oa.workspace.cloud.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.base.bean.CommonIconBean;

/**
 * One entry of a cloud folder list or search result: a folder (type "1") or a file (type "2").
 * select is local list state.
 */
public class FileBean extends BaseModel {
    private String id;
    /**
     * "1" 文件夹, "2" 文件
     */
    private String type;
    /**
     * The display name, kept apart from ext; joining the two for a full file name is left to
     * callers.
     */
    private String title;
    private String ext;
    /**
     * "1" 公司共享, "2" 我的文件
     */
    private String is_share;
    /**
     * 1 时公司共享的文件可以选中
     */
    private int isPublic;
    /**
     * 未读数
     */
    private int noreadcount;
    /**
     * 附件id
     */
    private String file;
    /**
     * 文件信息(文件夹为空)
     */
    private CommonIconBean file_path;
    /**
     * Not part of the reply; it starts false and is changed only through setSelect, so a freshly
     * built entry always begins unselected.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getNoreadcount() {
        return noreadcount;
    }

    public void setNoreadcount(int noreadcount) {
        this.noreadcount = noreadcount;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public CommonIconBean getFile_path() {
        return file_path;
    }

    public void setFile_path(CommonIconBean file_path) {
        this.file_path = file_path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
