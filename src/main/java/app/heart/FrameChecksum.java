package app.heart;

/** The strap's frame type (the first byte's low nibble; 8 = history) and checksum (the earlier bytes' sum, low byte). */
public class FrameChecksum {

    public static int getFrameType(byte first) {
        return first & 0x0F;
    }

    public static byte computeChecksum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        return (byte) (sum & 0xFF);
    }
}
