package app.util;

import java.text.DecimalFormat;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** How names, points, prices and days are written on screen. */
public class NameFormatter {

    /** "Sam K": the first name and the initial of the last. */
    public static String formatName(String firstName, String lastName) {
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        return last.isEmpty() ? first : (first + " " + last.charAt(0)).trim();
    }

    public static String formatNumber(int number) {
        return new DecimalFormat("#,###").format(number);
    }

    public static String formatCurrency(Double price, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(price);
    }

    /** 1 is Sunday, 7 is Saturday. */
    public static String getDayName(int day) {
        return new DateFormatSymbols(Locale.US).getWeekdays()[day];
    }
}
