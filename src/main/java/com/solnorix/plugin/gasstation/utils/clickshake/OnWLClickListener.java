/*
 * Wraps View.OnClickListener so that every click is reported first. The click reaches
 * onViewClicked only if more than getIntervalMs() has passed since the last accepted click. A
 * static join point describing onClick is built once when the class loads and reused for every
 * report.
 */
package com.solnorix.plugin.gasstation.utils.clickshake;

import android.os.SystemClock;
import android.view.View;

import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 封装 {@link View.OnClickListener}
 * 截获点击事件，防抖动，防误触
 */
public abstract class OnWLClickListener implements View.OnClickListener {
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds. Rejected clicks don't
     * update it, so steady tapping still gets through once per interval.
     */
    private long lastClickTime = 0;

    protected long getIntervalMs() {
        return 500;
    }

    public abstract void onViewClicked(View v);

    @Override
    public final void onClick(View v) {
        JoinPoint clickJP = Factory.makeJP(clickJoinPoint, this, this, v);
        // Reporting happens before the debounce check, so rejected clicks are still reported.
        ActionReporter.getInstance().reportClick(clickJP);
        EventReporter.getInstance().reportClick(clickJP);
        long nowMs = SystemClock.elapsedRealtime();
        long deltaMs = Math.abs(nowMs - lastClickTime);
        // The comparison is strict. With 500 ms, a click 500 ms after the last accepted one is
        // dropped, and one at 501 ms runs.
        if (deltaMs > getIntervalMs()) {
            lastClickTime = nowMs;
            onViewClicked(v);
        }
    }

    static {
        // clickJoinPoint is declared below with no initializer, so the value set here is kept.
        // Adding an initializer would overwrite it after this block runs.
        initJoinPoint();
    }

    // 点击埋点用的静态连接点
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("OnWLClickListener.java", OnWLClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11",
                "onClick",
                "com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener",
                "android.view.View", "v", "", "void"), 21);
    }

}
