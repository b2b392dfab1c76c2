/*
 * Builds the rows of one of five reimbursement forms, chosen by the "TITLE" extra, in a vertical
 * container. It then sends the filled form either as a new document or as an edit of the document
 * named by the "ID" extra. createItem(String) picks a ten-title array and a type code, and
 * createItem1 or createItem2 fill helpQueue with rows that later code looks up by those titles.
 * defaultRequest loads the user's departments; onNewStringData then fills the department picker
 * and, when an id is present, asks for the stored document and writes it back into the rows. For
 * the travel form, four ticket categories are edited in ReimburseBusinessActivity and their totals
 * are summed in onActivityResult, while submit checks required rows before onFileStr posts every
 * value as one request string.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_create.HelpCreate;
import com.evterel.oa.workspace.help_create.HelpCreateBottomBar;
import com.evterel.oa.workspace.help_create.HelpCreateEditText;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateExhibition;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseEditRequestBean;
import com.evterel.oa.workspace.reimburse.bean.BusinessResultBean;
import com.evterel.oa.workspace.reimburse.bean.DepartmentBean;
import com.evterel.oa.workspace.reimburse.bean.ReimburseDetailBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_4reimbursementinfo_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_5addreimbursement_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_9editreimbursement;
import com.evterel.oa.workspace.reimburse.utils.MoneyForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description:新建报销单
 */

public class ReimBurseCreateActivity extends HelpCreateBottomBar {
    //单据类型
    private String typeItem = "1";

    /**
     * Adapter for the department dialog. It is created only when a department row's
     * setClickListener runs inside createItem1 or createItem2, so it stays null until a form has
     * been built, yet the "INFO" reply handler calls it.
     */
    private SuperBaseAdapter<DepartmentBean> adapterDeparts;
    /**
     * Departments from the "INFO" reply. The list is cleared and refilled in place rather than
     * replaced, and every department adapter is built over this same list.
     */
    private List<DepartmentBean> departs = new ArrayList<>();

    /**
     * Ten row titles by position, with the same meaning in every form: 0 type, 1 department, 2
     * person, 3 date, 4 amount, 5 amount in words, 6 reason, 7 upload, 8 flow-to, 9 SMS. Some
     * lookups use the literal titles "所属部门", "申请日期" and "流转至", so each array keeps exactly those
     * strings at 1, 3 and 8.
     */
    private String[] names;
    /**
     * Time in milliseconds of the last accepted press on the bottom button; it starts at 0, so the
     * first press always passes the one-second check.
     */
    private long lastClick;
    /**
     * Parsed detail reply, kept from the "DEIT" branch of onNewStringData.
     */
    private ReimburseDetailBean item;

    /**
     * Starts this screen and also returns the intent it used, which has already been started by
     * then. A null or empty id means a new form; any other value makes the screen load and edit
     * that document.
     */
    public static Intent start(Activity activity, String title, String id) {
        Intent i = new Intent(activity, ReimBurseCreateActivity.class);
        i.putExtra("TITLE", title);
        i.putExtra("ID", id);
        activity.startActivity(i);
        return i;
    }

    @Override
    public void createItem() {
        // Builds the form for the title passed at start. The builders clear earlier rows first, so
        // this and initToolBar may both run without leaving two copies of the form.
        String title = getIntent().getStringExtra("TITLE");
        createItem(title);
    }

