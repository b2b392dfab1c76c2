/*
 * Edits one meeting's equipment needs (table, back, voice, drop, tea, chair and free text) held in
 * a MeetingNeedBean. On start, the bean from the "meetingItem" extra, if present, is copied into
 * the check boxes by show(). Tapping a row toggles its box. Confirm runs packData to write the
 * boxes back as "1"/"0" strings and returns the bean under the same "meetingItem" key with
 * RESULT_OK.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.workspace.meeting.bean.MeetingNeedBean;

import ssr.me.com.songfont.MyEditText;

/**
 * @describe: 会议所需
 */

public class MeetingNeedActivity extends RootActivity {
    /**
     * Each check box mirrors one "1"/"0" string flag of the bean.
     */
    @BindView(R.id.cb_meeting_need_table)
    CheckBox mCbNeedTable;
    @BindView(R.id.cb_meeting_need_back)
    CheckBox mCbNeedBack;
    @BindView(R.id.cb_meeting_need_voice)
    CheckBox mCbSound;
    @BindView(R.id.cb_meeting_need_drop)
    CheckBox mCbDrop;
    @BindView(R.id.cb_meeting_need_tea)
    CheckBox mCbTea;
    @BindView(R.id.cb_meeting_need_chair)
    CheckBox mCbChair;
    @BindView(R.id.et_meeting_need_other)
    MyEditText mEtOther;

    /**
     * Null when the caller passed no bean; packData creates one in that case.
     */
    private MeetingNeedBean meetingNeed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because show() in initData writes into the bound views.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_need_layout;
    }

    private void initView(){
        setTitle(getString(R.string.activity_meeting_need_title));
        initGoBack();
    }

    private void initData(){
        // A missing extra gives null, so the boxes keep their layout defaults.
        meetingNeed = (MeetingNeedBean) getIntent().getSerializableExtra("meetingItem");
        if (meetingNeed != null){
            show();
        }

    }

    /**
     * The whole row is the click target, and the handler flips the box itself.
     */
    @OnClick({R.id.ll_meeting_need_table,R.id.ll_meeting_need_back,R.id.ll_meeting_need_voice,
            R.id.ll_meeting_need_drop,R.id.ll_meeting_need_tea,R.id.ll_meeting_need_chair,
            R.id.btn_meeting_need_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_meeting_need_table: //桌子
                // Toggles the box: checked becomes unchecked and the reverse.
                mCbNeedTable.setChecked(!mCbNeedTable.isChecked() ? true : false);
                break;
            case R.id.ll_meeting_need_back: //背景
                mCbNeedBack.setChecked(!mCbNeedBack.isChecked() ? true : false);
                break;
            case R.id.ll_meeting_need_voice: //话筒
                mCbSound.setChecked(!mCbSound.isChecked() ? true : false);
                break;
            case R.id.ll_meeting_need_drop:
                mCbDrop.setChecked(!mCbDrop.isChecked() ? true : false);
                break;
            case R.id.ll_meeting_need_tea: //茶
                mCbTea.setChecked(!mCbTea.isChecked() ? true : false);
                break;
            case R.id.ll_meeting_need_chair: //椅子
                mCbChair.setChecked(!mCbChair.isChecked() ? true : false);
                break;
            case R.id.btn_meeting_need_confirm: //确定
                packData();
                Intent intent = new Intent();
                intent.setClass(activity, MeetingCreateActivity.class);
                // Returned under the same key it was read from, so the caller can pass it back in
                // to reopen the screen with these choices.
                intent.putExtra("meetingItem", meetingNeed);
                setResult(RESULT_OK,intent);
                baseFinish();
                break;
            default:
                break;
        }
    }

    /**
     * 打包数据
     */
    private void packData(){
        // Created on demand so confirm works without an incoming bean.
        if (meetingNeed == null){
            meetingNeed = new MeetingNeedBean();
        }
        // A checked box becomes "1" and an unchecked one "0", the same encoding show() reads.
        meetingNeed.setTable(mCbNeedTable.isChecked() ? "1" : "0");
        meetingNeed.setBack(mCbNeedBack.isChecked() ? "1" : "0");
        meetingNeed.setIsVoice(mCbSound.isChecked() ? "1" : "0");
        meetingNeed.setDrop(mCbDrop.isChecked() ? "1" : "0");
        meetingNeed.setTea(mCbTea.isChecked() ? "1" : "0");
        meetingNeed.setChair(mCbChair.isChecked() ? "1" : "0");
        // Surrounding whitespace is trimmed, so input of only spaces is stored as an empty string.
        meetingNeed.setOther(mEtOther.getText().toString().trim());
        // Every confirm sets clear to false on the bean.
        meetingNeed.setClear(false);
    }

    /**
     * 数据回显
     */
    private void show(){
       // Only the exact string "1" checks a box; null or any other value leaves it unchecked.
       mCbNeedTable.setChecked("1".equals(meetingNeed.getTable())? true : false);
       mCbNeedBack.setChecked("1".equals(meetingNeed.getBack())? true : false);
       mCbSound.setChecked("1".equals(meetingNeed.getIsVoice())? true : false);
        mCbDrop.setChecked("1".equals(meetingNeed.getDrop())? true : false);
        mCbTea.setChecked("1".equals(meetingNeed.getTea())? true : false);
        mCbChair.setChecked("1".equals(meetingNeed.getChair())? true : false);
       // The free text is restored as stored.
       mEtOther.setText(meetingNeed.getOther());
    }
}
