/*
 * Names the pairs of enter and exit animator resources a toast can use. The constructor loads both
 * animators of the chosen pair through AnimatorInflater.
 */
package com.calrafen.showy;

import android.support.annotation.AnimatorRes;

public enum  TaostAnimatorType {
    Scale(R.animator.ui_dialog_enter,R.animator.ui_dialog_exit),
    bottomSnack(R.animator.ui_dialog_enter_snack_bottom_enter,R.animator.ui_dialog_enter_snack_bottom_exit);

    private int enterAnimator;
    private int exitAnimator;

    TaostAnimatorType(@AnimatorRes int enterAnimator,@AnimatorRes int exitAnimator){
        this.enterAnimator=enterAnimator;
        this.exitAnimator=exitAnimator;
    }

   public @AnimatorRes int getEnterAnimator(){
        return enterAnimator;
    }

    public int getExitAnimator(){
        return exitAnimator;
    }

}
