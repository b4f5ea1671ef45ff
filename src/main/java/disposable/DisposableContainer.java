/*
 * Contract for a holder that adds, removes, or removes and disposes entries.
 */
package disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);
}
