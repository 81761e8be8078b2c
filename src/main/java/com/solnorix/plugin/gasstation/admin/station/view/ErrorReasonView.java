package com.solnorix.plugin.gasstation.admin.station.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.station.model.ErrorReasonBean;

import java.util.List;

/**
 * 数据错误原因对应的视图接口
 */
public interface ErrorReasonView {

    /**
     * 展示数据错误原因集合
     * @param reasonBeans
     */
    void showReasons(List<ErrorReasonBean> reasonBeans);

    /**
     * 清空数据错误原因集合
     */
    void clearReasons();

    /**
     * 获取宿主对应的{@link android.app.Activity}
     * @return
     */
    Activity getHostActivity();

}
