/*
 * Declares the two millisecond values an implementer must supply: a time and an uptime.
 */
package app.util2;

public interface Timestamped {
    long getTimeMillis();

    long getUptimeMillis();
}
