/*
 * Checks whether a millisecond timestamp falls on the current calendar day by comparing yyyyMMdd
 * strings in the default time zone.
 */
package cn.gov.obmelor.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static boolean isToday(long when) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return (fmt.format(when).equals(fmt.format(new Date().getTime())));
    }
}
