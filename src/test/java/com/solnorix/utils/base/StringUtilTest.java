/*
 * Tests the string helpers. "Empty" means null or zero length, so a single space is not empty.
 * "Blank" also counts text made only of whitespace. StringUtils.isEmpty is expected to agree with
 * StringUtil for null.
 */
package com.solnorix.utils.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnorix.utils.string.StringUtils;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void emptyIsNullOrNoCharactersOnly() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        assertFalse(StringUtil.isEmpty(" "));
        assertTrue(StringUtil.isNotEmpty(" "));
        assertFalse(StringUtil.isNotEmpty(null));
        assertTrue(StringUtils.isEmpty(null));
    }

    @Test
    public void blankAlsoCountsWhitespaceOnly() {
        assertTrue(StringUtil.isBlank(null));
        assertTrue(StringUtil.isBlank(""));
        assertTrue(StringUtil.isBlank(" \t\n"));
        assertFalse(StringUtil.isBlank(" a "));
        assertTrue(StringUtil.isNotBlank(" a "));
        assertFalse(StringUtil.isNotBlank("  "));
    }
}
