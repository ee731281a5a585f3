/*
 * Handles the phone side of a frame protocol on the READ characteristic. onData decodes each hex
 * frame, answers it with acknowledgement frames through service.h and passes history frames to
 * handleFrame. handleFrame collects the hex of each history record into buffer and moves finished
 * records to pendingRecords. When an end frame follows a start frame, deliverRecords turns the
 * pending hex into timestamped HeartRecord samples, keeps one per key, sorts them by time and
 * hands them to the callback. Frames must be fed in device order, because buffer, pendingRecords
 * and dataState carry state from one call to the next.
 */
package app.heart;

import android.util.Log;

import com.ly.heart_library.HeartBleService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HeartRateAnalyzer {

    public interface RecordCallback {
        void onRecordsParsed(List<HeartRecord> records);
    }

    /**
     * Set to 1 by a frame whose first byte is 0x01 and to 2 by the end frame; records are
     * delivered only on the move from 1 to 2.
     */
    int dataState = 0;

    private RecordCallback callback;
    /**
     * Holds the hex text of the history record being assembled; it is replaced when a sub-type
     * 0x01 frame arrives.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Holds one hex string per completed record until deliverRecords parses and clears them.
     */
    private List<String> pendingRecords = new ArrayList<String>();

    /**
     * In each pending record, the first four bytes read by readUint32 give a start time in
     * seconds, and every later byte is one bpm sample. Records shorter than four bytes are
     * skipped.
     */
    private List<HeartRecord> parseHistoryRecords() {
        List<HeartRecord> records = new ArrayList<HeartRecord>();
        for (int i = 0; i < pendingRecords.size(); i++) {
            String frame = pendingRecords.get(i).replace(" ", "");
            byte[] bytes = FrameDecoder.decodeHex(frame);
            if (bytes.length < 4) {
                continue;
            }
            long heartTime = FrameDecoder.readUint32(bytes[0], bytes[1], bytes[2], bytes[3]);
            int startIndex = 4;
            // Builds a record from the unadjusted start time and the first bpm, and skips the
            // whole record if an equal HeartRecord, by HeartRecord.equals, is already in the list.
            if (bytes.length >= 4 + 1) {
                int bpm = FrameDecoder.toUnsigned(bytes[4]);

                String data = String.valueOf(heartTime * 1000);
                String key = TimestampKeys.toKey(data);

                HeartRecord heartRecord = new HeartRecord(key, bpm);
                if (records.contains(heartRecord) == true) {
                    continue;
                }
            }
            // Samples are two seconds apart and shifted by the zone offset. With a start time of
            // 1000 s and an offset of 28800 s, byte 4 gives 1000-28800 and byte 7 gives
            // 1006-28800, each then multiplied by 1000 to milliseconds.
            for (int j = startIndex; j < bytes.length; j += 1) {
                // Only the raw zone offset is used; daylight saving is not included.
                int localTzOffset = getTimeZoneOffsetSeconds();

                int bpm = FrameDecoder.toUnsigned(bytes[j]);
                // one sample every 2 seconds after the start time
                long adjusted = heartTime + (j - startIndex) * 2 - localTzOffset;
                adjusted = adjusted * 1000;
                String data = String.valueOf(adjusted);
                String key = TimestampKeys.toKey(data);
                HeartRecord entry = new HeartRecord(key, bpm);
                records.add(entry);
            }

        }

        return records;
    }


    /**
     * payload[1] is the sub-type. A sub-type of 0x01 resets buffer before the append, so the
     * opening frame's own data becomes the first piece. A sub-type of 0x05 acknowledges the frame
     * and closes the record. Every other sub-type only appends.
     */
    private void handleFrame(byte[] payload, String rawHexBuffer, HeartBleService service) {
        int subType = FrameDecoder.toUnsigned(payload[1]);

        if (subType == 0x01) {
            buffer = new StringBuffer();
        }

        if (subType == 0x05) {
            byte[] ackFrame = buildAck(payload);
            service.h(ackFrame);
            pendingRecords.add(buffer.toString());
        } else {
            buffer.append(rawHexBuffer);
        }
    }

    /**
     * Keys must match this pattern in the default time zone. If parsing fails, the stack trace is
     * printed and date stays null, so date.getTime throws NullPointerException.
     */
    public static long parseTimestamp(String str) {
        Date date = null;

        // 日期格式化
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 日期转换
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Orders records by ascending time: compare returns 1 when the first record is later than the
     * second. It never returns 0.
     */
    static class TimestampComparator implements Comparator {

        @Override
        public int compare(Object arg0, Object arg1) {
            HeartRecord data1 = (HeartRecord) arg0;
            HeartRecord data2 = (HeartRecord) arg1;
            long timestamp1 = parseTimestamp(data2.getKey());
            long timestamp2 = parseTimestamp(data1.getKey());
            if (timestamp1 < timestamp2) {
                return 1;
            } else {
                return -1;
            }
        }

    }

    /**
     * The acknowledgement is E0, the high nibble of frame[0], 00, then a checksum taken while
     * out[3] is still 0. For example, a first byte of 0x38 gives out[1] = 3.
     */
    private static byte[] buildAck(byte[] frame) {
        int subType = (frame[0] & 0xF0) >> 4;
        byte[] out = new byte[4];
        out[0] = (byte) 0xE0;
        out[1] = (byte) subType;
        out[2] = 0x00;
        out[3] = FrameChecksum.computeChecksum(out);
        return out;
    }

    private static int getTimeZoneOffsetSeconds() {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        int rawOffset = cal.get(Calendar.ZONE_OFFSET);
        int offsetSeconds = rawOffset / 1000;
        return offsetSeconds;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * HashMap keeps the first record for each key but loses order, so the sort that follows is
     * what orders the list.
     */
    public void deliverRecords() {
        List<HeartRecord> all = parseHistoryRecords();
        // Cleared right after parsing so that the same records are not delivered twice.
        pendingRecords = new ArrayList<String>();
        Map<String, HeartRecord> tmpMap = new HashMap<String, HeartRecord>();
        for (int i = 0; i < all.size(); i++) {
            String key = (all.get(i)).getKey();
            if (!tmpMap.containsKey(key))
                tmpMap.put(key, all.get(i));
        }
        List<HeartRecord> life = new ArrayList<HeartRecord>();
        Iterator<String> iterator = tmpMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            life.add(tmpMap.get(key));
        }
        Collections.sort(life, new TimestampComparator());
        if (callback != null)
            callback.onRecordsParsed(life);
        else Log.e("HeartRate", "callback==null");
    }


    // 接收到数据时
    public void onData(String frameHex, HeartBleService service) {

        // The space-stripped, upper-cased hex is decoded once. Each of the independent checks
        // below keys on the first byte or its low nibble and may send its own reply.
        String data = frameHex.replace(" ", "");
        data = data.toUpperCase();
        byte[] dataHeart = FrameDecoder.decodeHex(data);//心跳数据

        int type = FrameChecksum.getFrameType(dataHeart[0]);
        if (type == 0x08) {
            // Counts characters of the original frameHex, so for hex without spaces it drops three
            // leading bytes and the final byte.
            String rawHexBuffer = frameHex.substring(6, frameHex.length() - 2);
            handleFrame(dataHeart, rawHexBuffer, service);
            Log.e("HeartNrtanalysis", "接收到歷史心率  value==" + frameHex);
        }
        // A start frame: the reply is E1 followed by ten zero bytes and a checksum, which here is
        // 0xE1 because 225 is the only non-zero byte.
        if (dataHeart[0] == 0x01) {
            dataState = 1;
            byte[] sendAck = new byte[12];
            sendAck[0] = (byte) (0xE1 - 256);
            sendAck[1] = 0;
            sendAck[2] = 0;
            sendAck[3] = 0;
            sendAck[4] = 0;
            sendAck[5] = 0;
            sendAck[6] = 0;
            sendAck[7] = 0;
            sendAck[8] = 0;
            sendAck[9] = 0;
            sendAck[10] = 0;

            // The checksum is the unsigned sum of the preceding bytes, keeping only the low 8
            // bits; adding 256 undoes Java's signed bytes. The later replies repeat this pattern.
            int sum = 0;
            for (int i = 0; i <= 10; i++) {
                int temp = sendAck[i];
                if (temp < 0) {
                    temp = temp + 256;
                }
                sum += temp;
            }
            sendAck[11] = (byte) (sum & 0x000000FF);
            service.h(sendAck);

        }
        // 回复当前本地时间（秒）
        if ((dataHeart[0] & 0x0F) == 0x02) {
            // The reply is local time: UTC epoch seconds plus the raw zone offset, without
            // daylight saving.
            Calendar c = Calendar.getInstance();

            Calendar c2 = Calendar.getInstance(Locale.getDefault());
            long utc = c.getTimeInMillis() / 1000;
            int zone = c2.get(Calendar.ZONE_OFFSET) / 1000;
            long value = utc + zone;
            // The value is split into four bytes, most significant first; for example 0x12345678
            // becomes 12 34 56 78.
            long h1 = value / (0x100 * 0x100 * 0x100);
            long h2 = value % (0x100 * 0x100 * 0x100) / (0x100 * 0x100);
            long h3 = value % (0x100 * 0x100) / 0x100;
            long h4 = value % 0x100;

            byte[] sendAck1 = new byte[7];
            sendAck1[0] = (byte) (0xE2 - 256);
            sendAck1[1] = 1;
            sendAck1[2] = (byte) h1;
            sendAck1[3] = (byte) h2;
            sendAck1[4] = (byte) h3;
            sendAck1[5] = (byte) h4;
            int sum1 = 0;
            for (int i = 0; i <= 5; i++) {
                int temp = sendAck1[i];
                if (temp < 0) {
                    temp = temp + 256;
                }
                sum1 += temp;
            }
            sendAck1[6] = (byte) (sum1 & 0x000000FF);


            service.h(sendAck1);
        }
        // A fixed reply whose last byte is already the checksum: 0xE0 + 0x02 = 0xE2.
        if ((dataHeart[0] & 0x0F) == 0x03) {
            String str = "E0 02 00 E2";
            String btStr = str.replace(" ", "");
            byte[] sendAck1 = FrameDecoder.decodeHex(btStr);
            service.h(sendAck1);
        }

        if ((dataHeart[0] & 0x0F) == 0x04) {
            byte subType = dataHeart[1];
        }

        // An acknowledgement that echoes the high nibble; for example, a first byte of 0x24 gives
        // E0 02 00 E2.
        if ((dataHeart[0] & 0x0F) == 0x04 && (dataHeart[1] & 0x0F) == 0x03) {

            byte[] sendAck1 = new byte[4];
            sendAck1[0] = (byte) (0xE0 - 256);
            sendAck1[1] = (byte) (((dataHeart[0] & 0xF0) >> 4));
            sendAck1[2] = 0;

            int sum1 = 0;
            for (int i = 0; i <= 2; i++) {
                int temp = sendAck1[i];
                if (temp < 0) {
                    temp = temp + 256;
                }
                sum1 += temp;
            }
            sendAck1[3] = (byte) (sum1 & 0x000000FF);
            service.h(sendAck1);
        }
        if ((dataHeart[0] & 0x0F) == 0x05) {
            byte subType = dataHeart[1];
        }

        // Same acknowledgement as the low-nibble 4 case, here for low nibble 5 with a sub-type low
        // nibble of 3.
        if ((dataHeart[0] & 0x0F) == 0x05 && (dataHeart[1] & 0x0F) == 0x03) {

            byte[] sendAck1 = new byte[4];
            sendAck1[0] = (byte) (0xE0 - 256);
            sendAck1[1] = (byte) (((dataHeart[0] & 0xF0) >> 4));
            sendAck1[2] = 0;

            int sum1 = 0;
            for (int i = 0; i <= 2; i++) {
                int temp = sendAck1[i];
                if (temp < 0) {
                    temp = temp + 256;
                }
                sum1 += temp;
            }
            sendAck1[3] = (byte) (sum1 & 0x000000FF);
            service.h(sendAck1);
        }

        // Reads dataHeart[2] through dataHeart[7], so a frame shorter than eight bytes throws
        // ArrayIndexOutOfBoundsException. The reply is 20 bytes: E4, the high nibble, 01, fixed
        // bytes at indexes 9 to 12, and a checksum at index 19.
        if ((dataHeart[0] & 0x0F) == 0x07) {
            byte byte2 = dataHeart[2];
            byte byte3 = dataHeart[3];
            byte byte4 = dataHeart[4];
            byte byte5 = dataHeart[5];
            byte byte6 = dataHeart[6];
            byte byte7 = dataHeart[7];

            byte[] sendAck1 = new byte[20];
            sendAck1[0] = (byte) (0xE4 - 256);
            sendAck1[1] = (byte) ((dataHeart[0] & 0xF0) >> 4);
            sendAck1[2] = 1;
            sendAck1[3] = 0;
            sendAck1[4] = 0;
            sendAck1[5] = 0;
            sendAck1[6] = 0;
            sendAck1[7] = 0;
            sendAck1[8] = 0;
            sendAck1[9] = 10;
            sendAck1[10] = 40;
            sendAck1[11] = 8;
            sendAck1[12] = 48;
            sendAck1[13] = 0;
            sendAck1[14] = 0;
            sendAck1[15] = 0;
            sendAck1[16] = 0;
            sendAck1[17] = 0;
            sendAck1[18] = 0;

            int sum = 0;
            for (int i = 0; i <= 18; i++) {
                int temp = sendAck1[i];
                if (temp < 0) {
                    temp = temp + 256;
                }
                sum += temp;
            }
            sendAck1[19] = (byte) (sum & 0x000000FF);
            service.h(sendAck1);
        }

        // The end frame is acknowledged before delivery; records are delivered only if a start
        // frame set dataState to 1 first.
        if ((dataHeart[0] & 0x0F) == 0x06) {
            byte[] sendAck1 = new byte[4];
            sendAck1[0] = (byte) (0xE0 - 256);
            sendAck1[1] = (byte) (((dataHeart[0] & 0xF0) >> 4));
            sendAck1[2] = 0;

            int sum = 0;
            for (int i = 0; i <= 2; i++) {
                int temp = sendAck1[i];
                if (temp < 0) {
                    temp = temp + 256;
                }
                sum += temp;
            }
            sendAck1[3] = (byte) (sum & 0x000000FF);
            service.h(sendAck1);
            if (dataState == 1) {
                dataState = 2;
                Log.e("HeartRate", "数据结束");
                deliverRecords();
            }
        }

        if (((dataHeart[0] & 0xFF) == 0xd1 || (dataHeart[1] & 0xFF) == 0x0c)
                && ((dataHeart[0] & 0xFF) == 0xd1 || (dataHeart[1] & 0xFF) == 0x10)
                && (dataHeart[0] & 0xFF) != 0xd1 && (dataHeart[1] & 0xFF) != 0x0d) {
            byte payloadByte = dataHeart[2];
        }
    }
}
