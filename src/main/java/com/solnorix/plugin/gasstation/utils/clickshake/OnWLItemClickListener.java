/*
 * Wraps AdapterView.OnItemClickListener so that every item click is first reported to
 * ActionReporter. The click reaches onWLItemClick only if more than getIntervalMs() has passed
 * since the last accepted one. The static join point describing onItemClick is built once at class
 * load and reused for each report.
 */
package com.solnorix.plugin.gasstation.utils.clickshake;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.plugin.reporter.ActionReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 封装 {@link android.widget.AdapterView.OnItemClickListener}
 * 截获item点击事件，防抖动，防误触
 */
public abstract class OnWLItemClickListener implements AdapterView.OnItemClickListener {
    private long lastItemClickTime = 0;

    protected long getIntervalMs() {
        return 500;
    }

    public abstract void onWLItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JoinPoint itemClickJP = Factory.makeJP(itemClickJoinPoint, this, this,
                new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        ActionReporter.getInstance().reportItemClick(itemClickJP);
        long nowMs = SystemClock.elapsedRealtime();
        long deltaMs = Math.abs(nowMs - lastItemClickTime);
        // One timestamp per listener covers every position. Tapping two different items within 500
        // ms runs only the first.
        if (deltaMs > getIntervalMs()) {
            lastItemClickTime = nowMs;
            onWLItemClick(parent, view, position, id);
        }
    }

    static {
        // itemClickJoinPoint has no initializer below, so the value assigned in initJoinPoint
        // survives; an initializer would reset it.
        initJoinPoint();
    }

    // item点击埋点用的静态连接点
    private static JoinPoint.StaticPart itemClickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("OnWLItemClickListener.java", OnWLItemClickListener.class);
        // The type and name strings are colon-separated and must line up with onItemClick's four
        // parameters.
        itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11",
                "onItemClick",
                "com.solnorix.plugin.gasstation.utils.clickshake.OnWLItemClickListener",
                "android.widget.AdapterView:android.view.View:int:long",
                "parent:view:position:id",
                "",
                "void"), 22);
    }
}
