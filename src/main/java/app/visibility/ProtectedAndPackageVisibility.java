/*
 * A single shared visibility named "protected_and_package", created with true as its second
 * constructor argument. c() maps it to n0_2.g_2.c, and a() ranks it against another visibility,
 * with null returned for one case.
 */
package app.visibility;

import gi.n0_2;
import gi.o0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends o0_2 {

   public static final ProtectedAndPackageVisibility INSTANCE;


   @Override
   public final o0_2 c() {
      return n0_2.g_2.c;
   }

   @Override
   public final String b() {
      return "protected/*protected and package*/";
   }

   /**
    * Returns 0 when the other is equal to this one, null for n0_2.b.c, 1 for n0_2.e_2.c or
    * n0_2.f_2.c, and -1 otherwise. Equality here uses areEqual, not identity.
    */
   @Override
   public final Integer a(o0_2 visibility) {
      Intrinsics.checkNotNullParameter(visibility, "visibility");
      boolean same = Intrinsics.areEqual(this, visibility);
      if(same) {
         return Integer.valueOf(0);
      } else if(visibility == n0_2.b.c) {
         return null;
      } else if(visibility == n0_2.e_2.c || visibility == n0_2.f_2.c) {
         return Integer.valueOf(1);
      } else {
         return Integer.valueOf(-1);
      }
   }

   static {
      ProtectedAndPackageVisibility instance = new ProtectedAndPackageVisibility();
      INSTANCE = instance;
   }

   public ProtectedAndPackageVisibility() {
      super("protected_and_package", true);
   }
}
