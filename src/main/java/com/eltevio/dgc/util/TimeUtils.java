/*
 * Formats a past instant in epoch milliseconds as a short relative phrase, falling back to a
 * yyyy-MM-dd date from 30 days on.
 */
package com.eltevio.dgc.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * "刚刚" within a minute, then minutes, hours and days ago; from 30 days on, the date.
     */
    public static String getRelativeTime(long millis) {
        // A future time gives a negative ago, which is below MINUTE and so reads 刚刚. Division
        // truncates, so 119 minutes prints 1 hour.
        long ago = System.currentTimeMillis() - millis;
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 30 * DAY) {
            return ago / DAY + "天前";
        }
        // Uses the default time zone; a new SimpleDateFormat on each call avoids sharing that
        // non-thread-safe class.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(millis));
    }
}
