/*
 * Wraps a byte array as a Glide Resource whose size is the array length and whose recycle step
 * does nothing.
 */
package app.buffer;

import util.ArrayUtils;

import com.bumptech.glide.load.engine.Resource;

public class ByteArraySource implements Resource<byte[]> {

    private final byte[] bytes;

    public ByteArraySource(byte[] bytes){
        this.bytes = ArrayUtils.copyOf(bytes);
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public byte[] get() {
        // Returns the stored field itself, so a caller's writes to the result show up in every
        // later get.
        return this.bytes;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
