// Stand-in for the host's camera QR-code scanner screen (the host supplies it under this name): it
// has no camera, so the "scanned" text is the setting -Dgas.scan.result. It ends at once with
// RESULT_OK and the text in the "result" extra, or RESULT_CANCELED when the setting is empty.
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class QrCodeScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = System.getProperty("gas.scan.result", "");
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        }
        finish();
    }
}
