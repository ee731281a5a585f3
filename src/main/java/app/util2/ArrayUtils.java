package app.util2;

import app.common.ApiUtils;

public final class ArrayUtils {
    public ArrayUtils() {
    }

    public static <T> boolean contains(T[] array, T value) {
        boolean found = false;
        int length = array != null ? array.length : 0;

        int i;
        for(i = 0; i < length; ++i) {
            if (ApiUtils.isEqual(array[i], value)) {
                found = true;
                break;
            }
        }

        return found;
    }
}
