/*
 * Callback fired when a dialog is cancelled.
 */
package com.evterel.oa.base.wight.datapick.listener;

public interface OnCancelDialogListener {

    void cancel();

}
