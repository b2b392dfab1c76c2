/*
 * A detail row that, when tapped, starts another activity for a result with a requestCode chosen
 * by the caller. The first startActivityResult overload reuses the intent field, which
 * putSerializable fills. The second overload swaps in a caller-given intent at tap time and copies
 * the typed pairs into it. The displayed text is the row's value and is read back trimmed.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.evterel.oa.R;

import java.io.Serializable;

public class HelpDetailStartActivity extends HelpDetail {

    /**
     * Holds the extras added by putSerializable. The second overload replaces this field with its
     * own intent on click, so extras put here are not sent through that overload.
     */
    public Intent intent = new Intent();
    private int requestCode;
    public Pair<String, Object>[] pairs;

    public HelpDetailStartActivity(Activity context) {
        super(context);
        initView();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Pair<String, Object>[] getPairs() {
        return pairs;
    }

    @Override
    public void setResult(Object result) {
        super.setResult(result);
    }

    /**
     * The class is set now, but the click launches the field's intent as it is at tap time, so
     * extras added later through putSerializable are still delivered.
     */
    public HelpDetailStartActivity startActivityResult(final Class targetActivity, final int requestCode) {
        this.requestCode = requestCode;
        intent.setClass(context, targetActivity);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivityForResult(intent, requestCode);
            }
        });
        return this;
    }

    public HelpDetailStartActivity putSerializable(String name, Serializable value) {
        if (intent != null) {
            intent.putExtra(name, value);
        }
        return this;
    }

    public HelpDetailStartActivity startActivityResult(final Class targetActivity, final int requestCode, final Intent intent, final Pair<String, Object>... pairs) {
        this.requestCode = requestCode;
        this.pairs = pairs;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs on every click, so the pairs are copied again each time and putExtra
                // overwrites any earlier value under the same key.
                HelpDetailStartActivity.this.intent = intent;
                HelpDetailStartActivity.this.intent.setClass(context, targetActivity);
                if (pairs != null) {
                    for (int i = 0; i < HelpDetailStartActivity.this.pairs.length; i++) {
                        // String and Integer are checked before Serializable so they use their own
                        // putExtra overloads. Any other type is logged and skipped, and the launch
                        // still happens.
                        if (HelpDetailStartActivity.this.pairs[i].second instanceof String) {
                            HelpDetailStartActivity.this.intent.putExtra(HelpDetailStartActivity.this.pairs[i].first, (String) HelpDetailStartActivity.this.pairs[i].second);
                        } else if (HelpDetailStartActivity.this.pairs[i].second instanceof Integer) {
                            HelpDetailStartActivity.this.intent.putExtra(HelpDetailStartActivity.this.pairs[i].first, (Integer) HelpDetailStartActivity.this.pairs[i].second);
                        } else if (HelpDetailStartActivity.this.pairs[i].second instanceof Serializable) {
                            HelpDetailStartActivity.this.intent.putExtra(HelpDetailStartActivity.this.pairs[i].first, (Serializable) HelpDetailStartActivity.this.pairs[i].second);
                        } else {
                            try {
                                throw new Exception("参数传递错误");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                context.startActivityForResult(intent, requestCode);
            }
        });
        return this;
    }


    public void initView() {
    }

    @Override
    public int getLayout() {
        return ItemType.START.getLayout();
    }

    @Override
    public HelpDetail setTitle(String title) {
        // Only a title exactly equal to this literal shows the start marker; any other title
        // leaves the marker as it was.
        if (title.equals("流转至")) {
            itemView.findViewById(R.id.start).setVisibility(View.VISIBLE);
        }
        return super.setTitle(title);
    }

    @Override
    public String getContentValue() {
        return ((TextView) content).getText().toString().trim();
    }

    @Override
    public HelpDetail setContentValue(Object obj) {
        // A non-null value is shown as its string form; null leaves the text and visibility
        // unchanged.
        if (obj != null) {
            ((TextView) content).setText("" + obj);
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
