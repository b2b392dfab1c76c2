/*
 * A bottom menu shown as a ShowyToas with the bottomSnack animation and the p2pmessage_bottombar
 * layout. Tapping the root view hides it, and setOnclicListener sends the history, search, delete
 * and cancel buttons to one caller-supplied listener.
 */
package com.evterel.oa.home.session.activity;

import android.content.Context;
import android.view.View;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.evterel.oa.R;

import java.util.ArrayList;

public class ShoyMenu extends ShowyToas {
    public ShoyMenu(Context context, ArrayList<IToast> iToasts) {
        super(context, iToasts);

    }

    @Override
    public int getView() {
        // The layout must contain the history, search, delete, cancel and anim_item_targetview
        // ids, or the findViewById calls below return null and throw when used.
        return R.layout.p2pmessage_bottombar;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public void initViewListener() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the root hides the menu; child buttons that have their own listener
                // consume their own clicks.
                hide();
            }
        });
    }

    /**
     * All four buttons share one listener, so the caller tells them apart with v.getId().
     */
    public void setOnclicListener(View.OnClickListener listener) {
        mView.findViewById(R.id.history).setOnClickListener(listener);
        mView.findViewById(R.id.search).setOnClickListener(listener);
        mView.findViewById(R.id.delete).setOnClickListener(listener);
        mView.findViewById(R.id.cancel).setOnClickListener(listener);
    }

    @Override
    public View getTargetView() {
        return mView.findViewById(R.id.anim_item_targetview);
    }
}
