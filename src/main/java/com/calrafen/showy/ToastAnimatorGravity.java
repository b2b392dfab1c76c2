/*
 * Sides of an anchor view, used to place an anchored toast.
 */
package com.calrafen.showy;

public enum ToastAnimatorGravity {
    right, left, top, bottom,center
}
