/*
 * Adds one query-string constant to the shared BaseConfig interface.
 */
package com.evterel.oa.workspace.seal;

import com.evterel.oa.base.bean.BaseConfig;

public interface SealConfig extends BaseConfig {
    String SEAL_NO_HANDLER = "_R=Modules&_M=JDI&_C=Chapter&_A=notHandle";
}
