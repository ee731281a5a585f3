// Stands in for datatransport's Dagger runtime.dagger.internal.Preconditions (transport-runtime, not on Maven Central).
package app.inject;

public final class Checks {

    private Checks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
