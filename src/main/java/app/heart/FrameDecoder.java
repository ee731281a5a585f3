package app.heart;

/** Reads the strap's frames: hex text to bytes, unsigned bytes and big-endian 32-bit numbers. */
public class FrameDecoder {

    public static byte[] decodeHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static long readUint32(byte b0, byte b1, byte b2, byte b3) {
        return ((long) toUnsigned(b0) << 24) | (toUnsigned(b1) << 16) | (toUnsigned(b2) << 8) | toUnsigned(b3);
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }
}
