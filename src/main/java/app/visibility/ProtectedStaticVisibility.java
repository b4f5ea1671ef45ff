/*
 * A single shared visibility named "protected_static", created with true as its second constructor
 * argument. c() maps it to n0_2.g_2.c, and b() gives its text. a() is not overridden, so
 * comparisons come from o0_2.
 */
package app.visibility;

import gi.n0_2;
import gi.o0_2;

public final class ProtectedStaticVisibility extends o0_2 {

   public static final ProtectedStaticVisibility INSTANCE;


   @Override
   public final o0_2 c() {
      return n0_2.g_2.c;
   }

   @Override
   public final String b() {
      return "protected/*protected static*/";
   }

   static {
      ProtectedStaticVisibility instance = new ProtectedStaticVisibility();
      INSTANCE = instance;
   }

   public ProtectedStaticVisibility() {
      super("protected_static", true);
   }
}
