/*
 * Reads regions from the "areas" table of the plugin database and turns each row into a Region,
 * with code as id, parent_code as parent and name trimmed. Top-level regions, those with a null
 * parent_code, are loaded once when the class initialises and are kept in a shared static list.
 * Lookups by code and by parent run a fresh query on every call. Every query catches and logs its
 * own exceptions, closes its cursor in finally, and returns whatever it built before the failure.
 */
package com.solnorix.plugin.gasstation.cityselector.llt.manager;

import android.database.Cursor;

import com.solnorix.host.region.Region;
import com.solnorix.plugin.gasstation.cityselector.llt.DatabaseHelper;
import com.solnorix.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class RegionManager {

    /**
     * Filled only by the static initialiser. getRegions hands out this same list, so any change a
     * caller makes is seen by every later caller.
     */
    private static final List<Region> regions = new ArrayList<>();

    static {
        Cursor cursor = null;
        try {
            // Runs on first use of the class. If the database cannot be opened, the exception is
            // logged and the list stays empty for the life of the process.
            cursor = DatabaseHelper.getInstance().getReadableDatabase()
                    .rawQuery("SELECT name, code, parent_code FROM areas where parent_code is null",
                            new String[0]);
            Region region;
            while (cursor.moveToNext()) {
                // A null name throws here. The catch block then keeps the regions added so far and
                // drops the rest.
                String name = cursor.getString(0).trim();
                long code = cursor.getLong(1);
                long parentCode = cursor.getLong(2);
                region = new Region();
                region.id = code;
                region.parent = parentCode;
                region.name = name;
                regions.add(region);
            }
        } catch (Exception e) {
            LogUtil.e("LLTRegionManager", e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Returns null when no row matches or the query fails. If several rows share the code, each
     * one replaces the last, so the final row wins.
     */
    public static Region findByCode(String parseCode) {
        Region region = null;
        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.getInstance().getReadableDatabase()
                    .rawQuery("SELECT name, code, parent_code FROM areas where code = ?",
                            new String[] {parseCode});
            while (cursor.moveToNext()) {
                String name = cursor.getString(0).trim();
                long code = cursor.getLong(1);
                long parentCode = cursor.getLong(2);
                region = new Region();
                region.id = code;
                region.parent = parentCode;
                region.name = name;
            }
        } catch (Exception e) {
            LogUtil.e("LLTRegionManager", e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return region;
    }

    /**
     * Costs no database access, because the rows were read during class initialisation.
     */
    public static List<Region> getRegions() {
        return regions;
    }

    /**
     * Builds a new list on each call by querying the direct children of parentCode. The result is
     * empty when there are none or the query fails.
     */
    public static List<Region> getChildRegions(long parentCode) {
        List<Region> list = new ArrayList<>();
        fillChildRegions(list, parentCode);
        return list;
    }

    /**
     * Appends to the caller's list rather than replacing its contents.
     */
    private static void fillChildRegions(List<Region> list, long parentCode) {
        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.getInstance().getReadableDatabase()
                    .rawQuery("SELECT name, code, parent_code FROM areas where parent_code = ?",
                            new String[] {String.valueOf(parentCode)});
            while (cursor.moveToNext()) {
                String name = cursor.getString(0).trim();
                long code = cursor.getLong(1);
                long parentId = cursor.getLong(2);
                Region region = new Region();
                region.id = code;
                region.parent = parentId;
                region.name = name;
                list.add(region);
            }
        } catch (Exception e) {
            LogUtil.e("LLTRegionManager", e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Works exactly like getChildRegions: a fresh list filled by the same child query.
     */
    public static List<Region> listChildRegions(long parentCode) {
        List<Region> list = new ArrayList<>();
        fillChildRegions(list, parentCode);
        return list;
    }
}
