/*
 * Checks whether an array holds a value, stopping at the first element equal to it under
 * Objects.equal, which also compares nulls.
 */
package app.util2;

import com.google.android.gms.common.internal.Objects;

public final class ArrayUtils {
    public ArrayUtils() {
    }

    public static <T> boolean contains(T[] array, T value) {
        boolean found = false;
        // A null array counts as length zero, so contains returns false instead of throwing.
        int length = array != null ? array.length : 0;

        int i;
        for(i = 0; i < length; ++i) {
            if (Objects.equal(array[i], value)) {
                found = true;
                break;
            }
        }

        return found;
    }
}
