package com.solnorix.uranus.common.mvp.activity;

import com.solnorix.uranus.common.mvp.MvpView;

/**
 * The screens' base activity ({@link com.solnorix.plugincommons.app.BaseActivity}) as an MVP view.
 */
public abstract class BaseActivity extends com.solnorix.plugincommons.app.BaseActivity implements MvpView {

    @Override
    public String getClazzName() {
        return getClassName();
    }
}
