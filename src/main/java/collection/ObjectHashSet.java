/*
 * Keeps distinct objects in an open-addressed table with linear probing. hash scrambles hashCode
 * and masking picks a start slot; a collision steps to the next slot, wrapping around at the end.
 * The field maxFill holds the index mask, which is the table length minus one, and mask holds the
 * resize threshold of three quarters of the length. add inserts absent keys and doubles the table
 * once size reaches that threshold. removeAndShift deletes by moving later chain entries back, so
 * no gap breaks a probe sequence.
 */
package collection;

public final class ObjectHashSet<T> {
    public T[] table;
    public int size;
    public int maxFill;
    public int mask;

    /**
     * Starts at 16 slots, so maxFill is 15 and mask is 12; growth at 12 entries keeps empty slots
     * in the table.
     */
    public ObjectHashSet() {
        int size = 16;
        this.maxFill = size - 1;
        this.mask = (int) (0.75f * size);
        this.table = (T[]) new Object[size];
    }

    public final boolean add(T key) {
        T[] data = this.table;
        int mask = this.maxFill;
        int pos = hash(key.hashCode()) & mask;
        T curr = data[pos];
        boolean found = false;
        if (curr != null) {
            if (curr.equals(key)) {
                return found;
            }
            // Probing stops at the first empty slot or an equal key; an empty slot exists because
            // the count stays below the threshold, which is less than the length.
            do {
                pos = (pos + 1) & mask;
                curr = data[pos];
                if (curr == null) {
                    break;
                }
            } while (!curr.equals(key));
            if (curr != null) {
                return found;
            }
        }
        found = true;
        data[pos] = key;
        int size = this.size + 1;
        this.size = size;
        // Example: from 16 slots, the 12th insertion makes size 12, not below 12, so the table
        // grows to 32 slots with maxFill 31 and mask 24.
        if (size < this.mask) {
            return found;
        } else {
            // Double the table and reinsert every entry.
            T[] oldTable = this.table;
            int i = oldTable.length;
            int newSize = i << 1;
            int m = newSize - 1;
            Object[] newTable = new Object[newSize];
            int remaining = size;
            while (true) {
                // remaining counts the entries still to move while i walks down from the end of
                // the old table skipping nulls, so the scan stops once all size entries are
                // placed.
                int next = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                do {
                    i--;
                } while (oldTable[i] == null);
                int slot = hash(oldTable[i].hashCode()) & m;
                if (newTable[slot] != null) {
                    do {
                        slot = (slot + 1) & m;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[i];
                remaining = next;
            }
            this.maxFill = m;
            this.mask = (int) (newSize * 0.75f);
            this.table = (T[]) newTable;
            return found;
        }
    }

    /** Clears a slot and shifts following entries of the probe chain back into it. */
    public final void removeAndShift(int slotToClear, Object[] data, int mask) {
        this.size--;
        while (true) {
            int slotToProcess = slotToClear + 1;
            while (true) {
                slotToProcess &= mask;
                Object entry = data[slotToProcess];
                if (entry == null) {
                    data[slotToClear] = null;
                    return;
                }
                int idealForThis = hash(entry.hashCode()) & mask;
                // An entry moves back only if its ideal slot is not cyclically within
                // (slotToClear, slotToProcess]. Example with mask 15: clearing slot 3 while slot 4
                // holds an entry hashing to 3 moves that entry into 3 and then clears 4. An entry
                // at slot 5 hashing to 5 stays where it is.
                if (slotToClear <= slotToProcess ? slotToClear >= idealForThis || idealForThis > slotToProcess : slotToClear >= idealForThis && idealForThis > slotToProcess) {
                    data[slotToClear] = entry;
                    slotToClear = slotToProcess;
                    break;
                }
                slotToProcess++;
            }
        }
    }

    public static int hash(int i) {
        // Multiplies by a fixed odd constant and folds the high 16 bits into the low ones, since
        // the masks keep only low bits.
        int k = i * -1640531527;
        return k ^ (k >>> 16);
    }
}
