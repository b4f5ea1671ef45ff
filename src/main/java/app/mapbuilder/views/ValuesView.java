/*
 * Exposes the values of a MapBuilder as a live collection, not a set, so the same value can appear
 * more than once. Reads go to the map, while remove and clear delete whole mappings from it. Adds
 * throw UnsupportedOperationException, and bulk operations call the map's c() first and then use
 * AbstractCollection's logic through this view's iterator.
 */
package app.mapbuilder.views;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ValuesView<V> extends AbstractCollection<V> implements uh.b {

   public final MapBuilder<?, V> backing;

   public ValuesView(MapBuilder<?, V> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final Iterator<V> iterator() {
      return new MapBuilder.e_2<>(this.backing);
   }

   @Override
   public final boolean add(V element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection<? extends V> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsValue(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   /**
    * j() yields a single index, so only one mapping goes per call. With a=1 and b=1, remove(1)
    * deletes one of them and leaves the other in place.
    */
   @Override
   public final boolean remove(Object element) {
      MapBuilder<?, V> map = this.backing;
      // c() is called before searching, even when the value turns out to be absent.
      map.c();
      int index = map.j((V) element);
      if (index < 0) {
         return false;
      } else {
         map.n(index);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      // The inherited removeAll then removes through the iterator, one mapping for each element
      // found in the given collection.
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      return super.retainAll(elements);
   }

   @Override
   public final int size() {
      // Size is read from the map's h field.
      return this.backing.h;
   }
}
