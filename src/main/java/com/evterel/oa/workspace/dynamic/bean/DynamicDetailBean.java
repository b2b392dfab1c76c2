/*
 * Carries one item's detail fields, set through plain setters and read back through getters, with
 * no checks, defaults or conversion between them. Besides the scalar fields it holds three lists:
 * recommended entries as RecommendEntity, pdf entries as Pdf_fileEntity, and attachments as
 * CommonIconBean. Flags and timestamps are ints, while add_file and pdf are Strings even though
 * the sample shows numbers for them. Both nested types are non-static inner classes, so creating
 * an instance of either needs an enclosing DynamicDetailBean.
 */
package com.evterel.oa.workspace.dynamic.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.base.bean.CommonIconBean;

import java.util.List;

public class DynamicDetailBean extends BaseModel {

    /**
     * recommend : [{"id":21,"title":"哪块回家nn","create_time":1431322206},{"id":18,"title":"哪块回家","create_time":1430806405},{"id":9,"title":"我的家在东北","create_time":1429235291},{"id":22,"title":"我的家在东北","create_time":1431324766},{"id":24,"title":"我的家在东北","create_time":1431324845}]
     * pdf_file : []
     * is_share : 0
     * create_time : 1431409939
     * weight : 500
     * add_file : 17
     * pid : 0
     * source : 作者
     * title : 好啊
     * content : <p>bdafdsgjhbhiuiuio</p>
     * is_top : 0
     * update_time : 1432197032
     * pdf : 17
     * is_push : 0
     * is_del : 0
     * id : 29
     * tag : 好19
     * menu_id : 77
     */

    private String leader;
    /**
     * Set as a whole list, and the getter returns this same list object, so edits made through the
     * returned list change this bean's contents.
     */
    private List<RecommendEntity> recommend;//推荐
    private List<Pdf_fileEntity> pdf_file;//pdf文件
    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are stored unchanged and
     * callers decide how to treat them; is_top, is_push and is_del work the same way.
     */
    private int is_share;//是否共享[0->不共享,1->共享]
    /**
     * An int tops out at 2147483647, so a seconds value such as the sample 1431409939 fits but a
     * millisecond value would overflow; update_time has the same limit.
     */
    private int create_time;//创建时间
    private int weight;//权重
    /**
     * A single String, separate from the file list below; the sample gives it the same number as
     * pdf.
     */
    private String add_file;//附件
    private int pid;
    private String source;//来源
    private String title;//标题
    private String content;//内容
    private int is_top;//是否置顶[0->不置顶,1->置顶]
    private int update_time;//修改时间
    private String pdf;
    private int is_push;//是否推荐[0->不推荐,1->推荐]
    private int is_del;//是否删除[0->未删除,1->已删除]
    private int id;
    private String tag;//标签
    private int menu_id;//菜单ID
    /**
     * Attachments as parsed icon beans, kept apart from add_file, and nothing here keeps the two
     * in step.
     */
    private List<CommonIconBean> file;//附件

    public List<CommonIconBean> getFile() {
        return file;
    }

    public void setFile(List<CommonIconBean> file) {
        this.file = file;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setPdf_file(List<Pdf_fileEntity> pdf_file) {
        this.pdf_file = pdf_file;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMenu_id(int menu_id) {
        this.menu_id = menu_id;
    }

    /**
     * leader has a getter and setter but no entry in the sample above, and it stays null until
     * set.
     */
    public String getLeader() {
        return leader;
    }

    public List<Pdf_fileEntity> getPdf_file() {
        return pdf_file;
    }

    public int getIs_share() {
        return is_share;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getWeight() {
        return weight;
    }

    public String getAdd_file() {
        return add_file;
    }

    public int getPid() {
        return pid;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getPdf() {
        return pdf;
    }

    public int getIs_push() {
        return is_push;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getMenu_id() {
        return menu_id;
    }

    public void setRecommend(List<RecommendEntity> recommend) {
        this.recommend = recommend;
    }

    public List<RecommendEntity> getRecommend() {
        return recommend;
    }

    /**
     * One element of recommend: an id, a title and an int create_time with the same int range as
     * the outer bean's timestamps.
     */
    public class RecommendEntity {
        /**
         * id : 21
         * title : 哪块回家nn
         * create_time : 1431322206
         */


        private int create_time;
        private int id;
        private String title;

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One element of pdf_file, describing a stored file by extension, save path, size, name, saved
     * name and id.
     */
    public class Pdf_fileEntity {
        /**
         * ext : png
         * savepath : Public/Uploads/Attachment/2015-05-17/
         * size : 4867
         * name : logo.png
         * savename : 55585433cf68c988106441.png
         * id : 17
         */

        private String ext;
        /**
         * savepath and savename are kept as separate Strings, and nothing here joins them into one
         * path.
         */
        private String savepath;
        /**
         * An int caps size at 2147483647, so a larger value in the data would not fit this field.
         */
        private int size;
        private String name;
        private String savename;
        private int id;

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setSavepath(String savepath) {
            this.savepath = savepath;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSavename(String savename) {
            this.savename = savename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExt() {
            return ext;
        }

        public String getSavepath() {
            return savepath;
        }

        public int getSize() {
            return size;
        }

        public String getName() {
            return name;
        }

        public String getSavename() {
            return savename;
        }

        public int getId() {
            return id;
        }
    }
}
