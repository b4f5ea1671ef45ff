/*
 * Each node stores its key as an offset from its parent's key, and the root's key is absolute. get
 * and put subtract the current key before descending. put rebuilds only the path to the changed
 * key and passes each rebuilt level to balance. balance rotates when one side holds at least five
 * times as many nodes as the other. withKey re-bases a subtree whose parent changes in a rotation.
 * A size-0 node serves as the empty leaf.
 */
package app.persistent;

/**
 * A node of a persistent, weight-balanced binary search tree mapping {@code long}s to values.
 * The key of a child node is stored relative to the key of its parent. Persistence means that
 * modification operations such as putting items return a potentially shared instance and leave
 * the current one unchanged.
 */
public final class PersistentLongMapNode<V> {

    public static final PersistentLongMapNode<Object> EMPTY_NODE =
            new PersistentLongMapNode<>();
    public final int size;
    public final long key;
    public final V value;
    public final PersistentLongMapNode<V> left;
    public final PersistentLongMapNode<V> right;

    public PersistentLongMapNode() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public PersistentLongMapNode(long key, V value, PersistentLongMapNode<V> left, PersistentLongMapNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        this.size = 1 + left.size + right.size;
    }

    /**
     * Example: a root with key 10 and a right child storing 5 holds absolute key 15. get(15) goes
     * right with 15 - 10 = 5 and matches the child. Reaching a size-0 node returns null.
     */
    public final V get(long key) {
        if (size == 0) {
            return null;
        } else if (key < this.key) {
            return left.get(key - this.key);
        } else if (key > this.key) {
            return right.get(key - this.key);
        } else {
            return value;
        }
    }

    public final PersistentLongMapNode<V> put(long key, V value) {
        if (size == 0) {
            // The empty node itself becomes both children, so new leaves end in that same empty
            // instance.
            return new PersistentLongMapNode<>(key, value, this, this);
        } else if (key < this.key) {
            return balance(left.put(key - this.key, value), right);
        } else if (key > this.key) {
            return balance(left, right.put(key - this.key, value));
        } else if (value == this.value) {
            return this;
        } else {
            return new PersistentLongMapNode<>(key, value, left, right);
        }
    }

    public final PersistentLongMapNode<V> balance(PersistentLongMapNode<V> newLeft, PersistentLongMapNode<V> newRight) {
        if (newLeft == left && newRight == right) {
            return this;
        }
        final long key = this.key;
        final V value = this.value;
        final int leftSize = newLeft.size;
        final int rightSize = newRight.size;
        if (leftSize + rightSize > 1) {
            // Left side too heavy: rotate right, twice if its inner subtree is the larger one
            if (leftSize >= rightSize * 5) {
                final PersistentLongMapNode<V> outer = newLeft.left;
                final PersistentLongMapNode<V> inner = newLeft.right;
                // A single rotation is used while inner holds fewer than twice as many nodes as
                // outer. Example: old key 10, left key -4 (absolute 6), inner key 2 (absolute 8).
                // The new top gets -4 + 10 = 6, the old node below it gets 4, and inner is
                // re-based to 2 + (-4) = -2, so it still resolves to 8.
                if (inner.size < outer.size * 2) {
                    final long leftKey = newLeft.key;
                    return new PersistentLongMapNode<>(leftKey + key, newLeft.value, outer,
                            new PersistentLongMapNode<>(-leftKey, value, inner.withKey(inner.key + leftKey), newRight));
                }
                // Double rotation: inner becomes the top, with newLeft as its left child and the
                // old node as its right. Inner's own children are re-based onto those nodes so
                // their absolute keys stay the same.
                final PersistentLongMapNode<V> innerLeft = inner.left;
                final PersistentLongMapNode<V> innerRight = inner.right;
                final long innerKey = inner.key;
                return new PersistentLongMapNode<>(newLeft.key + innerKey + key, inner.value,
                        new PersistentLongMapNode<>(-innerKey, newLeft.value, outer, innerLeft.withKey(innerLeft.key + innerKey)),
                        new PersistentLongMapNode<>(-newLeft.key - inner.key, value,
                                innerRight.withKey(innerRight.key + inner.key + newLeft.key), newRight));
            }
            // Right side too heavy: rotate left, twice if its inner subtree is the larger one
            if (rightSize >= leftSize * 5) {
                final PersistentLongMapNode<V> inner = newRight.left;
                final PersistentLongMapNode<V> outer = newRight.right;
                if (inner.size < outer.size * 2) {
                    final long rightKey = newRight.key;
                    return new PersistentLongMapNode<>(rightKey + key, newRight.value,
                            new PersistentLongMapNode<>(-rightKey, value, newLeft, inner.withKey(inner.key + rightKey)), outer);
                }
                final PersistentLongMapNode<V> innerLeft = inner.left;
                final PersistentLongMapNode<V> innerRight = inner.right;
                final long innerKey = inner.key;
                final long rightKey = newRight.key;
                return new PersistentLongMapNode<>(innerKey + rightKey + key, inner.value,
                        new PersistentLongMapNode<>(-rightKey - innerKey, value, newLeft,
                                innerLeft.withKey(innerLeft.key + innerKey + rightKey)),
                        new PersistentLongMapNode<>(-inner.key, newRight.value, innerRight.withKey(innerRight.key + inner.key), outer));
            }
        }
        return new PersistentLongMapNode<>(key, value, newLeft, newRight);
    }

    /**
     * Returns a node with the same value and children under a new relative key. The empty node, or
     * an unchanged key, returns this.
     */
    public final PersistentLongMapNode<V> withKey(long key) {
        if (size == 0 || key == this.key) {
            return this;
        } else {
            return new PersistentLongMapNode<>(key, value, left, right);
        }
    }
}
