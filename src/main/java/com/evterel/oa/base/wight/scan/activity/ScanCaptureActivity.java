package com.evterel.oa.base.wight.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.utils.SQLHelper;
import com.evterel.oa.workspace.capital.CapitalConfig;
import com.evterel.oa.workspace.capital.activity.CapitalItemDetailsActivity;
import com.evterel.oa.workspace.capital.bean.CapitalBean;

/**
 * 扫一扫（资产流水号）。
 * STAND-IN: the original screen read the code with a camera barcode scanner, which no served
 * package provides here. This screen takes the code typed into a text field instead and hands it
 * on the way the scanner did:
 * - started for a result (capitalIsAdd true or absent, from the check-list add/detail screens): the
 *   code is stored in SQLHelper as a CapitalBean (number_str), where the caller reads it back, and
 *   also returned under BaseConfig.SCAN_RESULT with RESULT_OK;
 * - started with capitalIsAdd false (from the check-list screen): the item with that number is
 *   opened in CapitalItemDetailsActivity.
 */
public class ScanCaptureActivity extends RootActivity {

    private EditText mEtCode;

    @Override
    protected int getContentId() {
        return R.layout.activity_scan_capture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        initGoBack();
        mEtCode = (EditText) findViewById(R.id.et_scan_capture_code);
        findViewById(R.id.btn_scan_capture_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入编号");
                    return;
                }
                onScanned(code);
            }
        });
    }

    private void onScanned(String code) {
        if (getIntent().getBooleanExtra(CapitalConfig.CAPITAL_IS_ADD, true)) {
            SQLHelper.sharedInstance().addSingleCapital(new CapitalBean(null, null, code));
            Intent data = new Intent();
            data.putExtra(BaseConfig.SCAN_RESULT, code);
            setResult(RESULT_OK, data);
        } else {
            Intent intent = new Intent(activity, CapitalItemDetailsActivity.class);
            intent.putExtra(CapitalConfig.CAPITAL_ITEM_ID, code);
            startActivity(intent);
        }
        finish();
    }
}
