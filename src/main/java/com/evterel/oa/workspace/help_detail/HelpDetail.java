/*
 * Base row for a detail page. The constructor inflates the subclass's layout and finds the title,
 * content, top spacer and bottom spacer views, and subclasses supply how content is shown and
 * read. Each row keeps a result value separate from what it displays, plus a TAG used to look it
 * up. The spacer setters can be chained, and each one applies only on its first effective call.
 * first() and last() fix the outer spacing, so later height calls on that edge are ignored.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;

public abstract class HelpDetail {

    public RootActivity context;

    public View itemView;
    private Object result = "";
    private boolean isVisibility = true; 
    public String TAG = ""; 

    TextView title;
    public View content;
    TextView top;
    TextView bottom;
    private boolean first = false;
    private boolean last = false;

    private boolean tH = true;
    private boolean tC = true;
    private boolean bH = true;
    private boolean bC = true;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public abstract int getLayout();

    /**
     * getLayout is called during construction, before any subclass fields are set, so its value
     * must not depend on them. Both spacers start at height 0 with the commonBg colour. Because
     * these tC and bC calls use up their one-time flags, later colour calls have no effect.
     */
    public HelpDetail(Activity context) {
        this.context = (RootActivity) context;
        itemView = ((RootActivity) context).getViewById(getLayout());
        title = (TextView) itemView.findViewById(R.id.title);
        content = (View) itemView.findViewById(R.id.content);
        top = (TextView) itemView.findViewById(R.id.top);
        bottom = (TextView) itemView.findViewById(R.id.bottom);

        top.setHeight(0);
        tC(R.color.commonBg);
        bottom.setHeight(0);
        bC(R.color.commonBg);
    }

    /**
     * null hides the title entirely (GONE), an empty string hides it but keeps its space
     * (INVISIBLE), and any other value is shown. While TAG is empty it takes the title, so a
     * titled row can be found by its title unless setTAG was called first.
     */
    public HelpDetail setTitle(String title) {
        if (title == null) {
            this.title.setVisibility(View.GONE);
        } else if (title.equals("")) {
            this.title.setVisibility(View.INVISIBLE);
        } else {
            this.title.setText(title);
        }
        if (StringUtil.isEmpty(TAG)) {
            TAG = title;
        }
        return this;
    }

    public HelpDetail setTAG(String ztype) {
        this.TAG = ztype;
        return this;
    }

    /**
     * Never returns null. A null TAG, which arises when setTitle(null) runs while TAG is still
     * empty, comes back as an empty string.
     */
    public String getTAG() {
        return TAG == null ? "" : TAG.trim();
    }

    public abstract HelpDetail setContentValue(Object object);

    public abstract Object getContentValue();

    /**
     * Any call sets isVisibility to false, whatever value is passed.
     */
    public HelpDetail setVisibility(int visibility) {
        isVisibility = false;
        itemView.setVisibility(visibility);
        return this;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    /**
     * Gives the top spacer a dp_14 height and clears tH, so topHeight_* calls made afterwards
     * leave it unchanged.
     */
    public HelpDetail first() {
        first = true;
        tH = false;
        top.setHeight(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14));
        return this;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Also makes the bottom spacer visible again, which undoes an earlier bottomHeight_0, and
     * clears bH so later bottom height calls are ignored.
     */
    public HelpDetail last() {
        last = true;
        bH = false;
        bottom.setVisibility(View.VISIBLE);
        bottom.setHeight(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14));
        return this;
    }

    private int padding() {
        return BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.list_item_pading);
    }

    /**
     * Only the first call takes effect. height is a dimension resource id, which is converted to
     * pixels here.
     */
    public HelpDetail tH(int height) {
        if (tH) {
            top.setHeight(BaseApplication.getInstance().getResources().getDimensionPixelSize(height));
            tH = false;
        }
        return this;
    }

    public HelpDetail tC(int color) {
        if (tC) {
            top.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(color));
            tC = false;
        }
        return this;
    }

    public HelpDetail bH(int height) {
        if (bH) {
            bottom.setHeight(BaseApplication.getInstance().getResources().getDimensionPixelSize(height));
            bH = false;
        }
        return this;
    }

    public HelpDetail bC(int color) {
        if (bC) {
            bottom.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(color));
            bC = false;
        }
        return this;
    }

    public String getItemTitle() {
        return title.getText().toString().trim();
    }

    public View getContent() {
        return this.content;
    }

    public HelpDetail topHeight_line() {
        tH(R.dimen.dp_1);
        return this;
    }

    public HelpDetail topHeight_large() {
        tH(R.dimen.list_item_pading);
        return this;
    }

    public HelpDetail topHeight_4dp() {
        tH(R.dimen.dp_4);
        return this;
    }

    /**
     * Hides the spacer. The dp_4 height still applies if no height was set before, but a GONE view
     * takes no space anyway.
     */
    public HelpDetail topHeight_0() {
        top.setVisibility(View.GONE);
        tH(R.dimen.dp_4);
        return this;
    }

    public HelpDetail bottomHeight_line() {
        bH(R.dimen.dp_1);
        return this;
    }

    public HelpDetail bottomHeight_large() {
        bH(R.dimen.list_item_pading);
        return this;
    }

    public HelpDetail bottomHeight_0() {
        bottom.setVisibility(View.GONE);
        bH(R.dimen.list_item_pading);
        return this;
    }

    public HelpDetail bottomHeight_4dp() {
        bH(R.dimen.dp_4);
        return this;
    }

    /**
     * True when no result has been set (result starts as the empty string) or when the result's
     * toString is empty.
     */
    public boolean isEmpty() {
        return result == null ? true : StringUtil.isEmpty(result.toString());
    }

    public View getContentView() {
        return itemView.findViewById(R.id.content);
    }

}
