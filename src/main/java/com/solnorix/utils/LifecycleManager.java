/*
 * Tracks the app's activities once init registers this singleton with the Application for every
 * activity lifecycle callback. Each created activity is kept as a weak reference in a list. Adding
 * to an empty list fires onApplicationStarted, and a removal that leaves the list empty fires
 * onApplicationStopped, to the registered application callbacks. Resume and pause set and clear
 * the top activity, and start and stop move the foreground counter. Every callback is then
 * forwarded to user-registered activity callbacks, whose exceptions are logged and swallowed.
 * Reflection on a proxy class resolves the real class name or host activity of proxied activities.
 */
package com.solnorix.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ComponentName;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 封装Activity和Application状态接口
 */
public final class LifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "LifecycleManager";
    /**
     * Looked up by reflection on each call; if the class cannot be loaded, Class.forName throws,
     * the error is logged and the lookups fall back to the activity itself.
     */
    private static final String ACTIVITY_HOST_PROXY_CLASS_NAME = "com.solnorix.phantom.library.proxy.ActivityHostProxy";
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; any value above zero counts as
     * foreground.
     */
    private int mForegroundCount = 0;
    /**
     * Keeps init from registering this instance with the Application more than once.
     */
    private boolean mInited = false;

    /**
     * One weak reference per created and not yet destroyed activity, in creation order; a weak
     * reference does not stop its activity from being garbage collected, so get() may return null.
     */
    private final List<ActivityReference> mActivityList = new LinkedList<ActivityReference>();
    //注册用户自定义Activity状态回调接口列表
    private final List<ActivityLifecycleCallbacks> mActivityLifecycleCallbacks = new LinkedList<ActivityLifecycleCallbacks>();
    //注册用户自定义Application状态（onApplicationStarted，onApplicationStopped）回调接口列表
    private final List<ApplicationLifecycleCallbacks> mApplicationLifecycleCallbacks = new LinkedList<ApplicationLifecycleCallbacks>();
    /**
     * Set on resume and cleared on pause, when the last tracked activity is removed, and in
     * finishAll.
     */
    private ActivityReference mTopActivity;

    /**
     * Only Holder constructs the instance.
     */
    private LifecycleManager() {

    }

    private void addActivity(Activity activity) {
        // Emptiness is checked before the add, so the start callbacks fire only for the first
        // activity of a run.
        if (mActivityList.isEmpty()) {
            onAppStarted(activity);
        }

        final ActivityReference ref = new ActivityReference(activity);
        mActivityList.add(ref);
    }

    /**
     * A null referent (already collected) or an activity that is already finishing is skipped.
     */
    private void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static LifecycleManager getInstance() {
        // Holder is initialized on first use, and JVM class initialization creates INSTANCE
        // exactly once.
        return Holder.INSTANCE;
    }

    private void onAppStarted(Activity activity) {
        final Application application = activity.getApplication();
        // Uses the Application of the activity that triggered the event; one callback throwing
        // does not stop the others.
        for (ApplicationLifecycleCallbacks callbacks : mApplicationLifecycleCallbacks) {
            try {
                callbacks.onApplicationStarted(application);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onApplicationStarted");
            }
        }
    }

    private void onAppStopped(Activity activity) {
        final Application application = activity.getApplication();
        for (ApplicationLifecycleCallbacks callbacks : mApplicationLifecycleCallbacks) {
            try {
                callbacks.onApplicationStopped(application);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onApplicationStopped");
            }
        }
    }

    private void removeActivity(Activity activity) {
        // A fresh wrapper finds the stored entry because ActivityReference.equals compares
        // referents: a stored ref to A equals new ActivityReference(A).
        mActivityList.remove(new ActivityReference(activity));

        // The stop callbacks fire whenever the list is empty after the removal, including when the
        // activity was never in the list, such as after finishAll cleared it.
        if (mActivityList.isEmpty()) {
            mTopActivity = null;
            onAppStopped(activity);
        }
    }

    /**
     * 关闭所有Activity（不包括用户通过 {@link #registerActivityLifecycleCallbacks} 方法自定义添加的Activity回调异常接口）
     */
    public void finishAll() {
        for (ActivityReference ref : mActivityList) {
            finish(ref.get());
        }
        // Clearing the list here does not fire onApplicationStopped.
        mActivityList.clear();
        mTopActivity = null;
    }

    /**
     * 关闭除参数给定外所有Activity（不包括用户通过 {@link #registerActivityLifecycleCallbacks} 方法自定义添加的Activity回调异常接口）
     *
     * @param exclusives 不被关闭的Activity类名列表
     */
    public void finishAllExclusive(final String... exclusives) {
        // A null or empty exclusion list means finishAll.
        if (exclusives != null && exclusives.length > 0) {
            if (mActivityList.isEmpty()) {
                return;
            }
            // Names are matched against the runtime class name, not getActivityClassName, so a
            // proxied activity matches by its proxy class.
            final List<String> excList = Arrays.asList(exclusives);
            Activity activity;
            final Iterator<ActivityReference> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                activity = iterator.next().get();
                // Example: list [A, B] with exclusives {A's class name}: A hits continue and
                // stays, B is finished and removed; an entry whose referent was collected skips
                // both branches and is removed.
                if (activity != null) {
                    if (!excList.contains(activity.getClass().getName())) {
                        finish(activity);
                    } else {
                        continue;
                    }
                }
                // Iterator.remove is the way to drop LinkedList entries during the loop without
                // ConcurrentModificationException.
                iterator.remove();
            }
        } else {
            finishAll();
        }
    }

    /**
     * 从Activity获取真实Activity类名
     *
     * @param activity Activity
     * @return Class Name
     */
    public String getActivityClassName(Activity activity) {
        if (activity == null) return null;
        try {
            Class<?> proxyClass = Class.forName(ACTIVITY_HOST_PROXY_CLASS_NAME);
            // For a proxy instance, the name comes from its getPluginComponentName result, and is
            // null when that returns null.
            if (proxyClass != null && proxyClass.isInstance(activity)) {
                Method m = proxyClass.getDeclaredMethod("getPluginComponentName");
                ComponentName componentName = (ComponentName) m.invoke(activity);
                if (componentName != null) {
                    return componentName.getClassName();
                } else {
                    return null;
                }
            }
        } catch (Exception ex) {
            LogUtil.w(TAG, ex, "getActivityClassName");
        }
        // Reached for non-proxy activities and after any reflection failure.
        return activity.getClass().getName();
    }

    /**
     * 从Activity(包含代理Activity)获取真实Activity对象，如果传入的就是Host Activity，则直接返回; 如果传入空，返回空
     *
     * @return Activity，可能为空
     */
    public Activity getHostActivity(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            Class<?> proxyClass = Class.forName(ACTIVITY_HOST_PROXY_CLASS_NAME);
            // For a proxy instance, the result of its getShadow method is returned and may be
            // null.
            if (proxyClass != null && proxyClass.isInstance(activity)) {
                Method m = proxyClass.getDeclaredMethod("getShadow");
                return (Activity) m.invoke(activity);
            }
        } catch (Exception ex) {
            LogUtil.w(TAG, ex, "getHostActivity");
        }
        // A non-proxy activity, or any reflection failure, returns the argument unchanged.
        return activity;
    }

    public Activity getTopActivity() {
        // Reads the field once so the null check and get() use the same reference.
        final ActivityReference topActivity = mTopActivity;
        if (topActivity == null) {
            return null;
        }
        return topActivity.get();
    }

    public String getTopActivityClassName() {
        final ActivityReference topActivity = mTopActivity;
        if (topActivity == null) {
            return null;
        }
        Activity activity = topActivity.get();
        if (activity == null) {
            return null;
        }
        return getActivityClassName(activity);
    }

    public boolean hasTopActivity() {
        final ActivityReference topActivity = mTopActivity;
        // False before any resume, after a pause, or once the referent has been collected.
        return topActivity != null && topActivity.get() != null;
    }

    public void init(Application application) {
        if (mInited) return;
        // application must be non-null; later calls return early.
        application.registerActivityLifecycleCallbacks(this);
        mInited = true;
    }

    /**
     * @return 返回APP是否在前台运行
     */
    public boolean isAppForeground() {
        return mForegroundCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Tracking runs before forwarding, so application start callbacks fire before user
        // onActivityCreated callbacks.
        addActivity(activity);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivityCreated(activity, savedInstanceState);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivityCreated");
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // For the last activity, application stop callbacks fire before user onActivityDestroyed
        // callbacks.
        removeActivity(activity);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivityDestroyed(activity);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivityDestroyed");
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Between one activity's pause and the next one's resume, getTopActivity returns null.
        this.mTopActivity = null;
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivityPaused(activity);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivityPaused");
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A new weak wrapper is made on every resume.
        this.mTopActivity = new ActivityReference(activity);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivityResumed(activity);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivityResumed");
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivitySaveInstanceState(activity, outState);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivitySaveInstanceState");
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++mForegroundCount;
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivityStarted(activity);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivityStarted");
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --mForegroundCount;
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            try {
                callbacks.onActivityStopped(activity);
            } catch (Throwable throwable) {
                LogUtil.w(TAG, throwable, "onActivityStopped");
            }
        }
    }

    /**
     * 添加Activity回调接口
     *
     * @param callbacks 回调接口
     */
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            // Null is ignored; registering the same object twice makes it called twice per event.
            mActivityLifecycleCallbacks.add(callbacks);
        }
    }

    /**
     * 添加Application回调接口
     *
     * @param callbacks 回调接口
     */
    public void registerApplicationLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            mApplicationLifecycleCallbacks.add(callbacks);
        }
    }

    /**
     * 注销Activity回调接口
     *
     * @param callbacks 回调接口
     */
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            // LinkedList.remove(Object) drops only the first equal entry, so a doubly registered
            // callback needs two calls.
            mActivityLifecycleCallbacks.remove(callbacks);
        }
    }

    /**
     * 注销Application回调接口
     *
     * @param callbacks 回调接口
     */
    public void unregisterApplicationLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            mApplicationLifecycleCallbacks.remove(callbacks);
        }
    }

    /**
     * Application状态回调
     * {@link #onApplicationStarted} 第一个Activity创建时回调 {@link #onApplicationStopped} 最后一个Activity销毁时回调
     */
    public interface ApplicationLifecycleCallbacks {
        /**
         * Receives the Application of the first activity created while the list was empty.
         */
        void onApplicationStarted(Application application);

        /**
         * Receives the Application of the activity whose removal emptied the list.
         */
        void onApplicationStopped(Application application);
    }

    //弱引用包装
    private static class ActivityReference extends WeakReference<Activity> {

        public ActivityReference(Activity activity) {
            super(activity);
        }

        @Override
        public boolean equals(Object o) {
            // Two refs are equal when their referents are identical or equal, and also when both
            // have been cleared, since null == null.
            if (o == this) return true;
            if (o instanceof ActivityReference) {
                final ActivityReference ref = (ActivityReference) o;
                final Activity activity = this.get();
                final Activity otherActivity = ref.get();
                return activity == otherActivity ||
                        (activity != null && activity.equals(otherActivity));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Matches equals while the referent lives; once cleared it falls back to the identity
            // hash, so a stored entry's hash changes after collection.
            final Activity activity = this.get();
            return activity != null ? activity.hashCode() : super.hashCode();
        }
    }

    private static final class Holder {
        /**
         * The single instance, built lazily on first access to Holder.
         */
        private static final LifecycleManager INSTANCE = new LifecycleManager();
    }
}
