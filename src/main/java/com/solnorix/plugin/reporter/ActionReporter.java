/*
 * Each reporting entry point (report, onClick, beforeOnClick, onItemClick and reportItemClick)
 * goes to reportClick. That method turns the join point into one line of text and passes it to
 * PluginReporter under the instance's event name. getInstance and aspectOf return one shared
 * instance.
 */
package com.solnorix.plugin.reporter;

import android.content.res.Resources;
import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Reports the user's clicks, each given as the join point of the click handler that ran: the
 * handler's class and method and the id name of the view clicked, under the event "click".
 */
public class ActionReporter {
    private static final ActionReporter INSTANCE = new ActionReporter("click");

    private final String event;

    /**
     * The constructor is protected so that a subclass can report under another event name.
     */
    protected ActionReporter(String event) {
        this.event = event;
    }

    public static ActionReporter getInstance() {
        return INSTANCE;
    }

    public static ActionReporter aspectOf() {
        return INSTANCE;
    }

    public void reportClick(JoinPoint joinPoint) {
        PluginReporter.INSTANCE.reportEvent(event, describe(joinPoint));
    }

    public void report(JoinPoint joinPoint) {
        reportClick(joinPoint);
    }

    public void onClick(JoinPoint joinPoint) {
        reportClick(joinPoint);
    }

    public void beforeOnClick(JoinPoint joinPoint) {
        reportClick(joinPoint);
    }

    public void onItemClick(JoinPoint joinPoint) {
        reportClick(joinPoint);
    }

    public void reportItemClick(JoinPoint joinPoint) {
        reportClick(joinPoint);
    }

    /**
     * Only views with an id and Integer arguments are added; all other arguments are skipped. For
     * example, a view with entry name "btn_ok" and the Integer 3 in Foo.onClick give "Foo.onClick
     * btn_ok #3".
     */
    static String describe(JoinPoint joinPoint) {
        StringBuilder text = new StringBuilder(String.valueOf(joinPoint.getSignature().getDeclaringTypeName()))
                .append('.').append(joinPoint.getSignature().getName());
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View && ((View) arg).getId() != View.NO_ID) {
                View view = (View) arg;
                try {
                    text.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException e) {
                    text.append(' ').append(view.getId());
                }
            } else if (arg instanceof Integer) {
                text.append(" #").append(arg);
            }
        }
        return text.toString();
    }
}
