/*
 * The screen builds, in code, one name label and one single-line field for each known server,
 * filled with that server's stored base URL. The list goes in a scroll view under the title bar.
 * When the right button is pressed, each field's trimmed text is written back, and the screen
 * closes.
 */
package com.solnorix.plugincommons.developtools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.http.HostConfig;
import com.solnorix.uranus.res.Resources2;

import java.util.ArrayList;
import java.util.List;

/**
 * Developer screen: each server's base URL, editable; the right button saves them.
 */
public class HostConfigActivity extends BaseActivity {
    /**
     * The fields are kept in the same order as hosts, so field i belongs to host i.
     */
    private final List<EditText> urlInputs = new ArrayList<>();
    private List<HostConfig.Host> hosts;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, HostConfigActivity.class));
    }

    @Override
    protected int getTitleResourceId() {
        return Resources2.Str.config_host_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because it creates mTitleBarWidget and its parent
        // LinearLayout and also runs setupView.
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // This is a copy of the servers named by now; a server named later does not show until the
        // screen is opened again.
        hosts = HostConfig.getHosts();
        for (HostConfig.Host host : hosts) {
            TextView name = new TextView(this);
            name.setText(host.host);
            EditText url = new EditText(this);
            url.setSingleLine(true);
            url.setText(HostConfig.getHostUrl(host));
            list.addView(name);
            list.addView(url);
            urlInputs.add(url);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        ((LinearLayout) mTitleBarWidget.getParent()).addView(scroll,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText("保存");
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }

    @Override
    public void onRightBtnClick(View rightBtn) {
        // A field left blank is stored as "", which getHostUrl treats the same as no URL set.
        for (int i = 0; i < hosts.size(); i++) {
            HostConfig.setHostUrl(hosts.get(i), urlInputs.get(i).getText().toString().trim());
        }
        finish();
    }
}
