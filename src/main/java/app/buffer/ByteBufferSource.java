/*
 * Lets Glide reread a ByteBuffer from its start: rewindAndGet resets the position to zero and
 * hands back the same buffer, and the nested factory wraps each buffer it is given in a new
 * rewinder.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferSource implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        // Cast to Buffer so the call resolves the same way on every JDK level.
        ((Buffer) this.buffer).position(0);
        // Only the position moves; the limit stays, so the reread covers bytes zero up to the
        // current limit.
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }

    public static class ByteBufferSourceFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferSource(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
