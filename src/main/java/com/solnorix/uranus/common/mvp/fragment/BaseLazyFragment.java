/*
 * Defers inflating the fragment's real layout and wiring it up until the fragment has a view and
 * is visible to the user. onCreateView returns a FrameLayout wrapper that holds an optional
 * placeholder, then marks the fragment prepared. Visibility arrives through setUserVisibleHint or
 * onHiddenChanged, which call onVisible. onVisible runs lazyLoad, and lazyLoad does its work once
 * per onCreateView, only when prepared, visible and first-load all hold. The fragment also
 * forwards its own lifecycle callbacks into a LifecycleRegistry it owns.
 */
package com.solnorix.uranus.common.mvp.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.solnorix.plugin.reporter.PageInfoProvider;
import com.solnorix.uranus.common.mvp.MvpView;
import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.Map;

/**
 * 懒加载相关逻辑
 */
public abstract class BaseLazyFragment extends Fragment implements LifecycleOwner, PageInfoProvider, MvpView {

    public static final String TAG ="BaseLazyFragment";
    /**
     * Concrete subclass name, used only to tell fragments apart in log lines.
     */
    private final String mSubFragmentName = getClass().getName();
    /**
     * Stays true until lazyLoad runs; onCreateView sets it back to true, so a recreated view runs
     * setup again.
     */
    protected boolean mIsFirstLoad = true;//是否是第一次加载
    private View mRealView;// fragment真正的view
    private ViewGroup mWrapper;// fragment真正的View的容器
    /**
     * mIsPrepared is set in onCreateView and never cleared here; mIsVisible follows the latest
     * hint or hidden change.
     */
    private boolean mIsPrepared,mIsVisible;// fragment是否是准备阶段与是否对用户可见
    /**
     * Created by whichever of getLifecycle or onCreate runs first.
     */
    private LifecycleRegistry mLifecycleRegistry;

    /**
     * The wrapper is built only once per instance, so getEmptyView is consulted only the first
     * time; later views reuse the same wrapper.
     */
    private ViewGroup initEmptyViewIfNeeded() {
        if (mWrapper == null) {
            mWrapper = new FrameLayout(getActivity());
            ViewGroup emptyView = getEmptyView();
            if (emptyView != null) {
                mWrapper.addView(emptyView);
            }
        }
        return mWrapper;
    }



    /**
     * 懒加载来加载真正的view
     */
    private void lazyInflatRealViewsIfNeeded() {
        LogUtil.d(TAG,"lazyInflatRealViewsIfNeeded " + mSubFragmentName);
        // Inflates at most once per instance. The placeholder is removed first, and because the
        // root is null the layout's own root params are replaced by MATCH_PARENT.
        if (mRealView == null) {
            mRealView = LayoutInflater.from(getActivity()).inflate(getContentViewLayout(), null);
            mWrapper.removeAllViews();
            mWrapper.addView(mRealView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // The fragment manager asks for it when it attaches the fragment, before onCreate.
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
        return mLifecycleRegistry;
    }

    //fragment所在的module
    public String getModule() {
        return null;
    }

    /**
     * getAlias, getClazzName, getValues and getPageAlias are overridable defaults; only
     * getClazzName yields a real value, the runtime class name.
     */
    @Nullable
    public String getAlias() {
        return "";
    }

    @NonNull
    public String getClazzName() {
        return getClass().getName();
    }

    public Map<String, String> getValues() {
        return null;
    }

    @Nullable
    @Override
    public String getPageAlias() {
        return null;
    }

    /**
     * 返回真正的视图
     * @return
     */
    public abstract int getContentViewLayout();

    /**
     * 默认的空框架布局
     * @return
     */
    @Nullable
    protected ViewGroup getEmptyView(){
        // Shown inside the wrapper until the real view is inflated; with null the wrapper stays
        // empty until then.
        return null;
    }

    /**
     * 注册事件
     */
    protected abstract void registerListeners();

    /**
     * view 初始化
     *
     * @param rootView
     */
    protected abstract void setupView(View rootView);


    /**
     * 初始化数据的懒加载
     */
    protected abstract void initDataLazy();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
        // Up events are dispatched after the matching super call and down events before it, so
        // observers see the registry state mirror the fragment's.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Sets prepared before calling lazyLoad, which covers a fragment that became visible before
     * its view existed.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView  " + mSubFragmentName);
        mIsFirstLoad = true;
        mIsPrepared = true;
        ViewGroup wrapper = initEmptyViewIfNeeded();
        lazyLoad();
        return wrapper;
    }

    @Override
    public void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {
    }

    /**
     * Default reports the key as not handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPause() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /**
     * 显示时加载数据,需要这样的使用
     * 注意声明厚调用父类的onVisible
     */
    protected void onVisible() {
        // Repeated calls do nothing extra, since lazyLoad runs only while mIsFirstLoad is true.
        lazyLoad();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }

    }

    /**
     * 懒加载
     */
    private void lazyLoad(){
        // Example: hint true before the view exists skips the load, then onCreateView runs it; a
        // later hint false and true again does nothing.
        if(mIsPrepared && mIsVisible && mIsFirstLoad){
            LogUtil.d(TAG,"lazyLoad "+ mSubFragmentName);
            // Cleared first, so any visibility change during setup cannot start a second pass.
            mIsFirstLoad = false;
            // Order matters: setupView needs the inflated view, and listeners and data loading
            // come after it.
            lazyInflatRealViewsIfNeeded();
            setupView(mRealView);
            registerListeners();
            initDataLazy();
        }
    }

    public void showToast(CharSequence message) {
        MessageToastFactory.getInstance().show(message);

    }
    public void showToast(int msgResId) {
        MessageToastFactory.getInstance().show(msgResId);
    }
}
