/*
 * Keeps a set of update listeners and pushes a value of type T to each of them when notifyChange
 * is called. Listeners are held only as weak keys of a WeakHashMap, so a listener the caller no
 * longer references can drop out without removeListener.
 */
package com.solnorix.utils;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * @Description: 界面信息刷新管理的基类
 */
public class AbsObservableManager<T> {
    /**
     * 通过WeakHashMap 来确保释放内存
     */
    private final WeakHashMap<OnUpdateListener, Integer> mListeners = new WeakHashMap<>();

    /**
     * 添加一个观察者
     */
    public void addListener(OnUpdateListener listener) {
        // The value 1 is only a placeholder because the key is what matters, so adding an equal
        // listener twice keeps a single entry.
        mListeners.put(listener, 1);
    }

    /**
     * 去除一个观察者
     */
    public final void removeListener(OnUpdateListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 移除所有的观察者
     */
    public final void removeAllListener() {
        mListeners.clear();
    }


    /**
     * Walks the live key set, so calls follow hash order rather than the order listeners were
     * added.
     */
    public void notifyChange(T obj) {
        Set<OnUpdateListener> listeners = mListeners.keySet();
        for (OnUpdateListener listener : listeners) {
            if (listener == null) {
                // A null key is skipped, so later listeners are still called this
                // round.
                continue;
            }
            listener.onUpdate(obj);
        }
    }


    /**
     * 刷新接口
     */
    public interface OnUpdateListener<T> {
        /**
         * 任何界面相关的Context信息不能紧紧被引用。
         */
        void onUpdate(T t);
    }
}
