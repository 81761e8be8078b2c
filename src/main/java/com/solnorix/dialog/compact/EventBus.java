/*
 * A process-wide event hub with one lazily created instance. It keeps a copy-on-write set of
 * listeners and hands each dispatched event synchronously, on the caller's thread, to every
 * listener registered when dispatch starts.
 */
package com.solnorix.dialog.compact;

import java.util.concurrent.CopyOnWriteArraySet;

public class EventBus
{
    private CopyOnWriteArraySet<EventBusListener> listeners = new CopyOnWriteArraySet<EventBusListener>();

    private static class SingletonHolder
    {
        public static EventBus instance = new EventBus();
    }

    public static EventBus getInstance()
    {
        return SingletonHolder.instance;
    }

    public void dispatch(Event event)
    {
        if (listeners != null && event != null)
        {
            // Iteration runs over a snapshot, so a listener that removes itself during onEvent, as
            // DialogActivity's does, leaves the loop intact.
            for (EventBusListener listener : listeners)
            {
                listener.onEvent(event);
            }
        }
    }

    /**
     * The set holds a listener at most once, so adding the same listener twice still delivers each
     * event to it only once.
     */
    public void addListener(EventBusListener listener)
    {
        listeners.add(listener);
    }

    public final void removeListener(EventBusListener listener)
    {
        listeners.remove(listener);
    }

    public interface EventBusListener<Event>
    {
        void onEvent(Event event);
    }
}
