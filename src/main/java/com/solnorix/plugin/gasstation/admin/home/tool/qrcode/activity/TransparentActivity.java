/*
 * Entry screen for QR code binding. It either shows an error passed in through "ext.errorMsg" with
 * a rescan button, or it launches the scanner at once. A scanned code is checked with
 * CheckBindRequest. A true reply opens GasStationQRCodeBindingActivity with that code and closes
 * this screen. Two specific error codes put the server's remark on screen with the rescan button.
 * Every scan, first or repeated, returns through onActivityResult under one shared request code.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.request.CheckBindRequest;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class TransparentActivity extends GasBaseActivity {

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
        tipView = (TextView) findViewById(R.id.tv_tip);
        rescanView = (TextView) findViewById(R.id.tv_reScan);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        rescanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransparentActivity.this, QrCodeScanActivity.class);
                startActivityForResult(intent, 0x00001111);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored, and an empty "result" stops here
        // before any request is made.
        if (requestCode == 0x00001111 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            verifyQrCode(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate uses tipView and rescanView right after super.onCreate, so they must already be
        // bound by then.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ext.errorMsg"))) {
            tipView.setVisibility(View.VISIBLE);
            rescanView.setVisibility(View.VISIBLE);
            tipView.setText(getIntent().getStringExtra("ext.errorMsg"));
        } else {
            startScan();
        }
    }

    private void startScan() {
        Intent intent = new Intent(TransparentActivity.this, QrCodeScanActivity.class);
        startActivityForResult(intent, 0x00001111);
    }

    /**
     * Callers pass the message to display. A null or empty message makes the new screen start
     * scanning right away.
     */
    public static final void start(Context context, String errorMsg) {
        Intent intent = new Intent(context, TransparentActivity.class);
        intent.putExtra("ext.errorMsg", errorMsg);
        context.startActivity(intent);
    }

    /**
     * qrCode is final so the anonymous callbacks can capture it and pass it on to the binding
     * screen.
     */
    private void verifyQrCode(final String qrCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("qrcode", qrCode);
        CheckBindRequest task = new CheckBindRequest(params) {
            @Override
            public void notifySuccess(Boolean isBind) {
                super.notifySuccess(isBind);
                // When the reply is false, nothing on the screen changes.
                if (isBind) {
                    GasStationQRCodeBindingActivity.start(TransparentActivity.this, qrCode);
                    // Finishing here removes this screen from the back stack, so Back from the
                    // binding list does not return to it.
                    TransparentActivity.this.finish();
                }
            }

            @Override
            public void notifyError(String errorCode, String remark) {
                super.notifyError(errorCode, remark);
                // Only these two error codes show the remark and the rescan button. Any other
                // error gets only the base class's handling in super.notifyError.
                if ("21900381".equals(errorCode) || "21900382".equals(errorCode)) {
                    tipView.setVisibility(View.VISIBLE);
                    rescanView.setVisibility(View.VISIBLE);
                    tipView.setText(remark);
                }
            }
        };
        task.execute();
    }
}
