package app.persistent;

/**
 * A persistent map from {@code long}s to values, backed by a tree of
 * {@link PersistentLongMapNode}s.
 */
public final class PersistentLongMap<V> {

    /**
     * Shared empty map. The root's key is absolute.
     */
    public static final PersistentLongMap<Object> EMPTY_MAP =
            new PersistentLongMap<>(PersistentLongMapNode.EMPTY_NODE);

    public final PersistentLongMapNode<V> root;

    public PersistentLongMap(PersistentLongMapNode<V> root) {
        this.root = root;
    }
}
