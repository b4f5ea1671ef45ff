/*
 * Holds disposables in an open-addressing ObjectHashSet, guarded by synchronized(this) and a
 * volatile disposed flag. The flag is read once without the lock and again under it. The dispose
 * method sets the flag and detaches the set under the lock, then disposes each stored entry
 * outside it. After that, add disposes its argument at once and returns false, and remove returns
 * false. Failures while disposing entries are collected and thrown only after every entry has been
 * tried.
 */
package disposable;

import com.bumptech.glide.e_2;

import collection.ObjectHashSet;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DisposableSet implements Disposable, DisposableContainer {
    /**
     * Created lazily by the first add. It is null before that and again after dispose.
     */
    public ObjectHashSet<Disposable> disposables;
    /**
     * Volatile, so the unlocked check at the start of each method sees a dispose made by another
     * thread.
     */
    public volatile boolean disposed;

    public DisposableSet() {
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                // Rechecked under the lock because dispose may have run between the first check
                // and taking the lock.
                if (!disposed) {
                    ObjectHashSet<Disposable> embeddedSet = this.disposables;

                    if (embeddedSet == null) {
                        embeddedSet = new ObjectHashSet<>();
                        this.disposables = embeddedSet;
                    }

                    embeddedSet.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the set is already disposed. The argument is disposed here so it is
        // not left live with no owner.
        disposable.dispose();

        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectHashSet<Disposable> set = disposables;

            boolean removed = false;
            if (set != null) {
                // The lookup runs directly on the set's table. For example, if the hash masks to
                // 13 and the mask is 15, slot 13 is tried first, then 14, 15 and, after wrapping,
                // 0, until a match or an empty slot ends the search.
                Object[] table = set.table;
                int mask = set.mask;
                int index = ObjectHashSet.hash(disposable.hashCode()) & mask;
                Object k = table[index];
                if (k != null) {
                    if (k.equals(disposable)) {
                        set.removeAndShift(index, table, mask);
                        removed = true;
                    } else {
                        // linear probing until the entry or an empty slot is found
                        do {
                            index = index + 1 & mask;
                            k = table[index];
                            if (k == null) {
                                break;
                            }
                        } while (!k.equals(disposable));
                        if (k != null) {
                            set.removeAndShift(index, table, mask);
                            removed = true;
                        }
                    }
                }
            }
            if (removed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // The argument is disposed only when remove actually found and took it out, so an entry
        // missing from the set, or a set already disposed, leaves the argument untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and detaching the set together under the lock means later add and
            // remove calls see the disposed state and do not touch the table.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Entries are disposed after the lock is released, so their dispose code does not run
        // while this set's monitor is held.
        if (set != null) {
            List<Throwable> errors = null;
            Object[] a = set.table;
            // The raw table is scanned, and its empty slots are null, so they fail the instanceof
            // test and are skipped.
            for (Object o : a) {
                if (o instanceof Disposable) {
                    try {
                        Disposable r = (Disposable) o;

                        r.dispose();
                    } catch (Throwable ex) {
                        e_2.e0(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            if (errors != null) {
                // A single failure is rethrown through ExceptionHelper.c, and two or more are
                // wrapped together in a CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.c(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
