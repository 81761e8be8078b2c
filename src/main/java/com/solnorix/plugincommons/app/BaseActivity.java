package com.solnorix.plugincommons.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.library.proxy.PluginInterceptActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.plugincommons.widget.titlebar.WLQQTitleBarWidget;
import com.solnorix.widget.toast.MessageToastFactory;

/**
 * Base of the plug-in's screens: the title bar over the screen's layout, then the set-up hooks.
 * onCreate hands the starting intent to analyseTransData, shows the layout and title the screen
 * names (under any of their names; 0 means none, and a title of -1 too), then calls setupView, onInitView, initViews, initView, registerListeners, initListener and
 * initData, in that order. The title bar's left button goes back; its right button is hidden until
 * a screen shows it and then calls onRightBtnClick.
 */
public abstract class BaseActivity extends PluginInterceptActivity implements AbstractTitleBar.OnBtnClickListener {

    protected WLQQTitleBarWidget mTitleBarWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyseTransData(getIntent());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBarWidget = new WLQQTitleBarWidget(this);
        root.addView(mTitleBarWidget, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int layout = firstNonZero(getContentViewLayout(), getLayoutResId(), getLayoutRes());
        if (layout != 0) {
            root.addView(LayoutInflater.from(this).inflate(layout, root, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        int title = firstNonZero(getTitleResourceId(), getTitleResId(), getTitleRes());
        if (title > 0) {
            mTitleBarWidget.setTitleText(getString(title));
        }
        mTitleBarWidget.setOnBtnClickListener(this);

        setupView();
        onInitView();
        initViews();
        initView();
        registerListeners();
        initListener();
        initData();
    }

    /** A title set at run time shows in the title bar. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitleBarWidget.setTitleText(title);
    }

    private static int firstNonZero(int... ids) {
        for (int id : ids) {
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    /** Reads what the screen was started with, before its views exist. */
    protected void analyseTransData(Intent intent) {
    }

    /** The screen's layout; 0 for none. */
    protected int getContentViewLayout() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    /** The title's string resource; 0 for none. */
    protected int getTitleResourceId() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected int getTitleRes() {
        return 0;
    }

    /** Finds and sets up the screen's views. */
    protected void setupView() {
    }

    protected void onInitView() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    /** Sets the screen's listeners, after its views are set up. */
    protected void registerListeners() {
    }

    protected void initListener() {
    }

    /** Starts loading the screen's data, after its views and listeners are set. */
    protected void initData() {
    }

    @Override
    public void onLeftBtnClick(View leftBtn) {
        onBack();
    }

    @Override
    public void onRightBtnClick(View rightBtn) {
    }

    protected void onBack() {
        onBackPressed();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /** The screen's module for page-view reports; null for none. */
    protected String getModuleName() {
        return null;
    }

    /** The screen's page-view name; null for none. */
    protected String getAlias() {
        return null;
    }

    public Context getHostContext() {
        return PhantomUtils.getHostContext(this);
    }

    public Activity getHostActivity() {
        return this;
    }

    public void showToast(int msgResId) {
        MessageToastFactory.getInstance().show(msgResId);
    }

    public void showToast(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    public void showTip(String message) {
        showToast(message);
    }
}
