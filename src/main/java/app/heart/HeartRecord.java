package app.heart;

/** One heart-rate sample read from the strap's memory: its time key and beats per minute; samples are one by key. */
public class HeartRecord {

    private final String key;
    private final int bpm;

    public HeartRecord(String key, int bpm) {
        this.key = key;
        this.bpm = bpm;
    }

    public String getKey() {
        return key;
    }

    public int getBpm() {
        return bpm;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeartRecord && key.equals(((HeartRecord) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
