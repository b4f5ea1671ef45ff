/*
 * Exposes the keys of a MapBuilder as a live mutable set. Membership, emptiness and size read the
 * map, while clear and remove change it, so removing a key drops its whole mapping. Adding keys
 * throws UnsupportedOperationException, and bulk removal and retention call the map's c() before
 * deferring to the inherited set logic.
 */
package app.mapbuilder.views;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractMutableSet;

public final class KeysView<E> extends AbstractMutableSet<E> {

   public final MapBuilder<E, ?> backing;

   public KeysView(MapBuilder<E, ?> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final Iterator<E> iterator() {
      return new MapBuilder.d<>(this.backing);
   }

   @Override
   public final boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      // The null check runs first, so a null collection fails with the Kotlin null-check error
      // rather than the unsupported-operation one.
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final boolean remove(Object element) {
      boolean removed = false;
      // Any result of zero or more from m() counts as a removal, and a negative result leaves the
      // answer false.
      if (this.backing.m((E) element) >= 0) {
         removed = true;
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // c() runs on the map before the inherited removal walks this view.
      this.backing.c();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      return super.retainAll(elements);
   }

   @Override
   public final int a() {
      // Size comes from the map's h field rather than from iterating.
      return this.backing.h;
   }
}
