// Stands in for datatransport's runtime.time.Clock (transport-runtime, not on Maven Central): a source of time.
package app.clock;

public interface Clock {
    long getTimeMillis();
}
