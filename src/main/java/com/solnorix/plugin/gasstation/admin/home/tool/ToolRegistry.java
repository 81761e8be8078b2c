/*
 * Holds the fixed catalogue of tool tiles, built once in a static initializer in the order the
 * grid shows them. Eleven entries are always added, and a twelfth web scan entry is added only
 * when HttpConfig.isTestEnv is true at class initialization. Entries with a null permission are
 * shown to every user, while the others are filtered by ToolFragment.
 */
package com.solnorix.plugin.gasstation.admin.home.tool;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.CalculatorActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ApplyCenterActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.QueryMobileNumberActivity;
import com.solnorix.plugin.gasstation.admin.driver.activity.ChooseGsForGasNearDriverActivity;
import com.solnorix.plugin.gasstation.admin.fuelman.list.FuelManPromotionActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.GsGatherListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.activity.PriceNegotiationListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity.RouterScanActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity.TransparentActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.quantile.QuantileCalculatorActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.paycode.ChooseGsForPayCodeActivity;
import com.solnorix.plugincommons.http.HttpConfig;

import java.util.ArrayList;
import java.util.List;

public final class ToolRegistry {
    /**
     * This is a shared, mutable list, and getTools hands out this same instance, so callers must
     * copy it rather than modify it, as ToolFragment does.
     */
    private final static List<ToolEntry> tools = new ArrayList<>();

    static {
        // The only URL entry, which the adapter opens with a view intent; every later entry names
        // an activity class instead.
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_app_download, R.string.gs_tool_app_download,
                "http://download.example", null, Permission.APP_DOWNLOAD));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_gas_calculator, R.string.gs_tool_gas_calculator,
                null, CalculatorActivity.class.getName(), Permission.OIL_PRICE_CALCULATE));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_gas_pay_code, R.string.gs_tool_gas_pay_code,
                null, ChooseGsForPayCodeActivity.class.getName(), Permission.PAY_CODE));
        tools.add(new ToolEntry(R.drawable.gs_ic_gs_info_gather, R.string.gs_station_price_gather,
                null, GsGatherListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_near_driver, R.string.gas_tool_gas_driver,
                null, ChooseGsForGasNearDriverActivity.class.getName(), Permission.NEARBY_DRIVERS_VIEW));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_fuel_man, R.string.gas_tool_fuel_man_promotion,
                null, FuelManPromotionActivity.class.getName(), Permission.FUEL_MAN_PROMOTION_APPLY));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gas_apply_center,
                null, ApplyCenterActivity.class.getName(), Permission.TOOLS_APPLY_CENTER));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gs_find_mobile_num,
                null, QueryMobileNumberActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_price_negotiation, R.string.gs_price_negotiation_title,
                null, PriceNegotiationListActivity.class.getName(), null));
        // This entry and the test-only RouterScanActivity entry are the two classes the adapter
        // launches only after the camera permission is granted.
        tools.add(new ToolEntry(R.drawable.gs_ic_scan_code, R.string.gs_qr_scan,
                null, TransparentActivity.class.getName(), null));
        // Shares OIL_PRICE_CALCULATE and the icon with the gas calculator entry, so a user sees
        // both tiles or neither.
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_gas_calculator, R.string.gs_quantile_calculator,
                null, QuantileCalculatorActivity.class.getName(), Permission.OIL_PRICE_CALCULATE));

        // Evaluated once when the class loads, so toggling the environment afterwards does not add
        // or remove this entry.
        if (HttpConfig.isTestEnv) {
            tools.add(new ToolEntry(R.drawable.gs_ic_scan_code, R.string.gs_qr_scan_web,
                    null, RouterScanActivity.class.getName(), null));
        }
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    static List<ToolEntry> getTools() {
        return tools;
    }
}
