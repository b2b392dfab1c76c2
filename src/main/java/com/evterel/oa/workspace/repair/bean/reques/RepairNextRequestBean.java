/*
 * Holds six public Strings, repair_id, user_id, the two opinion texts, person_liu and is_mes,
 * which the constructor sets in that order without checks.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairNextRequestBean extends CommonModel {
    public String repair_id;
    public String user_id;
    public String dept_opinion;
    public String office_opinion;
    public String person_liu;
    public String is_mes;

    /**
     * dept_opinion comes before office_opinion in the argument list, and both are Strings, so
     * swapping them compiles with no error.
     */
    public RepairNextRequestBean(String repair_id, String user_id, String dept_opinion, String office_opinion, String person_liu, String is_mes) {
        this.repair_id = repair_id;
        this.user_id = user_id;
        this.dept_opinion = dept_opinion;
        this.office_opinion = office_opinion;
        this.person_liu = person_liu;
        this.is_mes = is_mes;
    }
}
