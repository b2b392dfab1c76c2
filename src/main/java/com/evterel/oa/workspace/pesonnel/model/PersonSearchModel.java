/*
 * Contract for searching people by a text and an isRole flag, reporting to a PersonSearchListener.
 */
package com.evterel.oa.workspace.pesonnel.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.pesonnel.model.iml.PersonSearchModelImpl;

public interface PersonSearchModel extends IBaseBiz {
    void searchPerson(String searchContent, int isRole, PersonSearchModelImpl.PersonSearchListener listener);
}
