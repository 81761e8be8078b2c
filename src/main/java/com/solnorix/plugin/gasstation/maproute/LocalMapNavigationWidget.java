/*
 * Full-screen popup that lists navigation apps from a list of MapBean entries and, when a row is
 * tapped, passes a route between a start and an end point to NavigationLauncher. The constructor
 * stores the points and entries, then init builds the view tree and only afterwards binds
 * listeners, because bindListeners uses the cancel row that createContentView creates. A tapped
 * row opens its app if it is installed; otherwise it opens the entry's download URL or shows a
 * toast, and then the popup closes. Baidu receives the coordinates as given, while the other apps
 * receive the values returned by PositionUtil.bd09_To_Gcj02.
 */
package com.solnorix.plugin.gasstation.maproute;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.maproute.model.MapBean;
import com.solnorix.plugin.gasstation.maproute.model.ShowStatus;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.util.List;

public final class LocalMapNavigationWidget extends PopupWindow {
    private final Context context;
    private final NavigationLauncher navigator;
    private final String startName;
    private final double startLat;
    private final double startLng;
    private final String endName;
    private final double endLat;
    private final double endLng;
    private final List<MapBean> mapBeans;

    /**
     * Created in createContentView and read by bindListeners, so it is null until the content view
     * has been built.
     */
    private TextView cancelButton;

    /**
     * init runs last so that every field it reads (points, names, entries, navigator) is already
     * assigned.
     */
    public LocalMapNavigationWidget(Context context, String startName, double startLat, double startLng, String endName, double endLat, double endLng, List<MapBean> mapBeans) {
        super(context);
        this.context = context;
        this.startName = startName;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endName = endName;
        this.endLat = endLat;
        this.endLng = endLng;
        this.mapBeans = mapBeans;
        navigator = new NavigationLauncher();
        init();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an entry without a URL gets the toast; any
     * other URL goes to openUrl as an ACTION_VIEW intent.
     */
    private void downloadMapApp(MapBean bean) {
        if (TextUtils.isEmpty(bean.getDownloadUrl())) {//下载地址为空
            MessageToastFactory.getInstance().show(R.string.gs_please_install_nav_app);
        } else {
            navigator.openUrl(context, bean.getDownloadUrl());
        }
    }


    /**
     * Order matters: bindListeners dereferences cancelButton and getContentView(), and both are
     * set only by setupWindow.
     */
    private void init() {
        setupWindow();
        bindListeners();
    }

    private void setupWindow() {
        View contentView = createContentView();
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take input focus, so key and touch input go to it rather than
        // to the window beneath.
        setFocusable(true);
        // Width and height are MATCH_PARENT, so this colour fills the whole screen behind the
        // rows.
        setBackgroundDrawable(context.getResources().getDrawable(R.color.gs_transparent_a0));
    }

    /**
     * Builds a new view tree on each call: one 60dp row per shown entry in mapBeans, in list
     * order, then a cancel row, all added to ll_map. An empty list leaves only the cancel row.
     */
    public View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.gas_local_navigation_layout, null);
        LinearLayout llMap = (LinearLayout) contentView.findViewById(R.id.ll_map);

        // Both points are converted once, outside the loop, and every non-Baidu click listener
        // captures the results.
        final WLLatLonPoint startLatLon = PositionUtil.bd09_To_Gcj02(startLat, startLng);//百度坐标转为火星坐标
        final WLLatLonPoint endLatLon = PositionUtil.bd09_To_Gcj02(endLat, endLng);

