/*
 * Formats dates in two fixed English patterns, one for bookings and one for history filters.
 */
package util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts shown and sent by the booking and history screens. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The booking date as shown and sent to the server, e.g. "05/03/2024". */
    public static String formatDate(DateTime date) {
        // Locale.ENGLISH keeps the output the same whatever the device language.
        return DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH).print(date);
    }

    /** A history filter date, e.g. "05 Mar 2024" (the pattern the date-set listeners write). */
    public static String formatHistoryDate(Date date) {
        // A new SimpleDateFormat is made on each call, since that class is not safe to share
        // across threads; month names stay English, for example "Mar".
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }
}
