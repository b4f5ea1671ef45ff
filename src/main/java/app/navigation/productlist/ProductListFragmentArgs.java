/*
 * Holds the nine arguments of the product list screen as an immutable NavArgs value and rebuilds
 * them from a Bundle. fromBundle hands the bundle to a single shared factory, which reads each key
 * only if it is present and otherwise falls back to the same defaults the no-argument constructor
 * uses. sortBy is the one argument that must not be null, and both the constructor and the factory
 * check it; equals, hashCode and toString cover all nine fields.
 */
package app.navigation.productlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListFragmentArgs implements NavArgs {
   public final String toolbarTitle;
   public final String mainCategoryId;
   public final boolean mainCategoryTop;
   public final String manufacturer;
   public final String deepLinkType;
   public final String deepLinkId;
   public final String query;
   public final String sortBy;
   public final boolean isSortFirst;
   /**
    * Created once in the static initializer and reused by every fromBundle call; the factory keeps
    * no state of its own.
    */
   public static final ProductListFragmentArgs.ProductListFragmentArgsFactory FACTORY;

   public ProductListFragmentArgs(String toolbarTitle, String mainCategoryId, boolean mainCategoryTop, String manufacturer, String deepLinkType, String deepLinkId, String query, String sortBy, boolean isSortFirst) {
      // Fails fast on a null sortBy, so hashCode can call sortBy.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(sortBy, "sortBy");
      this.toolbarTitle = toolbarTitle;
      this.mainCategoryId = mainCategoryId;
      this.mainCategoryTop = mainCategoryTop;
      this.manufacturer = manufacturer;
      this.deepLinkType = deepLinkType;
      this.deepLinkId = deepLinkId;
      this.query = query;
      this.sortBy = sortBy;
      this.isSortFirst = isSortFirst;
   }

   public ProductListFragmentArgs() {
      // Defaults are an empty title, the built-in sort key, both flags false and every other
      // string null, matching the factory's fallbacks for absent keys.
      this("", null, false, null, null, null, null, "altarexScore", false);
   }

   public static final ProductListFragmentArgs fromBundle(Bundle bundle) {
      return FACTORY.create(bundle);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with a multiplier of 31, booleans adding 1 or 0, and
      // int overflow simply wraps. Example: for the default arguments every term is zero except
      // sortBy, since the empty title hashes to 0, so the result is 31 times sortBy.hashCode(),
      // plus 1 if isSortFirst were true.
      int result = (this.toolbarTitle == null ? 0 : this.toolbarTitle.hashCode()) * 31;
      result = (result + (this.mainCategoryId == null ? 0 : this.mainCategoryId.hashCode())) * 31;
      result = (result + (this.mainCategoryTop ? 1 : 0)) * 31;
      result = (result + (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 31;
      result = (result + (this.deepLinkType == null ? 0 : this.deepLinkType.hashCode())) * 31;
      result = (result + (this.deepLinkId == null ? 0 : this.deepLinkId.hashCode())) * 31;
      result = (result + (this.query == null ? 0 : this.query.hashCode())) * 31;
      result = (result + this.sortBy.hashCode()) * 31;
      return result + (this.isSortFirst ? 1 : 0);
   }

   @Override
   public String toString() {
      return "ProductListFragmentArgs(toolbarTitle=" + this.toolbarTitle + ", mainCategoryId=" + this.mainCategoryId + ", mainCategoryTop=" + this.mainCategoryTop + ", manufacturer=" + this.manufacturer + ", deepLinkType=" + this.deepLinkType + ", deepLinkId=" + this.deepLinkId + ", query=" + this.query + ", sortBy=" + this.sortBy + ", isSortFirst=" + this.isSortFirst + ')';
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof ProductListFragmentArgs)) {
         return false;
      }
      ProductListFragmentArgs other = (ProductListFragmentArgs)object;
      // Strings compare null-tolerantly through Intrinsics.areEqual and booleans by ==, over the
      // same nine fields hashCode uses, so equal objects always hash alike.
      return Intrinsics.areEqual(this.toolbarTitle, other.toolbarTitle) && Intrinsics.areEqual(this.mainCategoryId, other.mainCategoryId) && this.mainCategoryTop == other.mainCategoryTop && Intrinsics.areEqual(this.manufacturer, other.manufacturer) && Intrinsics.areEqual(this.deepLinkType, other.deepLinkType) && Intrinsics.areEqual(this.deepLinkId, other.deepLinkId) && Intrinsics.areEqual(this.query, other.query) && Intrinsics.areEqual(this.sortBy, other.sortBy) && this.isSortFirst == other.isSortFirst;
   }

   static {
      FACTORY = new ProductListFragmentArgs.ProductListFragmentArgsFactory();
   }

   public static final class ProductListFragmentArgsFactory {
      public final ProductListFragmentArgs create(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the loader the bundle uses if it has to unparcel its contents before the reads
         // below.
         bundle.setClassLoader(ProductListFragmentArgs.class.getClassLoader());
         String toolbarTitle;
         String mainCategoryId;
         boolean mainCategoryTop;
         String manufacturer;
         String deepLinkType;
         String deepLinkId;
         String query;
         String sortBy;
         boolean isSortFirst;
         // A key that is present but holds null yields a null title; only an absent key gives the
         // empty-string default.
         if (bundle.containsKey("toolbarTitle")) {
            toolbarTitle = bundle.getString("toolbarTitle");
         } else {
            toolbarTitle = "";
         }

         if (bundle.containsKey("mainCategoryId")) {
            mainCategoryId = bundle.getString("mainCategoryId");
         } else {
            mainCategoryId = null;
         }

         if (bundle.containsKey("mainCategoryTop")) {
            mainCategoryTop = bundle.getBoolean("mainCategoryTop");
         } else {
            mainCategoryTop = false;
         }

         if (bundle.containsKey("manufacturer")) {
            manufacturer = bundle.getString("manufacturer");
         } else {
            manufacturer = null;
         }

         if (bundle.containsKey("deepLinkType")) {
            deepLinkType = bundle.getString("deepLinkType");
         } else {
            deepLinkType = null;
         }

         if (bundle.containsKey("deepLinkId")) {
            deepLinkId = bundle.getString("deepLinkId");
         } else {
            deepLinkId = null;
         }

         if (bundle.containsKey("query")) {
            query = bundle.getString("query");
         } else {
            query = null;
         }

         if (bundle.containsKey("sortBy")) {
            // Unlike the other keys, a present sortBy holding null is rejected with
            // IllegalArgumentException instead of falling back to the default.
            sortBy = bundle.getString("sortBy");
            if (sortBy == null) {
               throw new IllegalArgumentException("Argument \"sortBy\" is marked as non-null but was passed a null value.");
            }
         } else {
            sortBy = "altarexScore";
         }

         if (bundle.containsKey("isSortFirst")) {
            isSortFirst = bundle.getBoolean("isSortFirst");
         } else {
            isSortFirst = false;
         }

         return new ProductListFragmentArgs(toolbarTitle, mainCategoryId, mainCategoryTop, manufacturer, deepLinkType, deepLinkId, query, sortBy, isSortFirst);
      }
   }
}
