package app.evrelor;

import app.concurrent.i_2;

import th.g_2;

/**
 * The resolver iterable is kept by reference.
 */
public final class SamWithReceiverResolvers implements kj.a_2 {

   public final Iterable<Object> resolvers;


   public SamWithReceiverResolvers(i_2 storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
      g_2.h(storageManager, "storageManager");
      g_2.h(samWithReceiverResolvers, "samWithReceiverResolvers");
      // The cast does not copy, so later changes to the caller's iterable are seen here.
      this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
      storageManager.b();
   }
}
