/*
 * Gson model for a grouped search response with five optional pages (promotions, brands,
 * campaigns, categories and products) plus search params. count adds up the sizes of the page data
 * lists. collectItems flattens them into one SearchItem list in a fixed group order, or only the
 * products, and returns null when nothing is found. params has a getter but is left out of
 * toString, equals and hashCode, so two results that differ only in params compare equal.
 */
package app.search.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.galviza.client.karacaeu.data.model.search.SearchItem;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchResult {

   @SerializedName("promotions")
   private SearchPage<PromotionSearchItem> promotions;
   @SerializedName("brands")
   private SearchPage<SearchResultBrand> brands;
   @SerializedName("campaigns")
   private SearchPage<CampaignSearchItem> campaigns;
   @SerializedName("categories")
   private SearchPage<CategorySearchItem> categories;
   @SerializedName("products")
   private SearchPage<SearchProduct> products;
   @SerializedName("params")
   private SearchParams params;

   public final SearchPage<SearchProduct> getProducts() {
      return this.products;
   }

   public final SearchParams getParams() {
      return this.params;
   }

   /**
    * Adds the raw sizes of the five data lists, and a null page or null data list adds 0. Two
    * promotions, null brands and three products give 5. Elements are not type-filtered here, so
    * the count can exceed the size of the collectItems result.
    */
   public final int count() {
      SearchPage<PromotionSearchItem> promotionsPage = this.promotions;
      int productCount = 0;
      List<PromotionSearchItem> promotionList;
      int promotionCount;
      if(promotionsPage != null && (promotionList = promotionsPage.getData()) != null) {
         promotionCount = promotionList.size();
      } else {
         promotionCount = 0;
      }

      SearchPage<SearchResultBrand> brandsPage = this.brands;
      List<SearchResultBrand> brandList;
      int brandCount;
      if(brandsPage != null && (brandList = brandsPage.getData()) != null) {
         brandCount = brandList.size();
      } else {
         brandCount = 0;
      }

      // The total accumulates in group order, promotions plus brands first, and then each later
      // group is added in turn.
      int total = promotionCount + brandCount;
      SearchPage<CampaignSearchItem> campaignsPage = this.campaigns;
      List<CampaignSearchItem> campaignList;
      int campaignCount;
      if(campaignsPage != null && (campaignList = campaignsPage.getData()) != null) {
         campaignCount = campaignList.size();
      } else {
         campaignCount = 0;
      }

      total = total + campaignCount;
      SearchPage<CategorySearchItem> categoriesPage = this.categories;
      List<CategorySearchItem> categoryList;
      int categoryCount;
      if(categoriesPage != null && (categoryList = categoriesPage.getData()) != null) {
         categoryCount = categoryList.size();
      } else {
         categoryCount = 0;
      }

      total = total + categoryCount;
      SearchPage<SearchProduct> productsPage = this.products;
      if(productsPage != null) {
         List<SearchProduct> productList = productsPage.getData();
         if(productList != null) {
            productCount = productList.size();
         }
      }

      return total + productCount;
   }

   /**
    * Builds a fresh list on every call, so callers may change it without touching this result.
    */
   public final List<SearchItem> collectItems(boolean productsOnly) {
      List<SearchItem> items = new ArrayList<>();
      // When productsOnly is true, the four non-product groups are skipped. Products are appended
      // in both cases and always come last.
      if(!productsOnly) {
         SearchPage<PromotionSearchItem> promotionsPage = this.promotions;
         if(promotionsPage != null) {
            List<PromotionSearchItem> data = promotionsPage.getData();
            if(data != null) {
               Collection<SearchItem> filtered = new ArrayList<>();
               // Only SearchItem instances are kept, and since instanceof is false for null, null
               // elements are dropped as well.
               for(Object entry : data) {
                  if(entry instanceof SearchItem) {
                     filtered.add((SearchItem) entry);
                  }
               }
               items.addAll(filtered);
            }
         }

         SearchPage<SearchResultBrand> brandsPage = this.brands;
         if(brandsPage != null) {
            List<SearchResultBrand> data = brandsPage.getData();
            if(data != null) {
               Collection<SearchItem> filtered = new ArrayList<>();
               for(Object entry : data) {
                  if(entry instanceof SearchItem) {
                     filtered.add((SearchItem) entry);
                  }
               }
               items.addAll(filtered);
            }
         }

         SearchPage<CampaignSearchItem> campaignsPage = this.campaigns;
         if(campaignsPage != null) {
            List<CampaignSearchItem> data = campaignsPage.getData();
            if(data != null) {
               Collection<SearchItem> filtered = new ArrayList<>();
               for(Object entry : data) {
                  if(entry instanceof SearchItem) {
                     filtered.add((SearchItem) entry);
                  }
               }
               items.addAll(filtered);
            }
         }

         SearchPage<CategorySearchItem> categoriesPage = this.categories;
         if(categoriesPage != null) {
            List<CategorySearchItem> data = categoriesPage.getData();
            if(data != null) {
               Collection<SearchItem> filtered = new ArrayList<>();
               for(Object entry : data) {
                  if(entry instanceof SearchItem) {
                     filtered.add((SearchItem) entry);
                  }
               }
               items.addAll(filtered);
            }
         }
      }

      SearchPage<SearchProduct> productsPage = this.products;
      if(productsPage != null) {
         List<SearchProduct> data = productsPage.getData();
         if(data != null) {
            Collection<SearchItem> filtered = new ArrayList<>();
            for(Object entry : data) {
               if(entry instanceof SearchItem) {
                  filtered.add((SearchItem) entry);
               }
            }
            items.addAll(filtered);
         }
      }

      // An empty list is turned into null, so with productsOnly set and a null products page the
      // caller gets null, not an empty list.
      return items.isEmpty() ? null : items;
   }

   public String toString() {
      StringBuilder builder = androidx.core.util.a_2.d("SearchResult(promotions=");
      builder.append(this.promotions);
      builder.append(", brands=");
      builder.append(this.brands);
      builder.append(", campaigns=");
      builder.append(this.campaigns);
      builder.append(", categories=");
      builder.append(this.categories);
      builder.append(", products=");
      builder.append(this.products);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Compares the five pages in declaration order and ignores params.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchResult)) {
         return false;
      } else {
         SearchResult that = (SearchResult)other;
         if(!Intrinsics.areEqual(this.promotions, that.promotions)) {
            return false;
         } else if(!Intrinsics.areEqual(this.brands, that.brands)) {
            return false;
         } else if(!Intrinsics.areEqual(this.campaigns, that.campaigns)) {
            return false;
         } else if(!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.products, that.products);
         }
      }
   }

   /**
    * Folds the five page hashes with 31, with a null page counting as 0. params is excluded, which
    * matches equals.
    */
   public int hashCode() {
      SearchPage page = this.promotions;
      int productsHash = 0;
      int promotionsHash;
      if(page == null) {
         promotionsHash = 0;
      } else {
         promotionsHash = page.hashCode();
      }

      page = this.brands;
      int brandsHash;
      if(page == null) {
         brandsHash = 0;
      } else {
         brandsHash = page.hashCode();
      }

      page = this.campaigns;
      int campaignsHash;
      if(page == null) {
         campaignsHash = 0;
      } else {
         campaignsHash = page.hashCode();
      }

      page = this.categories;
      int categoriesHash;
      if(page == null) {
         categoriesHash = 0;
      } else {
         categoriesHash = page.hashCode();
      }

      page = this.products;
      if(page != null) {
         productsHash = page.hashCode();
      }

      return (((promotionsHash * 31 + brandsHash) * 31 + campaignsHash) * 31 + categoriesHash) * 31 + productsHash;
   }
}
