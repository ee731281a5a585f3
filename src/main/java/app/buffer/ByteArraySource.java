package app.buffer;

import util.ArrayUtils;

import resource.SizedResource;

public class ByteArraySource implements SizedResource<byte[]> {

    private final byte[] bytes;

    public ByteArraySource(byte[] bloc){
        this.bytes = ArrayUtils.copyOf(bloc);
    }

    @Override
    public int getLength() {
        return this.bytes.length;
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public void release() {
    }

    @Override
    public Class<byte[]> getDataClass() {
        return byte[].class;
    }
}
