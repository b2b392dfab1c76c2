/*
 * A bottom-anchored menu built on the showy toast base class, using a fixed layout, the
 * bottomSnack animation, full-width wrap-content layout params and zero side margins. Callers load
 * it through setItems, which replaces the stored labels and callbacks. Both lists are copied into
 * the menu's own lists, so later changes to the caller's lists do not reach it.
 */
package com.evterel.oa.workspace.reimburse.showy;

import android.content.Context;
import android.widget.FrameLayout;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;

import java.util.ArrayList;
import java.util.List;

public class ShowMenu  extends ShowyToas {
    private List<String> names = new ArrayList<>();
    private SuperBaseAdapter<String> adapterName;
    private int total = 1;
    private int index = 1;
    /**
     * Public and mutable, so outside code can change the callbacks without going through setItems.
     */
    public List<CallBack> callBacks = new ArrayList<>();

    public ShowMenu(Context context, ArrayList<IToast> iToasts) {
        super(context, iToasts);
    }
    @Override
    public int getView() {
        return R.layout.activity_reimburse_showmenu;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    public void initPopupWindow() {

    }

    @Override
    public void initViewListener() {

    }

    public void dismissAnimator() {

    }

    @Override
    public int getMarginLeft() {
        return 0;
    }

    @Override
    public int getMarginRight() {
        return 0;
    }


    @Override
    public FrameLayout.LayoutParams getParams() {

        // Full parent width with height sized to the content, which, together with the zero
        // margins above, spans the menu edge to edge.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,  FrameLayout.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Returns the internal list itself, so changes made through it alter the menu's items.
     */
    public List<String> getNames() {
        return names;
    }
    /**
     * Clears, then copies, both inputs. Passing the menu's own getNames() list as names would
     * empty it before the copy.
     */
    public void setItems(List<String> names,List<CallBack> listeners) {
        this.names.clear();
        this.names.addAll(names);
        callBacks.clear();
        callBacks.addAll(listeners);
    }
    public void setWidth(int total,int index) {
        this.total=total;
        this.index=index;
    }

    /**
     * Invoked with an item's label string.
     */
    public interface CallBack{
        public void call(String name);
    }
}
