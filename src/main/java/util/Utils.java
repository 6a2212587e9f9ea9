/*
 * Formats a date with a SimpleDateFormat pattern in the default locale, building a new formatter
 * on each call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small formatting helpers. */
public final class Utils {
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
