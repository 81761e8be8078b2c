/*
 * Tests the collection helpers: null and empty lists and maps count as empty, and a range removal
 * works on a list and does not fail on null.
 */
package com.solnorix.utils.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionsUtilTest {

    @Test
    public void nullAndEmptyAreEmpty() {
        // The casts pick the List or Map overload, since a bare null would match both.
        assertTrue(CollectionsUtil.isEmpty((List<String>) null));
        assertTrue(CollectionsUtil.isEmpty(new ArrayList<String>()));
        assertFalse(CollectionsUtil.isEmpty(Collections.singletonList("a")));
        assertTrue(CollectionsUtil.isEmpty((Map<String, Integer>) null));
        assertTrue(CollectionsUtil.isEmpty(new HashMap<String, Integer>()));
        assertFalse(CollectionsUtil.isEmpty(Collections.singletonMap("a", 1)));
        assertTrue(CollectionUtils.isEmpty(null));
    }

    @Test
    public void removeDropsTheRangeAndIgnoresNull() {
        List<String> recent = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        // Removes indices 3 up to the size (5), so "d" and "e" go and the first three stay.
        CollectionsUtil.remove(recent, 3, recent.size());
        assertEquals(Arrays.asList("a", "b", "c"), recent);
        // Passes a null list with an empty range; the test passes as long as nothing is thrown.
        CollectionsUtil.remove(null, 0, 0);
    }
}
