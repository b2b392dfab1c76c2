/*
 * Shows the details of one capital item, loaded through presenter.getDetailsItem with the
 * "capitalId" extra. onCapitalItem copies each field of the returned bean into its label and
 * formats the purchase time. It prefixes each attachment's savename with BaseConfig.ROOT_SERVER,
 * then hands the list to a HelpDetailFile whose view initData has placed inside mLlPhone. If the
 * converted attachment list is empty, that view is hidden.
 */
package com.evterel.oa.workspace.capital.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsItemBean;
import com.evterel.oa.workspace.capital.presenter.impl.CapitalItemPresenterImpl;
import com.evterel.oa.workspace.capital.view.CapitalItemView;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;

import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class CapitalItemDetailsActivity extends BaseActivity<CapitalItemView, CapitalItemPresenterImpl> implements CapitalItemView {
    @BindView(R.id.tv_capital_item_details_style)
    MyTextView mTvStyle;

    @BindView(R.id.tv_capital_item_details_name)
    MyTextView mTvName;

    @BindView(R.id.tv_capital_item_details_no)
    MyTextView mTvNo;

    @BindView(R.id.tv_capital_item_details_status)
    MyTextView mTvStatus;

    @BindView(R.id.tv_capital_item_details_brand)
    MyTextView mTvBrand;

    @BindView(R.id.tv_capital_item_details_model)
    MyTextView mTvModel;

    @BindView(R.id.tv_capital_item_details_unit)
    MyTextView mTvUnit;

    @BindView(R.id.tv_capital_item_details_limit)
    MyTextView mTvLimit;

    @BindView(R.id.tv_capital_item_details_price)
    MyTextView mTvPrice;

    @BindView(R.id.tv_capital_item_details_date)
    MyTextView mTvDate;

    @BindView(R.id.tv_capital_item_details_location)
    MyTextView mTvLocation;

    @BindView(R.id.tv_capital_item_details_department)
    MyTextView mTvDepartment;

    @BindView(R.id.tv_capital_item_details_user)
    MyTextView mTvUser;

    @BindView(R.id.tv_capital_item_details_manager)
    MyTextView mTvManager;

    @BindView(R.id.tv_capital_item_details_remark)
    MyTextView mTvRemark;

    @BindView(R.id.ll_capital_item_details_phone)
    LinearLayout mLlPhone;

    @BindView(R.id.v_capital_item_details_one_line)
    View mVOne;

    /**
     * Attachment view holder created in initData; its itemView lives inside mLlPhone, so it must
     * exist before onCapitalItem runs.
     */
    private HelpDetailFile photoUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CapitalItemPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_capital_item_details_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_capital_item_details_title));
        initGoBack();
    }

    private void initData() {
        //附件列表
        photoUtils = new HelpDetailFile(activity);
        // Passing null clears the holder's title, so the attachment block shows no heading.
        photoUtils.setTitle(null);
        mLlPhone.addView(photoUtils.itemView);

        String id = getIntent().getStringExtra("capitalId");
        presenter.getDetailsItem(id);
    }

    public void setFileBeans(List fileBeans, HelpDetailFile fileAdapter) {
        // Serializes the raw list to JSON text and parses it back, which yields new typed FileBean
        // objects built from the serialized fields.
        List<FileBean> data = JSON.parseArray(JSON.toJSONString(fileBeans), FileBean.class);
        if(data.size() == 0){
            fileAdapter.setVisibility(View.GONE);
        }else{
            fileAdapter.setContentValue(data);
        }

    }

    @Override
    public void onCapitalItem(CapitalDetailsItemBean data) {
        // A null bean leaves every label as it was in the layout.
        if(data != null){
            mTvStyle.setText(data.getCate_name());
            mTvName.setText(data.getName());
            mTvNo.setText(data.getNumber_str());
            mTvStatus.setText(data.getStatus_name());
            mTvBrand.setText(data.getBrand());
            mTvModel.setText(data.getVersion());
            mTvUnit.setText(data.getUnits_name());
            mTvLimit.setText(data.getLimit());
            mTvPrice.setText(data.getPrice());
            // The purchase time is formatted as year, month, day, hour and minute, whereas the
            // record screen shows only the date.
            mTvDate.setText(DateUtils.getTiemStr(data.getTime_buy(), DateType.TYPE_YMDHM.getFormat()));
            mTvLocation.setText(data.getDeposit());
            mTvDepartment.setText(data.getDept_name());
            mTvUser.setText(data.getUser_name());
            mTvManager.setText(data.getAdmin_name());
            mTvRemark.setText(data.getRemark());

            // With a null or empty file list, setFileBeans is never called, so the attachment
            // block is neither filled nor hidden.
            if(data.getFile() != null && data.getFile().size() != 0){
                for(int i = 0; i < data.getFile().size(); i++){
                    // Each savename is rewritten in place on the bean itself, so "x.png" becomes
                    // ROOT_SERVER followed by "x.png" before the JSON round trip copies it.
                    String file = ((FileBean) data.getFile().get(i)).getSavename();
                    file = BaseConfig.ROOT_SERVER + file;
                    ((FileBean) data.getFile().get(i)).setSavename(file);
                }
                setFileBeans(data.getFile(), photoUtils);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter when the screen is destroyed.
        presenter.detachView();
    }
}
