/*
 * Connects the plugin loader's result to a MapBaseActivity: the deferred map setup runs only on
 * success, and the class keeps no state of its own.
 */
package com.solnorix.mbmap

import android.widget.Toast
import com.solnorix.phantom.plugin.mapswitch.service.IMapSwitchService

/**
 * 地图插件加载回调，加载成功后执行 initializer，失败则提示并关闭页面
 */
class PluginLoadCallback(private val initializer: () -> Unit, private val activity: MapBaseActivity) : IMapSwitchService.IMapPluginLoadCallback {
    override fun onFailure(msg: String?) {
        Toast.makeText(activity, "地图启动失败，请重试", Toast.LENGTH_LONG).show()
        activity.finish()
    }

    override fun onSuccess() {
        initializer.invoke()
    }
}
