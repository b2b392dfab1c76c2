package com.evterel.oa.base.bean;

import java.io.Serializable;

/**
 * 
 * 类描述：基础JavaBean
 */
public class BaseModel implements Serializable {
}
