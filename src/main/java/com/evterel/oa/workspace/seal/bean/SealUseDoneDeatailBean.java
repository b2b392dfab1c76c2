/*
 * Holds the details of a seal-use request that has already been handled: applicant, seal used,
 * time, file name, number, origin and copy count, drafting department leader, next step, free-text
 * detail and a list of image strings. Each String getter trims the stored value on read and turns
 * null into "", so callers get a non-null String. Setters store values as given. The image list is
 * the one exception: it is returned exactly as stored.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.ArrayList;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean
 * @ClassName: SealUseDoneDeatailBean
 * @Description: 已办理 文件详情
 */
public class SealUseDoneDeatailBean extends BaseModel {

    /**
     * 申请人
     */
    private String applay;

    public String getApplay() {
        // Trimming happens on every read, not on write, so the field keeps the raw text; for
        // example, setApplay("  A1 ") stores "  A1 " and getApplay returns "A1".
        return applay == null ? "" : applay.trim();
    }

    public void setApplay(String applay) {
        this.applay = applay;
    }

    /**
     * 使用的哪个印章
     */
    private String selectSeal;

    public String getSelectSeal() {
        return selectSeal == null ? "" : selectSeal.trim();
    }

    public void setSelectSeal(String selectSeal) {
        this.selectSeal = selectSeal;
    }

    /**
     * 使用时间
     */
    private String startData;

    public String getStartData() {
        return startData == null ? "" : startData.trim();
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    /**
     * 印章文件名称
     */
    private String fileName;

    public String getFileName() {
        return fileName == null ? "" : fileName.trim();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 印章文件编号
     */
    private String fileNumber;

    public String getFileNumber() {
        return fileNumber == null ? "" : fileNumber.trim();
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    /**
     * 文件来源
     */
    private String sendOrigin;

    public String getSendOrigin() {
        return sendOrigin == null ? "" : sendOrigin.trim();
    }

    public void setSendOrigin(String sendOrigin) {
        this.sendOrigin = sendOrigin;
    }

    /**
     * 文件份数
     */
    private String fileCount;

    public String getFileCount() {
        // The copy count stays text and is never parsed here, so " 3 " reads back as "3" and a
        // non-numeric value is passed through unchanged.
        return fileCount == null ? "" : fileCount.trim();
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    /**
     * 拟稿部门领导
     */
    private String leaderName;

    public String getLeaderName() {
        return leaderName == null ? "" : leaderName.trim();
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    /**
     * 下一节点
     */
    private String next;

    public String getNext() {
        return next == null ? "" : next.trim();
    }

    public void setNext(String next) {
        this.next = next;
    }

    /**
     * 文件内容以及相关情况
     */
    private String sealDetail;

    public String getSealDetail() {
        return sealDetail == null ? "" : sealDetail.trim();
    }

    public void setSealDetail(String sealDetail) {
        this.sealDetail = sealDetail;
    }

    /**
     * 印章的图片列表
     */
    private ArrayList<String> images;

    /**
     * Unlike the String getters, this has no default: it returns null if nothing was set, and it
     * returns the stored list object, so changes made through the result change this bean.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
