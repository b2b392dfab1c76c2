package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 撤回前的身份校验（Paper/withdrawlogin）返回的 data；调用方只看是否成功，不读其中内容
 */
public class DocumentUserBean extends BaseModel {
}
