/*
 * Pairs two ModelRuleBean parts from one response, one for permissions and one for counts. Either
 * part may be null when never set, so a reader must check it before reading a field.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 模块的权限与待办数（getreadnum）：rule 中 1 表示有该功能的权限，number 中是该功能的待办数量，
 * 两者的键名相同，都按 ModelRuleBean 的字段读取
 */
public class ModelEventBean extends BaseModel {
    private ModelRuleBean rule;
    private ModelRuleBean number;

    public ModelRuleBean getRule() {
        return rule;
    }

    public void setRule(ModelRuleBean rule) {
        this.rule = rule;
    }

    public ModelRuleBean getNumber() {
        return number;
    }

    public void setNumber(ModelRuleBean number) {
        this.number = number;
    }
}
