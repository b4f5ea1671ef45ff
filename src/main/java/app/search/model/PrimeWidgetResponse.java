/*
 * Generic Gson envelope holding a status code, a message, an errors payload of any shape and typed
 * results. Only results has a getter, so callers read the payload and nothing else directly.
 * Equality, hashing and toString cover all four fields and accept null in any of them.
 */
package app.search.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * T is erased at runtime, so the type parameter plays no part in equals, and the field values
 * alone decide the result.
 */
public final class PrimeWidgetResponse<T> {

   @SerializedName("status")
   private Integer status;
   @SerializedName("message")
   private String message;
   /**
    * errors is kept as an untyped Object because its JSON shape is not fixed here.
    */
   @SerializedName("errors")
   private Object errors;
   @SerializedName("results")
   private T results;

   public final T getResults() {
      return this.results;
   }

   public String toString() {
      StringBuilder builder = androidx.core.util.a_2.d("PrimeWidgetResponse(status=");
      builder.append(this.status);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", errors=");
      builder.append(this.errors);
      builder.append(", results=");
      builder.append(this.results);
      builder.append(')');
      return builder.toString();
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrimeWidgetResponse)) {
         return false;
      } else {
         // The raw cast works for any T, so a response with String results can equal one declared
         // with another T when the stored field values are equal.
         PrimeWidgetResponse that = (PrimeWidgetResponse)other;
         if(!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if(!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if(!Intrinsics.areEqual(this.errors, that.errors)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.results, that.results);
         }
      }
   }

   /**
    * This is a fold with 31 in which null fields count as 0. With only status = 200 set, the
    * result is 200 * 29791 = 5958200, since Integer.hashCode is the value itself.
    */
   public int hashCode() {
      Integer status = this.status;
      int resultsHash = 0;
      int statusHash;
      if(status == null) {
         statusHash = 0;
      } else {
         statusHash = status.hashCode();
      }

      String message = this.message;
      int messageHash;
      if(message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      Object value = this.errors;
      int errorsHash;
      if(value == null) {
         errorsHash = 0;
      } else {
         errorsHash = value.hashCode();
      }

      value = this.results;
      if(value != null) {
         resultsHash = value.hashCode();
      }

      return ((statusHash * 31 + messageHash) * 31 + errorsHash) * 31 + resultsHash;
   }
}
