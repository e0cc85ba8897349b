package cn.gov.obmelor.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Compares calendar days in GMT, not local time, so near midnight a local "today" can fall on
     * a different day.
     */
    public static boolean isToday(long when) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        return (fmt.format(when).equals(fmt.format(new Date().getTime())));
    }
}
