/*
 * Holds the text of a seal-use form as strings, plus a list of images. Setters store values as
 * given. Every String getter returns the stored value trimmed, or an empty string when it is null,
 * so a String getter never returns null. getImages is the one getter that returns its field
 * unchanged, and it can return null.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.ArrayList;

public class SealUseDeatailBean extends BaseModel {
    private String applay;//申请人(当前申请单的申请人)
    private String startData;//使用日期
    private String fileName;
    private String fileNumber;
    private String sendOrigin;
    private String fileCount;
    private String leaderName;
    private String selectSeal;

    /**
     * Trimming happens on each read, so the stored value keeps its whitespace. For example, after
     * setSelectSeal("  A "), getSelectSeal() returns "A" while the field still holds "  A ".
     */
    public String getSelectSeal() {
        // String.trim removes only characters up to U+0020, so full-width spaces (U+3000) at
        // either end are kept.
        return  selectSeal != null ? selectSeal.trim():"";
    }

    public void setSelectSeal(String selectSeal) {
        this.selectSeal = selectSeal;
    }

    public String getApplay() {
        return applay != null ? applay.trim():"";
    }

    public void setApplay(String applay) {
        this.applay = applay;
    }

    public String getStartData() {
        return startData != null ? startData.trim():"";
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    public String getFileName() {
        return fileName != null ? fileName.trim():"";
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileNumber() {
        return  fileNumber != null ? fileNumber.trim():"";
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getSendOrigin() {
        return  sendOrigin != null ? sendOrigin.trim():"";
    }

    public void setSendOrigin(String sendOrigin) {
        this.sendOrigin = sendOrigin;
    }

    public String getFileCount() {
        return fileCount != null ? fileCount.trim():"";
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getLeaderName() {
        return leaderName != null ? leaderName.trim() :"";
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    /**
     * sealDetail is declared below its accessors. It reads as "" while null.
     */
    public String getSealDetail() {
        return sealDetail != null ? sealDetail.trim():"";
    }

    public void setSealDetail(String sealDetail) {
        this.sealDetail = sealDetail;
    }

    private String sealDetail;

    /**
     * Returns the stored list itself, or null if setImages was never called, unlike the String
     * getters.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getImages.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    private ArrayList<String> images;

    private String next;
    private String sms;//审批意见写入短信

    /**
     * A whitespace-only value, such as "   ", reads as "", the same as null.
     */
    public String getNext() {
        return next != null ? next.trim():"";
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getSms() {
        return sms != null ? sms.trim():"";
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
