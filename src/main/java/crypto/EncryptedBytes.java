/*
 * Stores data passed through ByteArrays.copy, repeats that on getData, and passes true to
 * TaggedBytes, which keeps only the tag.
 */
package crypto;

import util.ByteArrays;

public final class EncryptedBytes extends TaggedBytes {
    public EncryptedBytes(byte[] data, String tag) {
        super(true, tag);
        this.data = ByteArrays.copy(data);
    }
    public final byte[] data;
    public byte[] getData(){ return ByteArrays.copy(data); }
}
