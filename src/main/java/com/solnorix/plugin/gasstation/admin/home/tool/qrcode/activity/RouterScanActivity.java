/*
 * Scan screen that opens any scanned code as a link. When the "ext.errorMsg" extra is present, it
 * shows the message with a rescan button. Otherwise it starts QrCodeScanActivity at once. When a
 * scan returns, its non-empty "result" string goes to WebLinkUtil.openUrl. The rescan click and
 * startScan use the same request code, so onActivityResult handles both launches the same way.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.utils.base.StringUtil;

public class RouterScanActivity extends GasBaseActivity {

    private TextView rescanView;
    private TextView tipView;


    @Override
    protected int getTitleResourceId() {
        return R.string.gs_qr_scan_result;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.layout_space;
    }

    @Override
    protected void setupView() {
        // onCreate sets the visibility and text of these views right after super.onCreate, so they
        // must be bound by then.
        tipView = (TextView) findViewById(R.id.tv_tip);
        rescanView = (TextView) findViewById(R.id.tv_reScan);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        rescanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RouterScanActivity.this, QrCodeScanActivity.class);
                // The request code must match the check in onActivityResult, or the scan result is
                // ignored.
                startActivityForResult(intent, 0x00001111);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from a cancelled scan or from any other request code are ignored.
        if (requestCode == 0x00001111 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            // An empty or missing result does nothing, and the screen stays as it is.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            WebLinkUtil.openUrl(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an error message the screen waits for the user to tap rescan. Without one it
        // launches the scanner straight away.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ext.errorMsg"))) {
            tipView.setVisibility(View.VISIBLE);
            rescanView.setVisibility(View.VISIBLE);
            tipView.setText(getIntent().getStringExtra("ext.errorMsg"));
        } else {
            startScan();
        }
    }

    private void startScan() {
        Intent intent = new Intent(RouterScanActivity.this, QrCodeScanActivity.class);
        startActivityForResult(intent, 0x00001111);
    }
}
