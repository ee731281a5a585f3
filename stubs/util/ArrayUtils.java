// Stands in for the byte-array helper app.buffer.ByteArraySource imports (no library counterpart; Glide's
// BytesResource keeps the array it is given): a copy of the array.
package util;

import java.util.Arrays;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static byte[] copyOf(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
