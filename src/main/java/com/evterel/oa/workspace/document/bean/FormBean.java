/*
 * Wraps a list of key/value FormItemBean entries under data.item, matching the JSON shape shown on
 * the field. The form screens read this list from an intent extra to fill their inputs, and build
 * a new one to send their edits back.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 *  信息列表bean
 */
public class FormBean extends BaseModel {
    /**
     * data : {"item":[{"key":"OPINION","value":"请该领导核阅"},{"key":"IDEN","value":"yzb"},{"key":"NODEID","value":"39723"}]}
     */

    private Item data;

    public Item getData() {
        return data;
    }

    public void setData(Item data) {
        this.data = data;
    }

    /**
     * The holder puts the list under data.item; item may be null, which the form screens check
     * before they iterate.
     */
    public static class Item extends BaseModel {
        private List<FormItemBean> item;

        public List<FormItemBean> getItem() {
            return item;
        }

        public void setItem(List<FormItemBean> item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "FormBean{" +
                "data=" + data +
                '}';
    }
}
