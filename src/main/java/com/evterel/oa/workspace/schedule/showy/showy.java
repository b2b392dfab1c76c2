/*
 * Minimal ShowyToas subclass: it returns 0 as its layout id and uses the bottomSnack animator. Its
 * initViewListener is empty, so it attaches no click handlers of its own.
 */
package com.evterel.oa.workspace.schedule.showy;

import android.content.Context;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;

import java.util.ArrayList;

public class showy extends ShowyToas {
    public showy(Context mContext, ArrayList<IToast> mToastyList) {
        super(mContext, mToastyList);
    }

    @Override
    public int getView() {
        return 0;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public void initViewListener() {

    }
}
