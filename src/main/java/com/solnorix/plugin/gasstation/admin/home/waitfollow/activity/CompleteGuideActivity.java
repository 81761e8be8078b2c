/*
 * Shows a setup guide for one item: the header names the item, and the guide HTML is fetched with
 * a config request keyed by the key and code passed to start, then rendered in a WebView. The
 * request is kept in a field so onDestroy can cancel it.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigStringRequest;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 完善指引
 *
 */
public class CompleteGuideActivity extends GasBaseActivity {

    private TextView completeGuideText;
    private WebView webView;

    /**
     * Entry point. The title, key and code travel as extras and are read back in onCreate under
     * the same names.
     */
    public static void start(Activity activity, String title, String key, String code) {
        Intent intent = new Intent(activity, CompleteGuideActivity.class);
        intent.putExtra("EXTRA_NAME", title);
        intent.putExtra("EXTRA_KEY", key);
        intent.putExtra("EXTRA_CODE", code);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_complete_guide;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_complete_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("EXTRA_NAME");
        // completeGuideText is only assigned in setupView, so that must have run within
        // super.onCreate before this line.
        completeGuideText.setText(getString(R.string.gs_1s_complete_guide, name));
        String code = getIntent().getStringExtra("EXTRA_CODE");
        String key = getIntent().getStringExtra("EXTRA_KEY");

        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("code", code);
        final WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on before any content loads, so scripts in the fetched guide HTML
        // can run.
        if (null != webSettings) {
            webSettings.setJavaScriptEnabled(true);
        }
        task = new ConfigStringRequest(this, params) {
            @Override
            public void notifySuccess(String result) {
                super.notifySuccess(result);
                // An empty or missing result means no guide exists for this key and code, so the
                // user gets a toast and the WebView stays blank.
                if (StringUtil.isEmpty(result)) {
                    showToast(R.string.gs_not_find_guide);
                } else {
                    // Only these three escaped entities are turned back into characters, so the
                    // text renders as markup rather than as literal tags. For example, "&lt;p&gt;"
                    // becomes "<p>".
                    result = result.replace("&lt;", "<")
                        .replace("&gt;", ">")
                        .replace("&quot;", "\"");
                    webView.loadDataWithBaseURL(null, result, "text/html", "charset=UTF-8", null);
                }
            }
        };
        task.execute();
    }

    /**
     * Holds the request started in onCreate so it can be cancelled when the screen is destroyed.
     */
    private ProgressDialogTask task;

    @Override
    protected void onDestroy() {
        if (task != null) {
            task.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void setupView() {
        super.setupView();
        completeGuideText = findViewById(R.id.tv_complete_guide);
        webView = findViewById(R.id.web_view);

    }
}