        for (final MapBean mapBean : mapBeans) {
            TextView tvMap = new TextView(context);
            // Each row is 60dp high with a 1dp bottom margin that separates consecutive rows.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(context, 60));
            layoutParams.setMargins(0, 0, 0, ScreenUtil.dp2px(context, 1));
            tvMap.setLayoutParams(layoutParams);
            tvMap.setGravity(Gravity.CENTER);
            tvMap.setText(mapBean.getName());
            tvMap.setTextSize(16);
            tvMap.setTextColor(context.getResources().getColor(R.color.text_focus));
            tvMap.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.layout_selector));
            tvMap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The entry is dispatched by its package name. An entry whose pk matches none
                    // of the four names launches nothing, but the popup is still dismissed.
                    if ("com.baidu.BaiduMap".equals(mapBean.getPk())) {//百度地图
                        if (navigator.isBaiduMapInstalled()) {
                            // Baidu gets the raw startLat/startLng and endLat/endLng fields, not
                            // the converted points.
                            navigator.openBaiduMap(LocalMapNavigationWidget.this.context, startName, startLat, startLng, endName, endLat, endLng);
                        } else {
                            downloadMapApp(mapBean);
                        }
                    } else if ("com.autonavi.minimap".equals(mapBean.getPk())) {//高德地图
                        if (!navigator.isAmapInstalled()) {
                            downloadMapApp(mapBean);
                        } else {
                            // false makes openAmap target the standard Amap package.
                            navigator.openAmap(context, startName, startLatLon.getLatitude(), startLatLon.getLongitude(), endName, endLatLon.getLatitude(), endLatLon.getLongitude(), false);
                        }
                    } else if ("com.autonavi.minimap.custom".equals(mapBean.getPk())) {//高德地图定制版
                        if (!navigator.isAmapCustomInstalled()) {
                            downloadMapApp(mapBean);
                        } else {
                            // true makes openAmap target the custom Amap package.
                            navigator.openAmap(context, startName, startLatLon.getLatitude(), startLatLon.getLongitude(), endName, endLatLon.getLatitude(), endLatLon.getLongitude(), true);
                        }
                    } else if ("com.cld.nv.h".equals(mapBean.getPk())) {//ONE图导航
                        if (!navigator.isNaviOneInstalled()) {
                            downloadMapApp(mapBean);
                        } else {
                            navigator.openNaviOne(context, startName, startLatLon.getLatitude(), startLatLon.getLongitude(), endName, endLatLon.getLatitude(), endLatLon.getLongitude());
                        }
                    }

                    // Runs after every branch, including the download or toast paths, so any row
                    // tap closes the popup.
                    dismiss();
                }
            });

            // SHOW always adds the row. SHOW_AND_INSTALL adds it only when that app is installed,
            // and any other status adds nothing. For example, an Amap entry marked
            // SHOW_AND_INSTALL on a device without Amap gets no row, while the same entry marked
            // SHOW gets a row whose tap leads to the download path.
            if (ShowStatus.SHOW == mapBean.getShow()) {
                llMap.addView(tvMap);
            } else if (ShowStatus.SHOW_AND_INSTALL == mapBean.getShow()) {
                if ("com.baidu.BaiduMap".equals(mapBean.getPk())) {//百度地图
                    if (navigator.isBaiduMapInstalled()) {
                        llMap.addView(tvMap);
                    }
                } else if ("com.autonavi.minimap".equals(mapBean.getPk())) {//高德地图
                    if (navigator.isAmapInstalled()) {
                        llMap.addView(tvMap);
                    }
                } else if ("com.autonavi.minimap.custom".equals(mapBean.getPk())) {//高德地图定制版
                    if (navigator.isAmapCustomInstalled()) {
                        llMap.addView(tvMap);
                    }
                } else if ("com.cld.nv.h".equals(mapBean.getPk())) {//ONE图导航
                    if (navigator.isNaviOneInstalled()) {
                        llMap.addView(tvMap);
                    }
                }
            }
        }

        // Added after the loop, so it always sits below the map rows.
        cancelButton = new TextView(context);
        LinearLayout.LayoutParams cancelLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(context, 60));
        cancelLayoutParams.setMargins(0, 0, 0, ScreenUtil.dp2px(context, 1));
        cancelButton.setLayoutParams(cancelLayoutParams);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setText(context.getResources().getString(R.string.cancel));
        cancelButton.setTextSize(16);
        cancelButton.setTextColor(context.getResources().getColor(R.color.text_default));
        cancelButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.layout_selector));
        llMap.addView(cancelButton);

        return contentView;
    }

    /**
     * parent only supplies the window to attach to; since the popup is MATCH_PARENT in both
     * directions, bottom-centre gravity with zero offsets makes it cover the screen.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Rows handle their own clicks, so this fires for taps that no row consumes, such as on
        // the dimmed area, and closes the popup.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
