/*
 * A single shared visibility named "package", created with false as its second constructor
 * argument. c() maps it to n0_2.g_2.c, b() gives the text shown for it, and a() ranks it against
 * another visibility.
 */
package app.visibility;

import gi.n0_2;
import gi.o0_2;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends o0_2 {

   /**
    * Set once in the static block. The constructor is still public, so other instances can exist.
    */
   public static final PackageVisibility INSTANCE;


   @Override
   public final o0_2 c() {
      return n0_2.g_2.c;
   }

   @Override
   public final String b() {
      return "public/*package*/";
   }

   /**
    * Returns 0 for this very instance, 1 for n0_2.e_2.c or n0_2.f_2.c, and -1 for anything else.
    * The check is by identity, so a separately constructed PackageVisibility gets -1.
    */
   @Override
   public final Integer a(o0_2 visibility) {
      Intrinsics.checkNotNullParameter(visibility, "visibility");
      if(this == visibility) {
         return 0;
      } else if(visibility == n0_2.e_2.c || visibility == n0_2.f_2.c) {
         return 1;
      } else {
         return -1;
      }
   }

   static {
      PackageVisibility instance = new PackageVisibility();
      INSTANCE = instance;
   }

   public PackageVisibility() {
      super("package", false);
   }
}
