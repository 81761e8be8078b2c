/*
 * Tests formatting, parsing and today's bounds in the date helpers. The default time zone is set
 * to Asia/Shanghai before each test and restored after it, so the fixed instant always reads as
 * 08:30 local. The tests check round trips between text and millis, empty output for null input,
 * and ParseException for text that does not fit the pattern.
 */
package com.solnorix.utils.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtilTest {
    /** 2019-01-01 08:30 in UTC+8. */
    private static final long JAN_1_0830 = 1546302600000L;
    private TimeZone defaultZone;

    @Before
    public void setUp() {
        defaultZone = TimeZone.getDefault();
        // Every expected string and millis value assumes UTC+8. Without this line the results
        // would shift with the machine's zone, and tearDown restores the zone the JVM started
        // with.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void formatsOnThePatternsTheScreensUse() {
        assertEquals("2019-01-01 08:30:00", DateTimeUtil.format(JAN_1_0830, "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2019.01.01", DateTimeUtil.format(new Date(JAN_1_0830), "yyyy.MM.dd"));
        assertEquals("2019-01", DateTimeUtil.format(Long.valueOf(JAN_1_0830), "yyyy-MM"));
        // A null Long or Date formats to an empty string rather than throwing.
        assertEquals("", DateTimeUtil.format((Long) null, "yyyy-MM-dd"));
        assertEquals("", DateTimeUtil.format((Date) null, "yyyy-MM-dd"));
        assertEquals("2019.01.01", DateUtils.format(JAN_1_0830, "yyyy.MM.dd"));
    }

    @Test
    public void parsesBackWhatItFormats() throws ParseException {
        assertEquals(JAN_1_0830, DateTimeUtil.convert2Millis("2019-01-01 08:30", "yyyy-MM-dd HH:mm"));
        // Midnight of the same day lies 8.5 hours before 08:30, so 1546302600000 − 30600000 =
        // 1546272000000. Delta 0 demands an exact match of the double values.
        assertEquals(JAN_1_0830 - 8.5 * 3600000, DateTimeUtil.convert2Millis("2019-01-01", "yyyy-MM-dd"), 0);
        Calendar month = Calendar.getInstance();
        // A pattern without a day is expected to give the first day of the parsed month.
        month.setTime(DateTimeUtil.convert2Date("2019-02", "yyyy-MM"));
        assertEquals(Calendar.FEBRUARY, month.get(Calendar.MONTH));
        assertEquals(1, month.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void textNotOnThePatternIsAParseError() {
        // Slash separators, an empty string and null are all expected to throw ParseException.
        for (String text : new String[]{"2019/01/01", "", null}) {
            try {
                DateTimeUtil.convert2Millis(text, "yyyy-MM-dd");
                fail("parsed " + text);
            } catch (ParseException expected) {
                // the callers catch this
            }
        }
    }

    @Test
    public void todayRunsFromMidnightToTheLastMillisecond() {
        long now = System.currentTimeMillis();
        long start = DateTimeUtil.todayStart();
        assertTrue(start <= now && now <= DateTimeUtil.todayEnd());
        assertEquals("00:00:00.000", DateTimeUtil.format(start, "HH:mm:ss.SSS"));
        // From midnight to 23:59:59.999 is 86400000 − 1 = 86399999 ms.
        assertEquals(24 * 3600000L - 1, DateTimeUtil.todayEnd() - start);
    }
}
