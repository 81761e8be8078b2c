/*
 * Walks the nested classes of ResourceIds except StyleableRes, and for each int constant looks up
 * the type and entry name of the resource its value points to. The expected name is the class name
 * without Res, in lower case, then the field name, so LayoutRes with a field list_item expects
 * layout/list_item. Mismatches are collected and reported together.
 */
package com.solnorix.plugincommons;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The numeric ids in ResourceIds are used without R: each must name the resource of the same
 * name and type in the built resource table.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void pinnedIdsResolveToTheirNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        for (Class<?> group : ResourceIds.class.getClasses()) {
            if (group == ResourceIds.StyleableRes.class) {
                continue;
            }
            for (Field field : group.getFields()) {
                if (field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                // getResourceTypeName throws Resources.NotFoundException for an id missing from
                // the table, which fails the test at once instead of adding to the list.
                String name = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
                String expected = group.getSimpleName().replace("Res", "").toLowerCase() + "/" + field.getName();
                if (!expected.equals(name)) {
                    wrong.add(expected + " -> " + name);
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }
}
