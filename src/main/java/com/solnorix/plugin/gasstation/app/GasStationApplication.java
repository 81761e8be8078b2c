/*
 * Plugin application that sets up shared services in onCreate. It first installs the application
 * context in AppContext. It then configures the HTTP layer and debug tooling from the wallet
 * environment and starts network logging. Last, it builds the image loader and the shared display
 * options. Debug mode follows isProductionEnv, so a missing environment is treated as production.
 */
package com.solnorix.plugin.gasstation.app;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.solnorix.host.ConfigurationService;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.library.proxy.PluginInterceptApplication;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.log.NetworkLogManager;
import com.solnorix.plugincommons.http.HttpConfig;
import com.solnorix.uranus.common.CommonConfig;
import com.solnorix.uranus.developtools.hostcfg.tools.HostConfigTools;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;

public class GasStationApplication extends PluginInterceptApplication {

    /**
     * Assigned in initImageLoader during onCreate and null before that; loading, empty-URI and
     * failure states all use the same placeholder drawable.
     */
    public static DisplayImageOptions displayImageOptions;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before anything that calls AppContext.getContext(), such as the string lookups
        // in WalletApplyReviewStatus.
        AppContext.init(getApplicationContext());

        initHostAndLogging();

        //初始化网络日志
        NetworkLogManager.init();

        initImageLoader();
    }

    private void initHostAndLogging() {
        // Debug is on only when a wallet environment is present and is not PRO; a null environment
        // counts as production, so debug stays off.
        HttpConfig.debug = !isProductionEnv();
        // Both debug mode and the token choice between debug and release hosts follow
        // HttpConfig.debug, so they switch together.
        new CommonConfig.Builder()
                .setServer("4.0.0", 40000)
                .setBaseUrl("com.solnorix.phantom.plugin.gasstationadmin")
                .setDebugMode(HttpConfig.debug)
                .setToken(HttpConfig.debug ? "debug_hosts" : "release_hosts")
                .apply();
        // Gated on CommonConfig.debugMode, read after the builder's apply(), not on
        // HttpConfig.debug directly.
        if (CommonConfig.debugMode) {
            //初始化开发者模式
            HostConfigTools.init();

            //初始化可视化日志
            LogUtil.init(new LogUtil.LogConfig().debug(true));
        }
    }

    /**
     * 初始化图片加载器
     */
    private void initImageLoader() {

        // Priority works out to Thread.NORM_PRIORITY - 2 = 3. LIFO loads the most recently queued
        // images first, and the memory cache keeps only one size per image.
        final ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .discCacheFileCount(100)  //缓存数目
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs() //开启ImageLoader的Log日志
                .build();

        WuliuImageLoader.getInstance().init(config, new HashCodeFileNameGenerator());

        //如何显示图片 可以设置图片正在加载的显示或显示中加载错误时可以显示的图片或其他需要显示的
        displayImageOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.thumbnails)
                .showImageForEmptyUri(R.drawable.thumbnails)
                .showImageOnFail(R.drawable.thumbnails)
                .cacheInMemory(true)   //是否添加到内存缓存的时候
                .displayer(new RoundedBitmapDisplayer(0))
                .build();
    }

    /**
     * Returns true for a null environment as well as for PRO, so a non-PRO environment must be
     * reported before debug mode turns on.
     */
    public boolean isProductionEnv() {
        ConfigurationService.PluginWalletEnv env = LocationManager.getInstance().getWalletEnv();
        return env == null || env == ConfigurationService.PluginWalletEnv.PRO;
    }
}
