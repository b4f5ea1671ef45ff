/*
 * Stores appended values in a chain of five-slot arrays: slots 0 to 3 hold values and slot 4 links
 * to the next array, while lastChunkRef and lastChunkSize track where the next add lands.
 */
package collection;

public final class ChunkedArrayList<T> {

    public final Object[] firstChunk;

    public Object[] lastChunkRef;
    public int lastChunkSize;

    public ChunkedArrayList() {
        Object[] chunk = new Object[5];
        this.firstChunk = chunk;
        this.lastChunkRef = chunk;
    }

    public final void add(T value) {
        int freeSlots = this.lastChunkSize;
        // After four values in the current array, e.g. on the fifth add, a fresh array is chained
        // and the value goes into its slot 0.
        if (freeSlots == 4) {
            // The last slot of a full chunk links to the next chunk.
            Object[] o = new Object[5];
            this.lastChunkRef[4] = o;
            this.lastChunkRef = o;
            freeSlots = 0;
        }
        this.lastChunkRef[freeSlots] = value;
        this.lastChunkSize = freeSlots + 1;
    }
}
