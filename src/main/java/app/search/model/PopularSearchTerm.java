/*
 * Gson model for one search term, with name, displayName and url. Only name has a getter. Equality
 * and hashing use all three fields, and each field may be null.
 */
package app.search.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PopularSearchTerm {

   @SerializedName("name")
   private String name;
   @SerializedName("displayName")
   private String displayName;
   @SerializedName("url")
   private String url;

   public final String getName() {
      return this.name;
   }

   public String toString() {
      // The label is printed as PopularSearchTerms, in the plural, while the class name is
      // singular.
      StringBuilder builder = androidx.core.util.a_2.d("PopularSearchTerms(name=");
      builder.append(this.name);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(", url=");
      return androidx.constraintlayout.core.motion.a_2.c(builder, this.url, ')');
   }

   /**
    * Fields are compared in the order name, displayName, url, and the check stops at the first
    * mismatch. areEqual treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PopularSearchTerm)) {
         return false;
      } else {
         PopularSearchTerm that = (PopularSearchTerm)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   /**
    * Null fields count as 0 in this fold with 31. With only name set, the hash is name.hashCode()
    * * 961.
    */
   public int hashCode() {
      String text = this.name;
      int urlHash = 0;
      int nameHash;
      if(text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.displayName;
      int displayNameHash;
      if(text == null) {
         displayNameHash = 0;
      } else {
         displayNameHash = text.hashCode();
      }

      text = this.url;
      if(text != null) {
         urlHash = text.hashCode();
      }

      // The multiplication is done in int and may wrap around, which is harmless for a hash.
      return (nameHash * 31 + displayNameHash) * 31 + urlHash;
   }
}
