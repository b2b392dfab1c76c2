/*
 * Holds document details in two parts: an icon of type DocumentLimitBean and a data item. The
 * inner DocumentDetailsItem gathers an id, a DocumentInfoBean, lists of DocumentFlowBean,
 * SignBean, CommonIconBean, DocumentKeyboardBean, DocumentContentBean and DocumentApproveBean, and
 * a set of String and int values. Nothing here validates or derives data: callers fill the fields
 * through the setters and read them back through the getters. Printing the wrapper also prints the
 * nested item, and each list inside prints through its element beans' own toString.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.base.bean.CommonIconBean;

import java.util.List;

public class DocumentDetailsBean extends BaseModel{

    /**
     * This field is typed DocumentLimitBean, not the imported CommonIconBean; CommonIconBean is
     * used only for the file list inside the item.
     */
    private DocumentLimitBean icon;
    private DocumentDetailsItem data;

    public DocumentLimitBean getIcon() {
        return icon;
    }

    public void setIcon(DocumentLimitBean icon) {
        this.icon = icon;
    }

    public DocumentDetailsItem getData() {
        return data;
    }

    public void setData(DocumentDetailsItem data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DocumentDetailsBean{" +
                "data=" + data +
                ", icon=" + icon +
                '}';
    }

    /**
     * As a non-static inner class, each instance holds a reference to an enclosing
     * DocumentDetailsBean, so code outside that class must create one through an existing wrapper,
     * as wrapper.new DocumentDetailsItem().
     */
    public class DocumentDetailsItem extends BaseModel {

        private String id;
        private DocumentInfoBean info;
        private List<DocumentFlowBean> splist;
        /**
         * Because the field itself is named getqianming, its accessors come out as getGetqianming
         * and setGetqianming.
         */
        private List<SignBean> getqianming;
        private List<CommonIconBean> file;
        private List<DocumentKeyboardBean> jianpan;
        private String withdraw;
        private String nextuser;
        private String liuyan;
        private List<DocumentContentBean> paperarray;
        private List<DocumentApproveBean> spdarray;
        private String ext;
        private String path;
        private String spdstatus;

        /**
         * is_jld and is_cz_zw are ints and read as 0 when never set, whereas zwpath, zwext and
         * every field above default to null.
         */
        private int is_jld;
        private String zwpath;
        private String zwext;
        private int is_cz_zw;
        public int getIs_jld() {
            return is_jld;
        }

        public void setIs_jld(int is_jld) {
            this.is_jld = is_jld;
        }

        public String getZwext() {
            return zwext;
        }

        public void setZwext(String zwext) {
            this.zwext = zwext;
        }

        public String getZwpath() {
            return zwpath;
        }

        public void setZwpath(String zwpath) {
            this.zwpath = zwpath;
        }

        public int getIs_cz_zw() {
            return is_cz_zw;
        }

        public void setIs_cz_zw(int is_cz_zw) {
            this.is_cz_zw = is_cz_zw;
        }

        public List<CommonIconBean> getFile() {
            return file;
        }

        /**
         * The list is kept by reference, with no copy and no null check; every list setter in this
         * item behaves the same way.
         */
        public void setFile(List<CommonIconBean> file) {
            this.file = file;
        }

        public List<DocumentKeyboardBean> getJianpan() {
            return jianpan;
        }

        public void setJianpan(List<DocumentKeyboardBean> jianpan) {
            this.jianpan = jianpan;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }

        public String getNextuser() {
            return nextuser;
        }

        public void setNextuser(String nextuser) {
            this.nextuser = nextuser;
        }

        public String getLiuyan() {
            return liuyan;
        }

        public void setLiuyan(String liuyan) {
            this.liuyan = liuyan;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<DocumentContentBean> getPaperarray() {
            return paperarray;
        }

        public void setPaperarray(List<DocumentContentBean> paperarray) {
            this.paperarray = paperarray;
        }

        public List<DocumentApproveBean> getSpdarray() {
            return spdarray;
        }

        public void setSpdarray(List<DocumentApproveBean> spdarray) {
            this.spdarray = spdarray;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSpdstatus() {
            return spdstatus;
        }

        public void setSpdstatus(String spdstatus) {
            this.spdstatus = spdstatus;
        }

        public DocumentInfoBean getInfo() {
            return info;
        }

        public void setInfo(DocumentInfoBean info) {
            this.info = info;
        }

        public List<DocumentFlowBean> getSplist() {
            return splist;
        }

        public void setSplist(List<DocumentFlowBean> splist) {
            this.splist = splist;
        }

        public List<SignBean> getGetqianming() {
            return getqianming;
        }

        public void setGetqianming(List<SignBean> getqianming) {
            this.getqianming = getqianming;
        }

        @Override
        public String toString() {
            return "DocumentDetailsItem{" +
                    "jianpan=" + jianpan +
                    ", withdraw='" + withdraw + '\'' +
                    ", nextuser='" + nextuser + '\'' +
                    ", liuyan='" + liuyan + '\'' +
                    ", id='" + id + '\'' +
                    ", paperarray=" + paperarray +
                    ", spdarray=" + spdarray +
                    ", ext='" + ext + '\'' +
                    ", path='" + path + '\'' +
                    ", spdstatus='" + spdstatus + '\'' +
                    ", info=" + info +
                    ", splist=" + splist +
                    ", getqianming=" + getqianming +
                    ", fils=" + file +
                    '}';
        }
    }
}
