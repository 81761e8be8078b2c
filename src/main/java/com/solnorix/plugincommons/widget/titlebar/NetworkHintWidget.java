/*
 * Shows a banner in a FrameLayout when the device has no network connection and hides it when
 * there is one. While the view is attached to a window it listens for connectivity-change
 * broadcasts through an inner receiver. Each broadcast makes the receiver check the connection and
 * either show the banner with the no-network tip and detail button, or hide the whole widget. The
 * canRegister flag is read only on attach, and detaching always drops the receiver.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.utils.network.NetworkUtil;

/**
 * 显示网络连接
 */
public class NetworkHintWidget extends FrameLayout {

    private TextView hintText;
    private TextView detailBtn;

    private NetworkReceiver receiver = null;
    /**
     * Read only in onAttachedToWindow, so it must be set before the view is attached; false makes
     * attach remove any registered receiver instead of adding one.
     */
    private boolean canRegister = true;//在可register的前提下再来判断

    /**
     * Receivers registered without a handler run on the main thread, so this one can change view
     * visibility and text directly.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (!NetworkUtil.isConnected(context)) {// 网络不可用
                    LogUtil.d("NetworkHintWidget", "无网络");
                    // When disconnected the widget shows itself, the detail button and the tip;
                    // when connected it hides entirely and leaves the text as it was.
                    setVisibility(View.VISIBLE);
                    setDetailBtnVisibility(View.VISIBLE);
                    setHintText(context.getString(ResourceIds.StringRes.no_network_tip));
                } else {
                    LogUtil.d("NetworkHintWidget", "有网络");
                    setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public NetworkHintWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkHintWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void registerReceiver() {
        // The same instance is kept so unregisterReceiver can pass back exactly the object that
        // was registered.
        if (null == receiver) {
            receiver = new NetworkReceiver();
        }
        try {
            getContext().registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.wlqq_widget_network_hint, this);
        hintText = (TextView) findViewById(ResourceIds.IdRes.hint_text);
        detailBtn = (TextView) findViewById(ResourceIds.IdRes.detail_btn);

        // Setting a listener makes the button clickable, so taps on it stop here instead of
        // reaching the views underneath.
        detailBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // clicks are only consumed here
            }
        });
        setBackgroundColor(getResources().getColor(ResourceIds.ColorRes.listpress));
    }

    private void unregisterReceiver() {
        if (null != receiver) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even if unregistering threw (for example when registration had failed), so
            // the next attach registers a fresh receiver.
            receiver = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setMinimumHeight(ScreenUtil.dp2px(getContext(), 40));
        if (canRegister) {
            registerReceiver();
        } else {
            unregisterReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters whatever canRegister says, so no receiver outlives the window attachment.
        unregisterReceiver();
    }


    public void setCanRegister(boolean canRegister) {
        this.canRegister = canRegister;
    }

    public void setDetailBtnVisibility(int visibility) {
        detailBtn.setVisibility(visibility);
    }

    public void setHintText(CharSequence text) {
        hintText.setText(text);
    }

}
