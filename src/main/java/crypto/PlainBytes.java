package crypto;

import util.ByteArrays;

/**
 * Stores data passed through ByteArrays.copy, repeats that on getData, and passes false to
 * TaggedBytes, which keeps only the tag.
 */
public final class PlainBytes extends TaggedBytes {
    public PlainBytes(byte[] data, String tag) {
        super(false, tag);
        this.data = ByteArrays.copy(data);
    }
    public final byte[] data;
    public byte[] getData(){ return ByteArrays.copy(data); }
}
