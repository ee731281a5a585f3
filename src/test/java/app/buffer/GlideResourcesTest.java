/*
 * Checks two Glide helpers: a byte-array resource with its identity transformation, and a
 * ByteBuffer rewinder.
 */
package app.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.image.resource.IdentityTransformation;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

import org.junit.Test;

public class GlideResourcesTest {

    @Test
    public void bytesResourceKeepsItsOwnCopyThroughTheIdentityTransformation() {
        byte[] bytes = {1, 2, 3};
        Resource<byte[]> resource = new ByteArraySource(bytes);
        // Changing the caller's array after construction must not show through, so the resource
        // holds its own copy.
        bytes[0] = 9;
        // The identity transformation returns the very resource it was given, even with a null
        // first argument.
        assertSame(resource, IdentityTransformation.<byte[]>getInstance().transform(null, resource, 10, 10));
        assertArrayEquals(new byte[] {1, 2, 3}, resource.get());
        assertEquals(3, resource.getSize());
    }

    @Test
    public void rewinderRewindsTheBufferItWasBuiltFor() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        // Two reads leave the buffer at position 2 before the rewinder is built.
        buffer.get();
        buffer.get();
        DataRewinder<ByteBuffer> rewinder = new ByteBufferSource.ByteBufferSourceFactory().build(buffer);
        // Reading 1, the byte at index 0, shows the rewind goes to the start and not back to
        // position 2.
        assertEquals(1, rewinder.rewindAndGet().get());
    }
}