    //借款单
    private void createItem1() {
        // Clearing first lets the same form be rebuilt from initToolBar, createItem() or
        // onNewIntent without stacking old rows or leaving stale titles for helpQueue.get to find.
        initView();
        // The first row only displays the form title as the document type; it is not sent, since
        // typeItem carries the type code.
        helpQueue.add(new HelpCreateExhibition(activity)
                .setItemTitle(names[0])
                .setContentValue(getIntent().getStringExtra("TITLE"))
        );
        // Department row. Overriding setClickListener builds the list adapter just before the
        // click handler is stored, so the adapter exists as soon as this row is added to the
        // queue.
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
                          @Override
                          public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener click) {
                              adapterDeparts = new SuperBaseAdapter<DepartmentBean>(activity, departs) {
                                  @Override
                                  protected void convert(BaseViewHolder h, final DepartmentBean i, int p) {
                                      h.setText(R.id.activity_seal_select_anim_item, i.getName());
                                      h.itemView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // Picking a department closes the dialog and stores
                                              // both its name and its id in the department row;
                                              // onFileStr later sends that row's result as the
                                              // department id.
                                              dismissAnimator();
                                              HelpCreate helpCreate = helpQueue.get("所属部门");
                                              helpCreate.setContentValue(i.getName(), i.getId());
                                          }
                                      });
                                  }

                                  @Override
                                  protected int getItemViewLayoutId(int p, DepartmentBean i) {
                                      return R.layout.activity_seal_select_anim_item;
                                  }

                              };
                              // The adapter is handed to makeRecyclerView before
                              // super.setClickListener stores the click handler and returns this
                              // row to the chain.
                              makeRecyclerView(adapterDeparts);
                              return super.setClickListener(click);
                          }
                      }.setClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              // Opens the department dialog; names[1] is the same row as "所属部门" in
                              // every title array.
                              HelpCreate helpCreate = helpQueue.get(names[1]);
                              helpCreate.startAnimator();
                          }
                      })
                        .setItemTitle(names[1])

        );
        // Person row shows the logged-in user's name and offers no editing; onFileStr sends
        // UserManager.Id() for the applicant instead of this row's value.
        helpQueue.add(new HelpCreateExhibition(this)
                        .setItemTitle(names[2])
                        .setContentValue(UserManager.name())
        );
        // Date row with a year-month-day picker. onFileStr sends the text shown in its content
        // view, found by the literal title "申请日期", rather than a stored value.
        helpQueue.add(new HelpCreateSelectDialogDataPick(this) {
            @Override
            public HelpCreate setContentValue(Object contentValue) {
                return super.setContentValue(contentValue);
            }
        }
                .setData("开始时间", DateType.TYPE_YMD)
                .current()
                .setItemTitle(names[3])
        );
        // Typed amount. The row added next restricts this field to digits and points and keeps its
        // text in a valid money form.
        helpQueue.add(new HelpCreateEditText(this)
                .setItemTitle(names[4])
        ).isStart();
        // Amount-in-words row. Its setItemTitle override reaches into the names[4] row through
        // helpQueue, so it works only because that row was added first, and it runs once, during
        // this chain.
        helpQueue.add(new HelpCreateExhibition(this) {
            // The key filter allows any mix of digits and points, for example "1..2", so the
            // watcher installed next checks the whole text after every change.
            @Override
            public HelpCreate setItemTitle(String itemTitle) {
                ((EditText) helpQueue.get(names[4]).getContentView()).setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                ((EditText) helpQueue.get(names[4]).getContentView()).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Each change is validated: an accepted value is written in words into this
                    // row's view, and a rejected one loses its last character.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A leading point gets a 0 in front, so ".5" is handled as "0.5".
                        if (s.toString().startsWith(".")) {
                            s = 0 + s.toString();
                        }
                        // Example: "12.3" passes, parseDouble gives 12.3 and its words go into
                        // this row. Empty text also passes the pattern, but parseDouble("")
                        // throws, so the catch clears the words.
                        if (castNumber(s.toString())) {
                            try {
                                String result = MoneyForm.digitUppercase(Double.parseDouble(s.toString()));
                                ((TextView) getContentView()).setText(result);
                                // The texts differ only when a 0 was added for a leading point.
                                // Writing "0.5" back runs this watcher again on text that now
                                // matches, and the cursor is moved to the end.
                                if (!((EditText) helpQueue.get(names[4]).getContentView()).getText().toString().equals(s.toString())) {
                                    ((EditText) helpQueue.get(names[4]).getContentView()).setText(s.toString());
                                    ((EditText) helpQueue.get(names[4]).getContentView()).setSelection(s.toString().length());
                                }
                            } catch (NumberFormatException e) {
                                ((TextView) getContentView()).setText("");
                            }
                        } else {
                            // Drops the last character, for example "12.345" becomes "12.34", "00"
                            // becomes "0", and an eleven-digit whole part is cut back to ten.
                            // setText runs the watcher again on the shorter text.
                            CharSequence cha = s.subSequence(0, s.toString().length() - 1);
                            ((EditText) helpQueue.get(names[4]).getContentView()).setText(cha);
                            ((EditText) helpQueue.get(names[4]).getContentView()).setSelection(cha.length());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The usual title handling runs only after the key filter and the watcher are
                // attached.
                return super.setItemTitle(itemTitle);
            }
        }.setItemTitle(names[5])

        );
        // Multi-line reason or purpose; onFileStr sends its result as the cause, and
        // helpQueue.verification in submit covers it as a required row.
        helpQueue.add(new HelpCreateEditTextMult(this)
                        .setItemTitle(names[6])
                        .isStart()
        );
        // Attachment row. submit casts its result to int and calls onFileStr only when that result
        // is 0, and onFileStr reads the uploaded ids from GalleryList.images.
        helpQueue.add(new HelpCreateUploadImage(this)
                        .setItemTitle(names[7])
        );
        // Flow-to row. It opens PersonActivity for one person with request code 1003 and passes
        // copySelect as the current choice; onActivityResult here matches only the four ticket
        // codes, so this result is handled by the super call.
        helpQueue.add(new HelpCreateSelectActivity(this)
                        .putSerializable("isFlow", true)
                        .putSerializable("personSelected", copySelect)
                        .putSerializable("personRole", true)
                        .putSerializable("personChoiceType", "personChoiceSingle")
                        .startActivityResult(PersonActivity.class, 1003)
                        .setItemTitle(names[8])
                        .isStart()
        );
        // SMS reminder switch. It is reported as "1" when the stored value's text is "true" in any
        // letter case, and as "0" otherwise.
        helpQueue.add(new HelpCreateSwitch(this) {
            @Override
            public Object getContentValue() {
                return Boolean.parseBoolean(super.getContentValue().toString()) ? "1" : "0";
            }
        }
                        .setItemTitle(names[9])
        );
        // Rows are launched before their views are added. Views go into the container in queue
        // order, which is also the order on screen.
        helpQueue.launch();
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
        // Installs the bottom "流转" button, which leads to submit.
        generateBottomBar();
    }

    /**
     * Empties both the row queue and the container, so a rebuild starts from nothing; the
     * container is looked up by id each time.
     */
    private void initView() {
        helpQueue.clear();
        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeAllViews();
    }

    //差旅费报销单
    private void createItem2() {
        // Starts like createItem1. The travel form differs in its four ticket rows and in a total
        // that comes from those rows rather than from typing.
        initView();
        helpQueue.add(new HelpCreateExhibition(activity)
                        .setItemTitle(names[0])
                        .setContentValue(getIntent().getStringExtra("TITLE"))
        );
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
                          @Override
                          public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener click) {
                              adapterDeparts = new SuperBaseAdapter<DepartmentBean>(activity, departs) {
                                  @Override
                                  protected void convert(BaseViewHolder h, final DepartmentBean i, int p) {
                                      h.setText(R.id.activity_seal_select_anim_item, i.getName());
                                      h.itemView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              dismissAnimator();
                                              HelpCreate helpCreate = helpQueue.get("所属部门");
                                              helpCreate.setContentValue(i.getName(), i.getId());
                                          }
                                      });
                                  }

                                  @Override
                                  protected int getItemViewLayoutId(int p, DepartmentBean i) {
                                      return R.layout.activity_seal_select_anim_item;
                                  }

                              };
                              makeRecyclerView(adapterDeparts);
                              return super.setClickListener(click);
                          }
                      }.setClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              // Here the row is found by its literal title, which names[1] equals
                              // in the travel title array.
                              HelpCreate helpCreate = helpQueue.get("所属部门");
                              helpCreate.startAnimator();
                          }
                      })
                        .setItemTitle(names[1])

        );
        helpQueue.add(new HelpCreateExhibition(this)
                        .setItemTitle(names[2])
                        .setContentValue(UserManager.name())
        );
        // Date row like the one in createItem1, with a different dialog label.
        helpQueue.add(new HelpCreateSelectDialogDataPick(this) {
            @Override
            public HelpCreate setContentValue(Object contentValue) {
                return super.setContentValue(contentValue);
            }
        }
                .setData("时间", DateType.TYPE_YMD)
                .current()
                .setItemTitle(names[3])
        );
        // Titles are set on the shared beans before the beans are passed as "ITEM", so
        // ReimburseBusinessActivity receives a bean that already names its category.
        bean_hc.title = "火车票";
        bean_qc.title = "汽车票";
        bean_fj.title = "飞机、轮船票";
        bean_zs.title = "住宿费";
        // Each ticket row opens ReimburseBusinessActivity with its own bean and request code. The
        // row title must equal the literal used in onActivityResult and in the "DEIT" branch, or
        // those lookups miss.
        helpQueue.add(new HelpCreateSelectActivity(this)
                        .putSerializable("ITEM", bean_hc)
                        .startActivityResult(ReimburseBusinessActivity.class, REQUEST_hc)
                        .setItemTitle("火车票")
        );
        helpQueue.add(new HelpCreateSelectActivity(this)
                        .putSerializable("ITEM", bean_qc)
                        .startActivityResult(ReimburseBusinessActivity.class, REQUEST_qc)
                        .setItemTitle("汽车票")
        );
        helpQueue.add(new HelpCreateSelectActivity(this)
                        .putSerializable("ITEM", bean_fj)
                        .startActivityResult(ReimburseBusinessActivity.class, REQUEST_fj)
                        .setItemTitle("飞机、轮船票")
        );
        helpQueue.add(new HelpCreateSelectActivity(this)
                        .putSerializable("ITEM", bean_zs)
                        .startActivityResult(ReimburseBusinessActivity.class, REQUEST_zs)
                        .setItemTitle("住宿费")
        );
        // Total and words are display rows in this form, with no watcher. onActivityResult writes
        // the sum of the four category totals and its words into them.
        helpQueue.add(new HelpCreateExhibition(activity)
                        .setItemTitle(names[4])
        );
        helpQueue.add(new HelpCreateExhibition(activity)
                        .setItemTitle(names[5])
        );
        helpQueue.add(new HelpCreateEditTextMult(activity)
                        .setItemTitle(names[6])
                        .isStart()
        );
        helpQueue.add(new HelpCreateUploadImage(this)
                        .setItemTitle(names[7])
        );
        // Same flow-to picker as in createItem1, using request code 1003.
        helpQueue.add(new HelpCreateSelectActivity(this)
                        .putSerializable("isFlow", true)
                        .putSerializable("personSelected", copySelect)
                        .putSerializable("personRole", true)
                        .putSerializable("personChoiceType", "personChoiceSingle")
                        .startActivityResult(PersonActivity.class, 1003)
                        .setItemTitle(names[8])
                        .isStart()
        );
        // Same "1"/"0" switch mapping as in createItem1.
        helpQueue.add(new HelpCreateSwitch(activity) {
            @Override
            public Object getContentValue() {
                return Boolean.parseBoolean(super.getContentValue().toString()) ? "1" : "0";
            }
        }
                        .setItemTitle(names[9])
        );
        // As in createItem1, launch runs before the row views are added in queue order.
        helpQueue.launch();
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
        generateBottomBar();
    }

    @Override
    public void onFileStr() {
        super.onFileStr();
        // Ids of the uploaded attachments taken from the shared gallery list; they are sent as the
        // last field.
        String fiels = GalleryList.images.getIds();
        // With no id, a new document is posted and its reply is tagged "NEXT"; otherwise the edit
        // request carries the id first and its reply is tagged "PUBLISH". Both requests always
        // include the four travel beans, even for single-amount forms. Each value is turned into
        // text with + "", so a null is sent as the text "null".
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=addreimbursement",
                    new Reimburse_5addreimbursement_RequestBean(
                            UserManager.Id() + "",//用户id
                            typeItem,//单据类型
                            helpQueue.get("流转至").getResult() + "",//流转至id
                            ((TextView) helpQueue.get("申请日期").getContentView()).getText().toString() + "",//申请日期
                            helpQueue.get(names[1]).getResult() + "",//部门id
                            UserManager.Id() + "",//申请人id
                            helpQueue.get(names[6]).getResult() + "",//报销事由/说明
                            bean_hc.getNumber() + "",//火车单据票数
                            bean_hc.getMoney() + "",//火车 总金额
                            bean_hc.getTarget() + "",//火车出差地名称
                            bean_hc.getStartStr() + "",//火车出差开始时间
                            bean_hc.getEndStr() + "",//火车出差结束时间
                            bean_hc.getDaies() + "",//火车出差天数
                            bean_hc.getAddStandard() + "",//火车补助标准
                            bean_hc.getAddMoney() + "",//火车补助金额
                            bean_hc.getRemark() + "",//火车备注信息
                            bean_qc.getNumber() + "",//汽车票据票数
                            bean_qc.getMoney() + "",//汽车 总金额
                            bean_qc.getTarget() + "",//汽车出差地名称
                            bean_qc.getStartStr() + "",//汽车出差开始时间
                            bean_qc.getEndStr() + "",//汽车出差结束时间
                            bean_qc.getDaies() + "",//汽车出差天数
                            bean_qc.getAddStandard() + "",//汽车补助标准
                            bean_qc.getAddMoney() + "",//汽车补助金额
                            bean_qc.getRemark() + "",//汽车备注信息
                            bean_fj.getNumber() + "",//飞机票据票数
                            bean_fj.getMoney() + "",//飞机 总金额
                            bean_fj.getTarget() + "",//飞机出差地名称
                            bean_fj.getStartStr() + "",//飞机出差开始时间
                            bean_fj.getEndStr() + "",//飞机出差结束时间
                            bean_fj.getDaies() + "",//飞机出差天数
                            bean_fj.getAddStandard() + "",//飞机补助标准
                            bean_fj.getAddMoney() + "",//飞机补助金额
                            bean_fj.getRemark() + "",//飞机备注信息
                            bean_zs.getNumber() + "",//住宿费票据票数
                            bean_zs.getMoney() + "",//住宿费 总金额
                            bean_zs.getTarget() + "",//住宿费出差地名称
                            bean_zs.getStartStr() + "",//住宿费出差开始时间
                            bean_zs.getEndStr() + "",//住宿费出差结束时间
                            bean_zs.getDaies() + "",//住宿费出差天数
                            bean_zs.getAddStandard() + "",//住宿费补助标准
                            bean_zs.getAddMoney() + "",//住宿费补助金额
                            bean_zs.getRemark() + "",//住宿费备注信息
                            helpQueue.get(names[4]).getContentValue() + "",//金额总计
                            helpQueue.get(names[5]).getContentValue() + "",//金额大写
                            helpQueue.get(names[9]).getContentValue() + "",//短信提醒
                            fiels + ""//附件字符串
                    ).toString(), "NEXT");
        } else {
            // Apart from the leading document id and the reply tag, this argument list is the same
            // as the one for adding, in the same order.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=editreimbursement",
                    new Reimburse_9editreimbursement(
                            getIntent().getStringExtra("ID"),//id
                            UserManager.Id() + "",//用户id
                            typeItem,//单据类型
                            helpQueue.get("流转至").getResult() + "",//流转至id
                            ((TextView) helpQueue.get("申请日期").getContentView()).getText().toString() + "",//申请日期
                            helpQueue.get(names[1]).getResult() + "",//部门id
                            UserManager.Id() + "",//申请人id
                            helpQueue.get(names[6]).getResult() + "",//报销事由/说明
                            bean_hc.getNumber() + "",//火车单据票数
                            bean_hc.getMoney() + "",//火车 总金额
                            bean_hc.getTarget() + "",//火车出差地名称
                            bean_hc.getStartStr() + "",//火车出差开始时间
                            bean_hc.getEndStr() + "",//火车出差结束时间
                            bean_hc.getDaies() + "",//火车出差天数
                            bean_hc.getAddStandard() + "",//火车补助标准
                            bean_hc.getAddMoney() + "",//火车补助金额
                            bean_hc.getRemark() + "",//火车备注信息
                            bean_qc.getNumber() + "",//汽车票据票数
                            bean_qc.getMoney() + "",//汽车 总金额
                            bean_qc.getTarget() + "",//汽车出差地名称
                            bean_qc.getStartStr() + "",//汽车出差开始时间
                            bean_qc.getEndStr() + "",//汽车出差结束时间
                            bean_qc.getDaies() + "",//汽车出差天数
                            bean_qc.getAddStandard() + "",//汽车补助标准
                            bean_qc.getAddMoney() + "",//汽车补助金额
                            bean_qc.getRemark() + "",//汽车备注信息
                            bean_fj.getNumber() + "",//飞机票据票数
                            bean_fj.getMoney() + "",//飞机 总金额
                            bean_fj.getTarget() + "",//飞机出差地名称
                            bean_fj.getStartStr() + "",//飞机出差开始时间
                            bean_fj.getEndStr() + "",//飞机出差结束时间
                            bean_fj.getDaies() + "",//飞机出差天数
                            bean_fj.getAddStandard() + "",//飞机补助标准
                            bean_fj.getAddMoney() + "",//飞机补助金额
                            bean_fj.getRemark() + "",//飞机备注信息
                            bean_zs.getNumber() + "",//住宿费票据票数
                            bean_zs.getMoney() + "",//住宿费 总金额
                            bean_zs.getTarget() + "",//住宿费出差地名称
                            bean_zs.getStartStr() + "",//住宿费出差开始时间
                            bean_zs.getEndStr() + "",//住宿费出差结束时间
                            bean_zs.getDaies() + "",//住宿费出差天数
                            bean_zs.getAddStandard() + "",//住宿费补助标准
                            bean_zs.getAddMoney() + "",//住宿费补助金额
                            bean_zs.getRemark() + "",//住宿费备注信息
                            helpQueue.get(names[4]).getContentValue() + "",//金额总计
                            helpQueue.get(names[5]).getContentValue() + "",//金额大写
                            helpQueue.get(names[9]).getContentValue() + "",//短信提醒
                            fiels + ""//附件字符串
                    ).toString(), "PUBLISH");
        }
    }

    /**
     * Checks run in order and stop at the first failure: first the amount, then the flow-to
     * person, then helpQueue.verification for the remaining required rows.
     */
    private void submit() {
        // The null test comes first because getResult() + "" would turn null into "null", which is
        // not an empty string.
        if (helpQueue.get(names[4]).getResult() == null || StringUtil.isEmpty(helpQueue.get(names[4]).getResult() + "")) {
            toast("请填写" + names[4]);
            return;
        }
        if (helpQueue.get(names[8]).getResult() == null || StringUtil.isEmpty(helpQueue.get(names[8]).getResult() + "")) {
            toast("请选择流转至");
            return;
        }
        // The other rows marked required (the reason) are checked too.
        if (!helpQueue.verification()) {
            return;
        }
        // The cast needs the upload row's result to be an Integer. onFileStr runs only when that
        // result is 0; any other value leaves this method without sending.
        if ((int) helpQueue.get(names[7]).getResult() == 0) {
            onFileStr();
        }
    }

    private void generateBottomBar() {
        // Presses within one second of the last accepted press are dropped. For example, a press
        // at 5000 ms is accepted, one at 5600 ms is ignored because 600 is not over 1000, and one
        // at 6100 ms is accepted.
        enableRight1Button("流转", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick > 1000) {
                    lastClick = System.currentTimeMillis();
                    submit();
                }
            }
        });
    }

    /**
     * 正则：判断是否为最多两位小数的金额格式
     */
    public boolean castNumber(String s) {
        // Accepts an optional leading 0, then up to ten whole digits starting with 1 to 9 or none,
        // then nothing, a lone point, or a point with one or two digits. "", "0", "0.", "12.3" and
        // "01" match; "00", "1.234" and "12345678901" do not.
        return s.matches("^0?([1-9]\\d{0,9}|)([.]?|(\\.\\d{1,2})?)$");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the starting one, so the "ID" used for editing and the "TITLE"
        // shown in the first row come from it as well as the rebuilt rows.
        setIntent(intent);
        // Rebuilding clears the old rows, but the four ticket beans and the department list from
        // the earlier intent stay in their fields.
        String title = intent.getStringExtra("TITLE");
        createItem(title);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Both the toolbar title and the form follow "TITLE". If createItem() also runs, the
        // second build replaces the first.
        String title = getIntent().getStringExtra("TITLE");
        setTitle(title);
        createItem(title);
    }

    /**
     * Chooses the type code and row titles, then builds the form. A null title throws
     * NullPointerException from the string switch, and an unknown title builds nothing and leaves
     * typeItem and names as they were.
     */
    public void createItem(String title) {
        switch (title) {
            case "借款单":
                typeItem = "1";
                names = new String[]{
                        "报销单类型",
                        "所属部门",
                        "借款人",
                        "申请日期",
                        "借款金额",
                        "金额大写",
                        "事由",
                        "上传附件",
                        "流转至",
                        "短信提醒",
                };
                createItem1();
                break;
            // The first four forms share createItem1 and differ only in their titles and in type
            // codes "1" to "4".
            case "报销凭单":
                typeItem = "2";
                names = new String[]{
                        "报销单类型",
                        "所属部门",
                        "申请人",
                        "申请日期",
                        "报销金额",
                        "金额大写",
                        "用途",
                        "上传附件",
                        "流转至",
                        "短信提醒",
                };
                createItem1();
                break;
            case "支票领用单":
                typeItem = "3";
                names = new String[]{
                        "报销单类型",
                        "所属部门",
                        "申请人",
                        "申请日期",
                        "支票金额",
                        "金额大写",
                        "用途和经济内容",
                        "上传附件",
                        "流转至",
                        "短信提醒",
                };
                createItem1();
                break;
            case "现金凭单":
                typeItem = "4";
                names = new String[]{
                        "报销单类型",
                        "所属部门",
                        "领款人",
                        "申请日期",
                        "现金金额",
                        "金额大写",
                        "事由或用途",
                        "上传附件",
                        "流转至",
                        "短信提醒",
                };
                createItem1();
                break;
            // Only this title, code "5", uses the travel layout with ticket rows.
            case "差旅费报销单":
                typeItem = "5";
                names = new String[]{
                        "报销单类型",
                        "所属部门",
                        "申请人",
                        "申请日期",
                        "费用总计",
                        "金额大写",
                        "用途",
                        "上传附件",
                        "流转至",
                        "短信提醒",
                };
                createItem2();
                break;
        }
    }

    /**
     * One bean per ticket row: train, coach, air or ship, and lodging. Each is filled from its
     * editor's result or from the stored document, and onFileStr sends all four.
     */
    private BusinessResultBean bean_hc = new BusinessResultBean();
    private BusinessResultBean bean_qc = new BusinessResultBean();
    private BusinessResultBean bean_fj = new BusinessResultBean();
    private BusinessResultBean bean_zs = new BusinessResultBean();

    /**
     * Request codes for the four category editors; their distinct values let onActivityResult tell
     * the results apart.
     */
    public static final int REQUEST_hc = 20001;
    public static final int REQUEST_qc = 20002;
    public static final int REQUEST_fj = 20003;
    public static final int REQUEST_zs = 20004;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without RESULT_OK changes nothing. Each case copies the returned bean into its
        // field, shows that category's total in its row, and then recomputes the form total from
        // all four beans.
        if (resultCode == RESULT_OK) {
            double money;
            String result;
            switch (requestCode) {
                case REQUEST_hc:
                    bean_hc.replace((BusinessResultBean) data.getSerializableExtra("ITEM"));
                    helpQueue.get("火车票").setContentValue(bean_hc.getTotalMoney());

                    // BigDecimal.valueOf adds the decimal forms of the doubles, so 0.1 plus 0.2
                    // gives 0.3 instead of the double sum 0.30000000000000004. Example: category
                    // totals 150.5, 0, 800 and 300 give 1250.5 in names[4] and its words in
                    // names[5].
                    money = BigDecimal.valueOf(bean_hc.totalMoney).add(BigDecimal.valueOf(bean_qc.totalMoney)).add(BigDecimal.valueOf(bean_fj.totalMoney)).add(BigDecimal.valueOf(bean_zs.totalMoney)).doubleValue();
                    result = MoneyForm.digitUppercase(money);
                    helpQueue.get(names[4]).setContentValue(money);
                    helpQueue.get(names[5]).setContentValue(result);
                    break;
                case REQUEST_qc:
                    bean_qc.replace((BusinessResultBean) data.getSerializableExtra("ITEM"));
                    helpQueue.get("汽车票").setContentValue(bean_qc.getTotalMoney());

                    money = BigDecimal.valueOf(bean_hc.totalMoney).add(BigDecimal.valueOf(bean_qc.totalMoney)).add(BigDecimal.valueOf(bean_fj.totalMoney)).add(BigDecimal.valueOf(bean_zs.totalMoney)).doubleValue();
                    result = MoneyForm.digitUppercase(money);
                    helpQueue.get(names[4]).setContentValue(money);
                    helpQueue.get(names[5]).setContentValue(result);
                    break;
                case REQUEST_fj:
                    bean_fj.replace((BusinessResultBean) data.getSerializableExtra("ITEM"));
                    helpQueue.get("飞机、轮船票").setContentValue(bean_fj.getTotalMoney());

                    money = BigDecimal.valueOf(bean_hc.totalMoney).add(BigDecimal.valueOf(bean_qc.totalMoney)).add(BigDecimal.valueOf(bean_fj.totalMoney)).add(BigDecimal.valueOf(bean_zs.totalMoney)).doubleValue();
                    result = MoneyForm.digitUppercase(money);
                    helpQueue.get(names[4]).setContentValue(money);
                    helpQueue.get(names[5]).setContentValue(result);
                    break;
                case REQUEST_zs:
                    bean_zs.replace((BusinessResultBean) data.getSerializableExtra("ITEM"));
                    helpQueue.get("住宿费").setContentValue(bean_zs.getTotalMoney());

                    money = BigDecimal.valueOf(bean_hc.totalMoney).add(BigDecimal.valueOf(bean_qc.totalMoney)).add(BigDecimal.valueOf(bean_fj.totalMoney)).add(BigDecimal.valueOf(bean_zs.totalMoney)).doubleValue();
                    result = MoneyForm.digitUppercase(money);
                    helpQueue.get(names[4]).setContentValue(money);
                    helpQueue.get(names[5]).setContentValue(result);
                    break;
            }
        }
    }

    @Override
    public void defaultRequest() {
        // Department list comes from this endpoint, called with the user id and an empty second
        // field. Its reply arrives in onNewStringData tagged "INFO".
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=produceappadd",
                new PurchaseEditRequestBean(UserManager.Id(), "").toString(), "INFO");
    }

    @Override
    public void onNewStringData(String result, String tag) {
        // Replies are told apart by the tag given when each request was sent.
        super.onNewStringData(result, tag);
        switch (tag) {
            case "INFO"://添加部门信息
                // The reply must hold a "user_dept_arr" array, which is serialised again and
                // parsed into DepartmentBean objects.
                String str = JSON.parseObject(result).getJSONArray("user_dept_arr").toJSONString();
                List<DepartmentBean> user_dept_arr = JSON.parseArray(str, DepartmentBean.class);
                departs.clear();
                departs.addAll(user_dept_arr);

                // Selects the first department by default; departs is never null here, so only the
                // size test matters. A stored document loaded afterwards overwrites this choice.
                if (departs != null && departs.size() > 0) {
                    helpQueue.get(names[1]).setContentValue(departs.get(0).getName(), departs.get(0).getId());
                }

                // Fails with a null adapter unless createItem has already built a form for a known
                // title.
                adapterDeparts.notifyDataSetChanged();
                // The stored document is requested only after departments arrive, so its
                // department replaces the default chosen above. The tag "DEIT" is spelled the same
                // way in both places.
                if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=reimbursementinfo",
                            new Reimburse_4reimbursementinfo_RequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DEIT");
                }
                break;
            // After a successful add or edit, the list screen is opened with
            // FLAG_ACTIVITY_CLEAR_TOP.
            case "NEXT"://提交成功
                toast("提交成功");
                ReimburseListActivity.start(activity, "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "PUBLISH"://编辑操作成功
                toast("编辑成功");
                ReimburseListActivity.start(activity, "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "DEIT"://获取信息成功
                // Fills the rows by index from the stored document. typeItem takes the server's
                // type, so the next submit sends that type whatever the title chose.
                item = JSON.parseObject(result, ReimburseDetailBean.class);
                helpQueue.get(names[0]).setContentValue(item.getData().getInfo().getType_name());//单据类型
                typeItem = item.getData().getInfo().getType();
                helpQueue.get(names[1]).setContentValue(item.getData().getInfo().getDepart_name(), item.getData().getInfo().getDepart_id());//所属部门
                helpQueue.get(names[2]).setContentValue(item.getData().getInfo().getApplicant_name(), item.getData().getInfo().getApplicant());//申请人
                ((TextView) helpQueue.get(names[3]).getContentView()).setText(item.getData().getInfo().getApply_time());//申请时间
                helpQueue.get(names[4]).setContentValue(item.getData().getInfo().getSum());//金额
                helpQueue.get(names[5]).setContentValue(item.getData().getInfo().getSum_zh());//金额大写
                helpQueue.get(names[6]).setContentValue(item.getData().getInfo().getCause());//事由
                // Stored attachments are handed to setFileBeans.
                setFileBeans(item.getData().getFile());
                helpQueue.get(names[9]).setContentValue(item.getData().getInfo().getMessage());//短信提醒
                //差旅费报销单
                if (getIntent().getStringExtra("TITLE").equals("差旅费报销单")) {
                    // Travel data arrives as a list of key and value pairs. The map keys each
                    // value by its bj, and a repeated key keeps the later value.
                    HashMap<String, String> hashMap = new HashMap<>();
                    List<ReimburseDetailBean.DataEntity.SpddataEntity> spddata = item.getData().getSpddata();
                    for (int i = 0; i < spddata.size(); i++) {
                        hashMap.put(spddata.get(i).getBj(), spddata.get(i).getName());
                    }

                    // A missing key for a sum, day count, address, standard or remark makes its
                    // line throw, through equals on null or through parsing. A lone backslash in
                    // an address, standard or remark is read as empty text.
                    bean_hc.setNumber(hashMap.get("train_voucher_num"));
                    bean_hc.setMoney(Double.parseDouble(hashMap.get("train_sum")));
                    bean_hc.setTarget(hashMap.get("train_address").equals("\\") ? "" : hashMap.get("train_address"));
                    bean_hc.setStartStr(hashMap.get("train_start_time"));
                    bean_hc.setEndStr(hashMap.get("train_end_time"));
                    bean_hc.setDaies(Integer.parseInt(hashMap.get("train_day_num")));
                    bean_hc.setAddStandard(hashMap.get("train_subsidy_standard").equals("\\") ? "" : hashMap.get("train_subsidy_standard"));
                    bean_hc.setAddMoney(Double.parseDouble(hashMap.get("train_subsidy_sum")));
                    // The category total shown in the row is the money plus the subsidy, as the
                    // ticket form sums it.
                    bean_hc.setTotalMoney(BigDecimal.valueOf(bean_hc.money).add(BigDecimal.valueOf(bean_hc.addMoney)).doubleValue());
                    bean_hc.setRemark(hashMap.get("train_remarks").equals("\\") ? "" : hashMap.get("train_remarks"));

                    bean_fj.setNumber(hashMap.get("airplane_voucher_num"));
                    bean_fj.setMoney(Double.parseDouble(hashMap.get("airplane_sum")));
                    bean_fj.setTarget(hashMap.get("airplane_address").equals("\\") ? "" : hashMap.get("airplane_address"));
                    bean_fj.setStartStr(hashMap.get("airplane_start_time"));
                    bean_fj.setEndStr(hashMap.get("airplane_end_time"));
                    bean_fj.setDaies(Integer.parseInt(hashMap.get("airplane_day_num")));
                    bean_fj.setAddStandard(hashMap.get("airplane_subsidy_standard").equals("\\") ? "" : hashMap.get("airplane_subsidy_standard"));
                    bean_fj.setAddMoney(Double.parseDouble(hashMap.get("airplane_subsidy_sum")));
                    // Same sum as for the train bean, for example 800 plus 0 gives 800.
                    bean_fj.setTotalMoney(BigDecimal.valueOf(bean_fj.money).add(BigDecimal.valueOf(bean_fj.addMoney)).doubleValue());
                    bean_fj.setRemark(hashMap.get("airplane_remarks").equals("\\") ? "" : hashMap.get("airplane_remarks"));

                    bean_qc.setNumber(hashMap.get("car_voucher_num"));
                    bean_qc.setMoney(Double.parseDouble(hashMap.get("car_sum")));
                    bean_qc.setTarget(hashMap.get("car_address").equals("\\") ? "" : hashMap.get("car_address"));
                    bean_qc.setStartStr(hashMap.get("car_start_time"));
                    bean_qc.setEndStr(hashMap.get("car_end_time"));
                    bean_qc.setDaies(Integer.parseInt(hashMap.get("car_day_num")));
                    bean_qc.setAddStandard(hashMap.get("car_subsidy_standard").equals("\\") ? "" : hashMap.get("car_subsidy_standard"));
                    bean_qc.setAddMoney(Double.parseDouble(hashMap.get("car_subsidy_sum")));
                    bean_qc.setTotalMoney(BigDecimal.valueOf(bean_qc.money).add(BigDecimal.valueOf(bean_qc.addMoney)).doubleValue());
                    bean_qc.setRemark(hashMap.get("car_remarks").equals("\\") ? "" : hashMap.get("car_remarks"));

                    bean_zs.setNumber(hashMap.get("hostel_voucher_num"));
                    bean_zs.setMoney(Double.parseDouble(hashMap.get("hostel_sum")));
                    bean_zs.setTarget(hashMap.get("hostel_address").equals("\\") ? "" : hashMap.get("hostel_address"));
                    bean_zs.setStartStr(hashMap.get("hostel_start_time"));
                    bean_zs.setEndStr(hashMap.get("hostel_end_time"));
                    bean_zs.setDaies(Integer.parseInt(hashMap.get("hostel_day_num")));
                    bean_zs.setAddStandard(hashMap.get("hostel_subsidy_standard").equals("\\") ? "" : hashMap.get("hostel_subsidy_standard"));
                    bean_zs.setAddMoney(Double.parseDouble(hashMap.get("hostel_subsidy_sum")));
                    bean_zs.setTotalMoney(BigDecimal.valueOf(bean_zs.money).add(BigDecimal.valueOf(bean_zs.addMoney)).doubleValue());
                    bean_zs.setRemark(hashMap.get("hostel_remarks").equals("\\") ? "" : hashMap.get("hostel_remarks"));

                    // The four rows show the category totals. names[4] keeps the stored sum set
                    // above and is not recomputed from these totals here.
                    helpQueue.get("火车票").setContentValue(bean_hc.getTotalMoney());
                    helpQueue.get("汽车票").setContentValue(bean_qc.getTotalMoney());
                    helpQueue.get("飞机、轮船票").setContentValue(bean_fj.getTotalMoney());
                    helpQueue.get("住宿费").setContentValue(bean_zs.getTotalMoney());
                }
                break;
        }
    }

}
