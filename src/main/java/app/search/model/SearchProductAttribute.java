/*
 * Gson model for a named product attribute that carries a single value and a list of values. The
 * getters expose the name and the list, which SearchProduct.getMpn reads. Equality and hashing
 * cover all three fields.
 */
package app.search.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchProductAttribute {

   @SerializedName("name")
   private String name;
   /**
    * value has no getter and is used only by equals, hashCode and toString.
    */
   @SerializedName("value")
   private String value;
   @SerializedName("values")
   private List<String> values;

   public final String getName() {
      return this.name;
   }

   /**
    * Returns the stored list as it is, and getMpn reads its first element.
    */
   public final List<String> getValues() {
      return this.values;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchProductAttribute)) {
         return false;
      } else {
         SearchProductAttribute that = (SearchProductAttribute)other;
         // Fields are compared in the order name, value, values, and areEqual treats two nulls as
         // equal.
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.values, that.values);
         }
      }
   }

   public int hashCode() {
      // Starts from name's hash times 31, passes that together with value and 31 to the helper c,
      // and adds the hash of values to what c returns.
      return this.values.hashCode() + androidx.datastore.preferences.protobuf.a_2.c(this.value, this.name.hashCode() * 31, 31);
   }

   public String toString() {
      StringBuilder builder = androidx.core.util.a_2.d("SearchProductAttribute(name=");
      builder.append(this.name);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", values=");
      return androidx.core.graphics.a_2.g(builder, this.values, ')');
   }
}
