/*
 * Shows a contract page in a WebView. startPreview passes the address in the EXTRA_URL extra;
 * onCreate reads it, enables JavaScript, DOM storage and zoom, and then loads it. A progress
 * dialog is shown when a page starts loading and dismissed when it finishes.
 */
package com.solnorix.plugin.gasstation.admin.contract;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.app.BaseActivity;

public class ContractPreviewActivity extends BaseActivity {
    public static void startPreview(Activity activity, String url) {
        final Intent intent = new Intent(activity, ContractPreviewActivity.class);
        intent.putExtra("EXTRA_URL", url);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_contract_preview;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_contract_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("EXTRA_URL");
        final WebView webView = findViewById(R.id.web_view);
        final WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so pages that rely on scripts or local storage
        // can render, and built-in zoom lets long contracts be read on small screens.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载中...");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The isFinishing check keeps the dialog untouched on a closing activity, and
                // isShowing makes a finish with no visible dialog do nothing.
                if (!isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Skipping show while finishing avoids putting a dialog on a window that is going
                // away.
                if (!isFinishing()) {
                    progressDialog.show();
                }
            }
        });
        webView.loadUrl(url);
    }
}
