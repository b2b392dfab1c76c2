/*
 * The three levels repeat the same five String fields, but only the first two have a child list,
 * and the only type they share is BaseModel, so code that walks the tree must handle each level as
 * a separate type. tel is plain text rather than a list, so it must be parsed into TelBean items
 * before any number can be read.
 */
package com.evterel.oa.workspace.phone_book.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * 外部办公通讯录（Public contact / contact_search）的一个单位，最多三级：BookBean、ChildEntity、
 * ChildEntity2。没有下级的条目可以打开详情：title 名称、tel 值班电话（TelBean 数组，保存为 JSON 文本）、
 * address 联系地址、code 邮编。
 */
public class BookBean extends BaseModel {

    private String name;
    /**
     * name and title are separate fields; nothing here derives one from the other.
     */
    private String title;
    private String address;
    private String code;
    /**
     * Nothing here checks that the text is valid; a null or empty tel holds no numbers.
     */
    private String tel;
    /**
     * null until set, so a leaf test has to treat both null and an empty list as having no
     * children.
     */
    private List<ChildEntity> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this object.
     */
    public List<ChildEntity> getChild() {
        return child;
    }

    public void setChild(List<ChildEntity> child) {
        this.child = child;
    }

    /**
     * 第二级。
     */
    public static class ChildEntity extends BaseModel {

        private String name;
        private String title;
        private String address;
        private String code;
        private String tel;
        /**
         * Holds the third level, whose type has no child field of its own.
         */
        private List<ChildEntity2> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public List<ChildEntity2> getChild() {
            return child;
        }

        public void setChild(List<ChildEntity2> child) {
            this.child = child;
        }

        /**
         * 第三级，总是叶子。
         */
        public static class ChildEntity2 extends BaseModel {

            /**
             * There is no child field at this level, so this model has no fourth level.
             */
            private String name;
            private String title;
            private String address;
            private String code;
            /**
             * Stored as text like the other levels and parsed the same way.
             */
            private String tel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
