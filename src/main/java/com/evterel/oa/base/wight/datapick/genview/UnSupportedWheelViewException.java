/*
 * Checked exception that keeps its message in mistake as well as passing it to the superclass.
 */
package com.evterel.oa.base.wight.datapick.genview;

public class UnSupportedWheelViewException extends Exception {
    private static final long serialVersionUID = 1894662683963152958L;
    String mistake;

    public UnSupportedWheelViewException() {
        super();
        // The no-argument constructor calls super() with no message, so getMessage() is null here
        // and only getError() returns this text.
        mistake = "Only support List, Map,String Array,Cursor,SparseArray,SparseBooleanArray,SparseIntArray,Vector, and basic culture type";
    }

    public UnSupportedWheelViewException(String err) {
        super(err);
        mistake = err;
    }

    public String getError() {
        return mistake;
    }
}
