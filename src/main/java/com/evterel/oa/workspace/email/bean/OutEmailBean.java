package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One entry of the wmail list in the mailbox summary (EmailBean). No screen reads its contents.
 */
public class OutEmailBean extends BaseModel {
}
