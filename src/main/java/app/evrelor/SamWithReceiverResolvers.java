/*
 * Stores the given resolvers iterable as is, with no copy, in a public field. The constructor
 * rejects null arguments and calls b() on the storage manager before it returns.
 */
package app.evrelor;

import app.concurrent.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class SamWithReceiverResolvers implements kj.a_2 {

   public final Iterable<Object> resolvers;


   public SamWithReceiverResolvers(i_2 storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
      this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
      storageManager.b();
   }
}
