/*
 * Converts between the schedule's date text and Java dates. Days are compared by their first ten
 * characters, and class times are parsed with a fixed US pattern. A parse failure becomes an
 * unchecked IllegalArgumentException.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

/** The schedule's dates: "yyyy-MM-dd" days and "yyyy-MM-ddTHH:mm:ss" class times. */
public class DateHelper {

    public static String formatDate(LocalDate date) {
        // LocalDate.toString gives ISO yyyy-MM-dd, the same form getDatePart yields.
        return date.toString();
    }

    public static String getDatePart(String isoDateTime) {
        // A "yyyy-MM-ddTHH:mm:ss" value keeps its first ten characters, the day; a string of ten
        // or fewer is returned whole.
        return isoDateTime.length() > 10 ? isoDateTime.substring(0, 10) : isoDateTime;
    }

    public static boolean isSameDate(String isoDateTime, String date) {
        return getDatePart(isoDateTime).equals(date);
    }

    public static Date parseDateTime(String isoDateTime) {
        return parseDate(isoDateTime, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US));
    }

    public static Date parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + date, e);
        }
    }

    /** "6:30 AM" */
    public static String formatTime(String isoDateTime) {
        return new SimpleDateFormat("h:mm a", Locale.US).format(parseDateTime(isoDateTime));
    }
}
