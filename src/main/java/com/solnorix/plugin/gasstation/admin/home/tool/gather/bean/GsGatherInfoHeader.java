/*
 * List header row; GsGatherInfo.getViewType returns VIEW_TYPE_HEADER while its status is
 * UN_GATHERED.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

/**
 * 加油站采集首页列表 头部
 */
public class GsGatherInfoHeader extends GsGatherInfo {
    public boolean visible = true;
    public String text = "";
}
