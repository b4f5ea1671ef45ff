/*
 * Lists grow by prepending cells onto a tail and end at a size-0 node such as EMPTY_LIST. remove
 * rebuilds only the cells before the first match. skip walks tails. The iterator reads heads until
 * it reaches the size-0 end.
 */
package app.persistent;

import java.util.Iterator;

/**
 * A persistent, singly-linked list implementation of a cons-cell data structure. Persistence
 * means that modification operations such as {@link #remove(Object)} return a potentially shared
 * instance and leave the current one unchanged.
 */
public final class PersistentList<E> implements Iterable<E> {

    public static final PersistentList<Object> EMPTY_LIST = new PersistentList<>();
    public final E head;
    public final PersistentList<E> tail;
    public final int size;

    public PersistentList() {
        size = 0;
        head = null;
        tail = null;
    }

    /**
     * Reads tail.size, so the tail must be non-null. Size 0 belongs only to the empty terminal.
     */
    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.size = tail.size + 1;
    }

    public final PersistentList<E> remove(Object object) {
        if (size == 0) {
            return this;
        }
        // Only the first match is dropped. For [a, b, c] with b removed, the result is a new cell
        // for a whose tail is the original c cell. When nothing matches, the recursion returns
        // this unchanged.
        if (head.equals(object)) {
            return tail;
        }
        final PersistentList<E> newTail = tail.remove(object);
        return newTail == tail ? this : new PersistentList<>(head, newTail);
    }

    /**
     * An i equal to size is allowed and returns the size-0 terminal.
     */
    public final PersistentList<E> skip(int i) {
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException();
        } else if (i == 0) {
            return this;
        } else {
            return tail.skip(i - 1);
        }
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentListIterator<>(skip(0));
    }

    public static final class PersistentListIterator<E> implements Iterator<E> {

        public PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> node) {
            this.node = node;
        }

        @Override
        public final boolean hasNext() {
            return node.size > 0;
        }

        /**
         * Call next only while hasNext is true, because the terminal node has a null head and
         * tail.
         */
        @Override
        public final E next() {
            PersistentList<E> current = node;
            E element = current.head;
            node = current.tail;
            return element;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
