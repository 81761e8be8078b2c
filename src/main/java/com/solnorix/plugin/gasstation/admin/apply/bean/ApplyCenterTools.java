/*
 * Holds a fixed catalogue of apply-center tool entries, each pairing an icon and a label resource
 * with the class name of the activity it opens and, for some, a Permission. The list is filled
 * once in the static initializer when the class first loads, and getTools hands that same list to
 * every caller.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.DutyFieldSwitchApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.GasBrandApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.GsCertApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.GsContractArchiveListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.TrackerModifyApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.list.ApplyHeadImgListActivity;
import com.solnorix.plugin.gasstation.admin.apply.list.ApplyListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.ToolEntry;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialAuditListActivity;
import com.solnorix.plugin.gasstation.admin.price.activity.GasPriceListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationRoadInfoRecordActivity;
import com.solnorix.plugin.gasstation.admin.wallet.activity.WalletApplyListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so callers read the tools without creating an instance.
 */
public final class ApplyCenterTools {
    private static final List<ToolEntry> tools;
    
    static {
        // ArrayList keeps insertion order, so the order of the add calls below is the order
        // callers get back.
        tools = new ArrayList<>();
        // Arguments are icon, label, a third value passed as null for every entry here, the target
        // activity's fully qualified class name, and a permission, which is null for the first
        // nine entries.
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_gas_calculator, R.string.gs_tool_gas_price_setting, null, GasPriceListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gas_details_title, null, ApplyListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.icon_wallet_apply, R.string.gas_station_wallet_apply, null, WalletApplyListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gas_details_change_title, null, ApplyHeadImgListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gs_station_road_info, null,
                GasStationRoadInfoRecordActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gs_contract_supplement, null, GsCertApplyListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gs_contact_archive_list_title, null,
                GsContractArchiveListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gs_brand_info, null, GasBrandApplyListActivity.class.getName(), null));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gas_activity_apply, null, ActivityApplyListActivity.class.getName(), null));
        
        // Only the last three entries name a Permission constant as their final argument.
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gas_activity_duty_field_switchover_apply, null,
                DutyFieldSwitchApplyListActivity.class.getName(), Permission.M_TOOLS_CITY_OF_BD_MODIFY_APPLY));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gas_activity_follow_up_switchover_apply, null,
                TrackerModifyApplyListActivity.class.getName(), Permission.M_TOOLS_GS_TRACKER_MODIFY_APPLY));
        tools.add(new ToolEntry(R.drawable.gs_ic_tool_apply_center, R.string.gs_materiel_audit_record, null,
                MaterialAuditListActivity.class.getName(), Permission.M_TOOLS_MATERIAL_APPLY));
    }
    
    /**
     * Returns the shared static list itself, so a caller that adds or removes entries changes what
     * every later caller receives.
     */
    public static List<ToolEntry> getTools() {
        return tools;
    }
}
