/*
 * Pairs a display name with a marketing activity code, and display() returns that name to satisfy
 * Displayable. getList and getMap each build a new collection of the same five code/name pairs on
 * every call.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketActivityType implements Displayable, Serializable {
    public static final String FUND_BILL = "FUND_BILL";
    /**
     * Unlike the other codes, FULL_CUT is private, so outside code can reach it only through
     * getList or getMap.
     */
    private static final String FULL_CUT = "FULL_CUT";
    public static final String PLATFORM_DECLINE = "PLATFORM_DECLINE";
    public static final String NEW_OLD_USER_DECLINE = "NEW_OLD_USER_DECLINE";
    public static final String SECKILL = "SECKILL";

    public String name;
    public String code;

    public MarketActivityType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Returns a new mutable ArrayList in a fixed order: FUND_BILL, FULL_CUT, PLATFORM_DECLINE,
     * NEW_OLD_USER_DECLINE, SECKILL.
     */
    public static List<MarketActivityType> getList() {
        List<MarketActivityType> list = new ArrayList<>();
        list.add(new MarketActivityType("地推活动", FUND_BILL));
        list.add(new MarketActivityType("满减活动", FULL_CUT));
        list.add(new MarketActivityType("平台直降", PLATFORM_DECLINE));
        list.add(new MarketActivityType("新老客直降", NEW_OLD_USER_DECLINE));
        list.add(new MarketActivityType("油惠日", SECKILL));
        return list;
    }

    /**
     * Keys are the codes and values are the same names that getList uses, so adding a type means
     * editing both methods; a HashMap keeps no key order.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put(FUND_BILL, "地推活动");
        map.put(FULL_CUT, "满减活动");
        map.put(PLATFORM_DECLINE, "平台直降");
        map.put(NEW_OLD_USER_DECLINE, "新老客直降");
        map.put(SECKILL, "油惠日");
        return map;
    }

    @Override
    public String display() {
        return name;
    }
}
