/*
 * Edits a travel-expense reimbursement bean taken from the launching Intent under "ITEM" and hands
 * it back under the same key with RESULT_OK. beforCreatePresenter loads the bean, which createItem
 * and initToolBar both read. createItem queues the form rows in helpQueue and later fetches them
 * by title string. It wires text watchers that keep item.money, item.addMoney and item.totalMoney
 * in step with the two amount fields, then launches the queue and attaches each row's view. The
 * start and return dates drive the day count through parseDay, and the confirm button copies the
 * remaining fields back once every row verifies.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreate;
import com.evterel.oa.workspace.help_create.HelpCreateEditText;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateExhibition;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.reimburse.bean.BusinessResultBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/**
 * 差旅费报销单
 */
public class ReimburseBusinessActivity extends CreateActivity {

    /**
     * The bean being edited: listeners and parseDay change it in place, and it is returned whole
     * in the result Intent.
     */
    private BusinessResultBean item;
    /**
     * Shared formatter for the amounts shown on the form.
     */
    DecimalFormat format = new DecimalFormat("0.##");

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter( );
        // Precondition: the launching Intent holds a BusinessResultBean under "ITEM", because
        // every later method reads item without a null check.
        item = (BusinessResultBean) getIntent().getSerializableExtra("ITEM");
    }

    @Override
    public void createItem() {
        //        单据张数
        helpQueue.add(new HelpCreateEditText(activity)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setItemTitle("单据张数")
                .setContentValue(item.number, item.number)
                .isStart( ));
        //        金额
        helpQueue.add(new HelpCreateEditText(activity)
                .setItemTitle("金额")
                .setContentValue(item.money == 0 ? "" : format.format(item.money), item.money == 0 ? "" : format.format(item.money))
                .isStart( ));
        //        出差地区
        helpQueue.add(new HelpCreateEditText(activity)
                .setItemTitle("出差地区")
                .setContentValue(item.target, item.target)
                .isStart( ));
        //        天数
        helpQueue.add(new HelpCreateExhibition(activity)
                .setItemTitle("天数")
                .setContentValue(item.daies == 0 ? "" : item.daies, item.daies == 0 ? "" : item.daies)
                .isStart( ));
        //        启程
        //        归程
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // When the bean already has both dates, seeds the day count from them. parseDay writes
        // into the 天数 row, which is queued above, before the date rows exist.
        try {
            if (!StringUtil.isEmpty(item.startStr) && !StringUtil.isEmpty(item.endStr)) {
                // Dates become whole seconds since the epoch because parseDay works in seconds.
                long time1 = sdf.parse(item.startStr).getTime( ) / 1000;
                long time2 = sdf.parse(item.endStr).getTime( ) / 1000;
                parseDay(time1, time2);
            }
        } catch (ParseException e) {
            // A bad stored date is only logged, so item.daies keeps whatever value the bean came
            // with.
            e.printStackTrace( );
        }
        //        归程
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public String myVerificationTitle() {
                return "请选择归程时间";
            }

            @Override
            public boolean verification() {
                // Empty or whitespace-only text fails verification with a toast, which blocks the
                // confirm button.
                if (StringUtil.isEmpty(((TextView) itemView.findViewById(R.id.content)).getText( ).toString( ).trim( ))) {
                    rootActivity.toast("请选择" + verificationTitle( ));
                    return false;
                }
                return true;

            }

            @Override
            public void onSure(Date date) {
                //                归程日期不能早于启程日期
                try {
                    // Accepts the picked return date only if parseDay succeeds, which needs a
                    // start date and a return on or after it. Otherwise parseDay shows its toast
                    // and super.onSure is skipped, so the field keeps its old value.
                    if (parseDay(sdf.parse(((TextView) helpQueue.get("启程").getContentView( )).getText( ).toString( )).getTime( ) / 1000, date.getTime( ) / 1000)) {
                        super.onSure(date);
                    }
                } catch (ParseException e) {
                    // An empty start field lands here, because SimpleDateFormat.parse throws
                    // ParseException on text it cannot parse.
                    ReimburseBusinessActivity.this.toast("请选择启程时间");
                }

            }
        }.setData("归程", DateType.TYPE_YMD)
                .setItemTitle("归程")
                .isStart( ));
        //        启程
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public String myVerificationTitle() {
                return "请选择启程时间";
            }

            @Override
            public boolean verification() {
                if (StringUtil.isEmpty(((TextView) itemView.findViewById(R.id.content)).getText( ).toString( ).trim( ))) {
                    rootActivity.toast("请选择" + verificationTitle( ));
                    return false;
                }
                return true;

            }

            @Override
            public void onSure(Date date) {
                super.onSure(date);
                // A new start date clears the return date and the shown day count, so the user has
                // to pick the return date again, and that pick recomputes 天数 through parseDay.
                helpQueue.get("归程").setContentValue("");
                ((TextView) helpQueue.get("天数").getContentView( )).setText("");

            }
        }.setData("启程", DateType.TYPE_YMD)
                .setItemTitle("启程")
                .isStart( ));
        ((TextView) helpQueue.get("启程").getContentView( )).setText(item.startStr);
        ((TextView) helpQueue.get("归程").getContentView( )).setText(item.endStr);
        //        补助标准
        helpQueue.add(new HelpCreateEditText(activity)
                .setItemTitle("补助标准")
                .setContentValue(item.addStandard)
        );
        //        补助金额
        helpQueue.add(new HelpCreateEditText(activity) {
            @Override
            public HelpCreate setContentValue(Object obj) {
                // Keeps item.addMoney in step when the value is set in code: empty text becomes 0
                // and "35.5" becomes 35.5.
                item.addMoney = Double.parseDouble(StringUtil.isEmpty(String.valueOf(obj)) ? "0" : String.valueOf(obj));
                return super.setContentValue(obj);
            }
        }
                .setItemTitle("补助金额")
                .setContentValue(item.addMoney == 0 ? "" : format.format(item.addMoney))
        );
        //        费用总计
        helpQueue.add(new HelpCreateExhibition(activity)
                .setItemTitle("费用总计")
                .setContentValue(format.format(item.totalMoney))
        );
        helpQueue.add(new HelpCreateEditTextMult(activity) {
            @Override
            public HelpCreate setContentValue(Object obj) {
                // Stores the remark in the bean and as the row result, which the confirm button
                // reads back through getResult.
                item.setRemark(obj + "");
                setResult(obj);
                return super.setContentValue(obj);
            }
        }
                .setItemTitle("备注")
                .setContentValue(item.getRemark( )));
        ((EditText) helpQueue.get("金额").getContentView( )).setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        ((EditText) helpQueue.get("补助金额").getContentView( )).setKeyListener(DigitsKeyListener.getInstance("0123456789."));

        ((EditText) helpQueue.get("金额").getContentView( )).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Tidies the amount as it is typed. A leading dot gets a "0" in front. Text that
            // passes castNumber is written back only if it differs, which stops the re-entrant
            // call that setText triggers from looping. Text that fails loses its last character.
            // For example ".5" becomes "0.5".
            public void onTextChanged(CharSequence s1, int start, int before, int count) {
                if (s1.toString( ).startsWith(".")) {
                    s1 = "0" + s1;
                }
                if (castNumber(s1.toString( ))) {
                    if (!((EditText) helpQueue.get("金额").getContentView( )).getText( ).toString( ).equals(s1.toString( ))) {
                        ((EditText) helpQueue.get("金额").getContentView( )).setText(s1.toString( ));
                        ((EditText) helpQueue.get("金额").getContentView( )).setSelection(s1.toString( ).length( ));
                    }
                } else {
                    // Only digits and dots get past the key listener, so this mostly trims a
                    // second dot or a third decimal, as in "1.234" to "1.23".
                    s1 = s1.subSequence(0, s1.toString( ).length( ) - 1);
                    ((EditText) helpQueue.get("金额").getContentView( )).setText(s1);
                    ((EditText) helpQueue.get("金额").getContentView( )).setSelection(s1.length( ));
                }
                // Re-reads the field after any rewrite and updates item.money and the total. The
                // total is shown with at most two decimals: 100 plus 20.5 shows "120.5".
                String number2 = ((EditText) helpQueue.get("金额").getContentView( )).getText( ).toString( );
                if (StringUtil.isEmpty(number2)) {
                    item.money = 0;
                } else {
                    item.money = Double.parseDouble(number2);
                }
                // BigDecimal.valueOf adds the decimal forms of the two amounts, so 0.1 plus 0.2
                // gives 0.3 rather than the binary double sum 0.30000000000000004.
                item.totalMoney = BigDecimal.valueOf(item.money).add(BigDecimal.valueOf(item.addMoney)).doubleValue();
                ((TextView) helpQueue.get("费用总计").getContentView( )).setText(format.format(item.totalMoney));
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ((EditText) helpQueue.get("补助金额").getContentView( )).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Mirrors the 金额 watcher but writes item.addMoney. Both watchers recompute the same
            // total, so editing either field refreshes 费用总计.
            public void onTextChanged(CharSequence s1, int start, int before, int count) {
                if (s1.toString( ).startsWith(".")) {
                    s1 = "0" + s1;
                }
                if (castNumber(s1.toString( ))) {
                    if (!((EditText) helpQueue.get("补助金额").getContentView( )).getText( ).toString( ).equals(s1.toString( ))) {
                        ((EditText) helpQueue.get("补助金额").getContentView( )).setText(s1.toString( ));
                        ((EditText) helpQueue.get("补助金额").getContentView( )).setSelection(s1.toString( ).length( ));
                    }
                } else {
                    s1 = s1.subSequence(0, s1.toString( ).length( ) - 1);
                    ((EditText) helpQueue.get("补助金额").getContentView( )).setText(s1);
                    ((EditText) helpQueue.get("补助金额").getContentView( )).setSelection(s1.length( ));
                }
                String number3 = ((EditText) helpQueue.get("补助金额").getContentView( )).getText( ).toString( );
                if (StringUtil.isEmpty(number3)) {
                    item.addMoney = 0;
                } else {
                    item.addMoney = Double.parseDouble(number3);
                }
                item.totalMoney = BigDecimal.valueOf(item.money).add(BigDecimal.valueOf(item.addMoney)).doubleValue();
                ((TextView) helpQueue.get("费用总计").getContentView( )).setText(format.format(item.totalMoney));
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ((EditText) helpQueue.get("备注").getContentView( )).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s1, int start, int before, int count) {
                // Copies the remark into the bean on every keystroke, not only on confirm.
                item.setRemark(s1.toString( ));
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Reorders the display. The rows were queued as 0 单据张数, 1 金额, 2 出差地区, 3 天数, 4 归程, 5 启程, so
        // swapping 3 and 5 shows 启程, 归程, 天数.
        Collections.swap(helpQueue.getmList( ), 3, 5);
        helpQueue.launch( );
        // Adds each row's view in the final queue order, after the swap and the launch.
        for (int i = 0; i < helpQueue.getSize( ); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams( ));
        }
    }

    /**
     * Shows the inclusive day count between two epoch-second times in 天数 and returns true only
     * when it succeeds. A zero start counts as no start date, and a negative span gives a toast.
     * For example, a return two days after the start is 172800 s; 172800 / 86400 = 2, plus 1 gives
     * 3 days, and the same day gives 1.
     */
    private boolean parseDay(long time1, long time2) {
        boolean isSuccess = false;
        if (time1 == 0) {
            toast("请选择启程时间");
        } else {
            long day = time2 - time1; // 单位为秒
            if (day >= 0) {
                item.daies = (int) (day / 86400l) + 1;
                ((TextView) helpQueue.get("天数").getContentView( )).setText(item.daies + "");
                isSuccess = true;
            } else {
                toast("开始时间不能大于结束时间");
            }
        }
        return isSuccess;
    }

    /**
     * Allows an optional leading 0, then either nothing or up to ten digits starting with 1-9,
     * then nothing, a bare dot, or a dot with one or two digits. "", "0.", "012" and "12.34" pass;
     * "00", "1.234" and "1.2.3" fail. Because empty passes, the field can be cleared.
     */
    public boolean castNumber(String content) {
        return content.matches("^0?([1-9]\\d{0,9}|)([.]?|(\\.\\d{1,2})?)$");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_create;
    }

    @Override
    public void initToolBar() {
        super.initToolBar( );
        // The toolbar title comes from the bean, so it has to be set before this runs.
        setTitle(item.title);
        enableRight1Button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the plain fields back only when every row verifies. The amounts and the
                // day count are already in the bean from the watchers and parseDay.
                if (helpQueue.verification()) {
                    Intent intent = new Intent( );
                    item.number = String.valueOf(helpQueue.get("单据张数").getContentValue( ));
                    item.target = String.valueOf(helpQueue.get("出差地区").getContentValue( ));
                    item.addStandard = String.valueOf(helpQueue.get("补助标准").getContentValue( ));
                    item.startStr = ((TextView) helpQueue.get("启程").getContentView( )).getText( ).toString( ).trim( );
                    item.endStr = ((TextView) helpQueue.get("归程").getContentView( )).getText( ).toString( ).trim( );
                    item.setRemark("" + helpQueue.get("备注").getResult( ));
                    intent.putExtra("ITEM", item);
                    // The caller receives the edited bean under "ITEM" together with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    baseFinish( );
                }
            }
        });
    }

    @Override
    public void baseFinish() {
        super.baseFinish( );

    }
}
