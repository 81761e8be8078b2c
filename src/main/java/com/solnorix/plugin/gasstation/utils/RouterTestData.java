/*
 * Turns the station-detail or collection route into an address string, optionally with query
 * parameters. Every overload that takes values ends in build, which parses the route and appends
 * the values as key/value pairs in the order given.
 */
package com.solnorix.plugin.gasstation.utils;

import android.net.Uri;

/**
 * Builds the host routes of this plug-in's screens for the router test screen.
 */
public class RouterTestData {
    private static final String GAS_STATION_DETAIL = "wlqq://activity/plugin_gas_station_detail";
    private static final String GAS_COLLECTION = "wlqq://activity/plugin_gas_collection";

    public static String fromString(String gasStationId) {
        return buildGasStation(gasStationId);
    }

    public static String fromId(long gasStationId) {
        return buildGasStation(String.valueOf(gasStationId));
    }

    public static String buildGasStation() {
        return GAS_STATION_DETAIL;
    }

    public static String buildGasStation(String gasStationId) {
        return build(GAS_STATION_DETAIL, "gas_station_id", gasStationId);
    }

    public static String buildGasStation(String gasStationId, String gasStationName, String stationId, String stationName) {
        return build(GAS_STATION_DETAIL, "gas_station_id", gasStationId, "gas_station_name", gasStationName,
                "station_id", stationId, "station_name", stationName);
    }

    public static String buildGasCollection() {
        return GAS_COLLECTION;
    }

    public static String buildGasCollection(String gasId) {
        return build(GAS_COLLECTION, "gas_id", gasId, "gasid", gasId);
    }

    private static String build(String route, String... pairs) {
        Uri.Builder builder = Uri.parse(route).buildUpon();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            builder.appendQueryParameter(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return builder.build().toString();
    }
}
