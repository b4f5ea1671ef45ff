/*
 * Gson model for two search pages, read from the JSON keys "trendProducts" and "searchTerms". It
 * offers getters for both pages, field-by-field equality, a hash and a readable string. Either
 * page may be null when the key is absent, and equality, hashing and toString all accept null.
 */
package app.search.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class InitResult {

   /**
    * The JSON key is "trendProducts", but toString labels this field "products".
    */
   @SerializedName("trendProducts")
   private SearchPage<SearchProduct> products;
   @SerializedName("searchTerms")
   private SearchPage<PopularSearchTerm> searchTerms;

   public final SearchPage<SearchProduct> getProducts() {
      return this.products;
   }

   public final SearchPage<PopularSearchTerm> getSearchTerms() {
      return this.searchTerms;
   }

   public String toString() {
      StringBuilder builder = androidx.core.util.a_2.d("InitResult(products=");
      builder.append(this.products);
      builder.append(", searchTerms=");
      builder.append(this.searchTerms);
      builder.append(')');
      return builder.toString();
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InitResult)) {
         return false;
      } else {
         InitResult that = (InitResult)other;
         // Products are compared first, and the search terms are checked only when the products
         // match.
         if(!Intrinsics.areEqual(this.products, that.products)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.searchTerms, that.searchTerms);
         }
      }
   }

   /**
    * A null page hashes as 0, and the result is productsHash * 31 + termsHash, so an instance with
    * both pages null hashes to 0.
    */
   public int hashCode() {
      SearchPage page = this.products;
      int termsHash = 0;
      int productsHash;
      if(page == null) {
         productsHash = 0;
      } else {
         productsHash = page.hashCode();
      }

      page = this.searchTerms;
      if(page != null) {
         termsHash = page.hashCode();
      }

      return productsHash * 31 + termsHash;
   }
}
