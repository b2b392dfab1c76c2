/*
 * Shows a full-screen overlay with the bottomSnack animation and offers three choices. Tapping the
 * backdrop just hides it. Tapping a choice sends that view's text to the GetString listener and
 * then hides it, so setGetStringListener must be called before any choice is tapped.
 */
package com.evterel.oa.workspace.car.showy;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.evterel.oa.R;

import java.util.ArrayList;

public class CarUseSelect extends ShowyToas implements View.OnClickListener {

    /**
     * Receives the tapped choice's text; it is null until setGetStringListener is called.
     */
    private GetString getString;

    public CarUseSelect(Context context, ArrayList<IToast> iToasts) {
        super(context,iToasts);
    }

    @Override
    public int getView() {
        return R.layout.activity_car_use_anim_layout;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public FrameLayout.LayoutParams getParams() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both width and height.
        return new FrameLayout.LayoutParams(-1,-1);
    }

    @Override
    public long getSpeed() {
        return 300;
    }

    @Override
    public void getViewListener() {
    }

    public void setGetStringListener(GetString getString){
        this.getString = getString;
    }

    @Override
    public void initViewListener() {
        // The root view catches taps that land outside the three choices and closes the overlay.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        mView.findViewById(R.id.anim_item_metting).setOnClickListener(this);
        mView.findViewById(R.id.anim_item_see).setOnClickListener(this);
        mView.findViewById(R.id.anim_item_activity).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cast requires each registered choice to be a TextView, and getString is called
        // without a null check.
        getString.getString(((TextView)view).getText().toString());
        hide();
    }

    @Override
    public View getTargetView() {
        return mView.findViewById(R.id.anim_item_targetview);
    }

}
