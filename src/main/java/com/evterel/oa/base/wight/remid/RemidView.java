/*
 * An empty class: it holds no state and defines no behaviour.
 */
package com.evterel.oa.base.wight.remid;

public class RemidView {
}
