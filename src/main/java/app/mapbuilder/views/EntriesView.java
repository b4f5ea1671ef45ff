/*
 * Presents the entries of a MapBuilder as a live mutable set, holding no state beyond that map.
 * Lookups and size go to the map's own members, while clear and remove delete from the map, and
 * every add path throws UnsupportedOperationException. Bulk removal and retention call the map's
 * c() first and then use the inherited set logic, which works through this view's iterator and
 * remove.
 */
package app.mapbuilder.views;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.builders.MapBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractMutableSet;

public final class EntriesView<K, V> extends AbstractMutableSet {

   public final MapBuilder<K, V> backing;

   public EntriesView(MapBuilder<K, V> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final Iterator<Map.Entry<K, V>> iterator() {
      return new MapBuilder.a_2<>(this.backing);
   }

   @Override
   public final boolean add(Object element) {
      // The cast runs before the throw, so an argument that is not an entry fails with
      // ClassCastException rather than UnsupportedOperationException.
      Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      // Non-entries, including null, are never contained, and the map is not consulted for them.
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) element;
         Intrinsics.checkNotNullParameter(entry, "element");
         return this.backing.g(entry);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.backing.e(elements);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final boolean remove(Object element) {
      boolean isEntry = element instanceof Map.Entry;
      boolean removed = false;
      if (isEntry) {
         Map.Entry entry = (Map.Entry) element;
         Intrinsics.checkNotNullParameter(entry, "element");
         MapBuilder<K, V> map = this.backing;
         // c() is called on the map before the key lookup takes place.
         Objects.requireNonNull(map);
         map.c();
         // i() gives the key's slot index in the map, and a negative index means the key is absent
         // and nothing is removed.
         int index = map.i((K) entry.getKey());
         if (index >= 0) {
            V[] values = map.b;
            Intrinsics.checkNotNull(values);
            // An entry is removed only when its value also matches the stored one, so with a
            // mapped to 1, removing (a, 2) leaves the map unchanged and returns false. areEqual
            // treats two nulls as equal.
            if (Intrinsics.areEqual(values[index], entry.getValue())) {
               map.n(index);
               removed = true;
            }
         }
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      return super.retainAll(elements);
   }

   @Override
   public final int a() {
      // Size is read from the map's h field, not counted through the iterator.
      return this.backing.h;
   }
}
