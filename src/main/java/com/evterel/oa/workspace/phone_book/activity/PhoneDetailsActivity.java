/*
 * Shows one phone book entry passed in the intent: name, duty phone numbers, address and postal
 * code, as rows added to helpManager. The tel field holds a JSON array that is parsed into TelBean
 * entries and turned into one text block whose numbers open the dialer when tapped. defaultRequest
 * reads the entry from the intent, and createItem builds the rows from it.
 */
package com.evterel.oa.workspace.phone_book.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.workspace.help_detail.DetailActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionVerticalWrap;
import com.evterel.oa.workspace.phone_book.bean.SendBean;
import com.evterel.oa.workspace.phone_book.bean.TelBean;

import java.util.List;

public class PhoneDetailsActivity extends DetailActivity {
    private SendBean item;

    /**
     * Starts the screen itself and returns the intent it used; the entry travels as a Serializable
     * extra under ITEM.
     */
    public static Intent start(Activity activity,SendBean item) {
        Intent intent = new Intent(activity, PhoneDetailsActivity.class);
        intent.putExtra("ITEM",item);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void createItem() {
        helpManager.add(new HelpDetailExhibition(activity).setTitle("名称").setContentValue(""+item.getTitle()));
        final List<TelBean> telBeans = JSON.parseArray(item.getTel(), TelBean.class);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null parse result skips the loop and leaves the phone text empty.
        for (int i = 0; telBeans != null && i < telBeans.size(); i++) {
            String title = telBeans.get(i).getTitle();
            String number = ":" + telBeans.get(i).getNumber();
            SpannableString string ;
            // Every line but the last ends in a newline, so the block has no trailing blank line.
            if(i == telBeans.size() - 1){
                 string = new SpannableString(title + number);
            }else {
                 string = new SpannableString(title + number + "\n");
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1c73e9"));
            // The loop index is copied into a final local so the click handler can read it.
            final int finalI = i;
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent it = new Intent(
                            "android.intent.action.DIAL",
                            Uri.parse("tel:" + telBeans.get(finalI).getNumber()));
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                }
            };
            // Spans cover only the number after the colon: for title Duty and number 123 the
            // string is Duty:123, and both spans run from 5 to 8.
            string.setSpan(span, title.length() + 1, (title + number).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(colorSpan, title.length() + 1, (title + number).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(string);
        }
        // After this row is added it is fetched by its title; the link movement method is what
        // lets taps on the ClickableSpan numbers run onClick.
        helpManager.add(new HelpDetailExhibitionVerticalWrap(activity).setTitle("值班电话"));
        ((TextView)helpManager.get("值班电话").getContentView()).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView)helpManager.get("值班电话").getContentView()).setText(builder);
        helpManager.add(new HelpDetailExhibitionVerticalWrap(activity).setTitle("联系地址").setContentValue(""+item.getAddress()));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("邮编").setContentValue(""+item.getCode()));
        launchItem();
    }

    @Override
    public void defaultRequest() {
       // createItem reads item, so it relies on this having run first.
       item = (SendBean) getIntent().getSerializableExtra("ITEM");
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办公电话详情");
    }
}
