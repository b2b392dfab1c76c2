/*
 * Gives request beans a toString that joins their public fields into the form k1=v1&k2=v2.
 */
package com.evterel.oa.base.bean;

import java.lang.reflect.Field;

/**
 * 
 * 类描述：基本JavaBean，所有公共bean都继承此类
 */
public class CommonModel extends BaseModel {

	/**
	 * 把属性concat成格式：k1=v1&k2=v2&k3=v3
	 * */
	@Override
	public String toString() {
        String params = "";
		// getFields sees only public fields, including inherited ones, in no guaranteed order.
		// Values are not URL-encoded, and a null value prints as "null". No fields yields "".
		Field[] fields = this.getClass().getFields();
		try {
			if(fields.length==1){
				params = fields[0].getName()+"="+fields[0].get(this);
			}else{
				for (int i=0;i<fields.length;i++) {
					if(i==0){
						params += fields[i].getName()+"="+fields[i].get(this);
					}else{
						params += ("&"+fields[i].getName()+"="+fields[i].get(this));
					}
				}
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return params;
	}
}
