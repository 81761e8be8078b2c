/*
 * Request to the qrcode check path on ApiConfig.HOST whose reply is parsed as a single Boolean.
 * The caller supplies every parameter in the map.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 检测二维码是否绑定接口
 */
public class CheckBindRequest extends GuardedHttpTask<Boolean> {
    /**
     * @param params HTTP请求参数。
     */
    public CheckBindRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gas-station/qrcode/check", params, Boolean.class);
    }
}
