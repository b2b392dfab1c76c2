/*
 * Preset animation durations in milliseconds; quick (250) is the default.
 */
package com.calrafen.showy;

public enum ToastAnimatorSpeed {
    quick(250), mid(500), low(1000),Normal(0);
    private long speed;
    ToastAnimatorSpeed(long speed){
        this.speed=speed;
    }
    public long getSpeed(){
        return speed;
    }
}
