package app.heart;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A sample's key: its time (epoch milliseconds as text) as "yyyy-MM-dd HH:mm:ss", the form parseTimestamp reads. */
public class TimestampKeys {

    public static String toKey(String epochMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(epochMillis)));
    }
}
