/*
 * Holds one value, which may be null, and renders it as Empty[ followed by the value and a closing
 * bracket.
 */
package app.wrappers;

public final class EmptyWrapper {

   public final Object value;

   public EmptyWrapper(Object value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return androidx.core.util.a_2.d("Empty[").append(this.value).append(']').toString();
   }
}
