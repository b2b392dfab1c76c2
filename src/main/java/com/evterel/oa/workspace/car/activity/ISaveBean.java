/*
 * Pairs any value with a Class object through getter and setter pairs.
 */
package com.evterel.oa.workspace.car.activity;

public interface ISaveBean {

    Object getValue();

    void setValue(Object value);

    Class getaClass();

    void setaClass(Class aClass);
}
