// Stand-in for the stark framework's time formatting (stark.common.basic.utils.TimeUtil).
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * getMmss does not wrap minutes: 3,725,000 ms gives "62:05".
 */
public class TimeUtil {
    public static String getMmss(long ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    public static String timeByPattern(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}
