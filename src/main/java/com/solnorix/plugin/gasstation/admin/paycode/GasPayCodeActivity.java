/*
 * Shows a gas station's payment QR code and lets the user save it to the device gallery. start()
 * carries the code and station name in the Intent. onCreate reads them and hands them to
 * PayCodeSaver, which builds the image and reports back through the PayCodeView callbacks
 * implemented here. The download button delegates to the same saver, and the success or failure
 * callbacks show a toast.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public class GasPayCodeActivity extends BaseProgressActivity implements PayCodeView {
    private PayCodeSaver presenter;
    private ImageView qrCodeView;

    /**
     * The extra keys "payCode" and "gasStationName" must match the keys read in onCreate.
     * Otherwise the screen sees an empty code and closes at once.
     */
    public static void start(Activity activity, String payCode, String gasStationName) {
        Intent intent = new Intent(activity, GasPayCodeActivity.class);
        intent.putExtra("payCode", payCode);
        intent.putExtra("gasStationName", gasStationName);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_pay_code;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_tool_gas_pay_code;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payCode = getIntent().getStringExtra("payCode");
        // A null or empty code cannot be encoded, so the screen shows an error and closes before
        // any presenter is created.
        if (StringUtil.isEmpty(payCode)) {
            showErrorMsg(getString(R.string.gas_err_pay_code_wrong));
            finish();
            return;
        }
        String stationName = getIntent().getStringExtra("gasStationName");
        // The PayCodeSaver constructor renders straight away by calling showCode. For that reason
        // qrCodeView has to be assigned by setupView before this line runs.
        presenter = new PayCodeSaver(this, payCode, stationName);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Saving reuses the bitmap already composed when the presenter was created. It is
                // not rendered again.
                presenter.saveToGallery();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        qrCodeView = (ImageView) findViewById(R.id.iv_pay_code);
    }

    @Override
    public void showCode(Bitmap bitmap) {
        // A null bitmap means composing the background, QR code or caption failed. An empty screen
        // would be useless, so it reports the error and closes.
        if (bitmap == null) {
            showErrorMsg(getString(R.string.gas_err_create_pay_code_failed));
            finish();
            return;
        }
        qrCodeView.setImageBitmap(bitmap);
    }

    @Override
    public void onSaveSuccess() {
        MessageToastFactory.getInstance().showToast(getString(R.string.gas_save_to_phone_success));
    }

    @Override
    public void onSaveFailure() {
        MessageToastFactory.getInstance().showToast(getString(R.string.gas_save_to_phone_fail));
    }
}
