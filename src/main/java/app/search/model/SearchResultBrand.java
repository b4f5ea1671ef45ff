/*
 * Gson model for a brand search hit, which is a SearchItem of type BRAND. Its title is the name
 * and its code is the url. Equality and hashing use both fields and accept null in either.
 */
package app.search.model;

import net.galviza.client.karacaeu.data.model.search.SearchItem;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchResultBrand extends SearchItem {

   @SerializedName("name")
   private String name;
   @SerializedName("url")
   private String url;

   @Override
   public TYPE getType() {
      return SearchItem.TYPE.BRAND;
   }

   @Override
   public String getTitle() {
      return this.name;
   }

   @Override
   public String getCode() {
      // The url serves as the brand's code, and no separate code field exists.
      return this.url;
   }

   /**
    * Two brands are equal when both name and url match, and nulls are compared as equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchResultBrand)) {
         return false;
      } else {
         SearchResultBrand that = (SearchResultBrand)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   /**
    * Null fields count as 0, and the result is nameHash * 31 + urlHash. A brand with only url set
    * hashes to url.hashCode().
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

      text = this.url;
      if(text != null) {
         urlHash = text.hashCode();
      }

      return nameHash * 31 + urlHash;
   }

   public String toString() {
      StringBuilder builder = androidx.core.util.a_2.d("SearchResultBrand(name=");
      builder.append(this.name);
      builder.append(", url=");
      // The url and the closing parenthesis are appended through the helper c.
      return androidx.constraintlayout.core.motion.a_2.c(builder, this.url, ')');
   }
}
