/*
 * Gson model for a product search hit, which is also a SearchItem of type PRODUCT. Its title is
 * the name and its code is the url, not the productCode field. getMpn prefers the first value of
 * an attribute named "mpn" and falls back to the mpn field. hasDiscount reports whether both
 * prices are present and differ, and getImagesJoined gives only the first image. Equality, hashing
 * and toString cover all eight stored fields.
 */
package app.search.model;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.data.model.search.SearchItem;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchProduct extends SearchItem {

   @SerializedName("name")
   private String name;
   @SerializedName("url")
   private String url;
   /**
    * The JSON key is "code", exposed through getProductCode and kept separate from getCode, which
    * returns the url.
    */
   @SerializedName("code")
   private String productCode;
   @SerializedName("oldPrice")
   private Double oldPrice;
   @SerializedName("price")
   private Double price;
   @SerializedName("images")
   private List<String> images;
   /**
    * Attributes are searched by name in getMpn, and each may carry several values.
    */
   @SerializedName("attributes")
   private List<SearchProductAttribute> attributes;
   @SerializedName("mpn")
   private String mpn;

   /**
    * The result is never null. It is an attribute value when one is usable, otherwise the mpn
    * field, otherwise an empty string.
    */
   public final String getMpn() {
      List<SearchProductAttribute> attributes = this.attributes;
      if(attributes != null) {
         Iterator<SearchProductAttribute> iterator = attributes.iterator();
         SearchProductAttribute attribute;
         // The loop stops at the first attribute named exactly "mpn", so later ones are ignored.
         // Running out of attributes sets attribute to null.
         do {
            if(!iterator.hasNext()) {
               attribute = null;
               break;
            }

            attribute = iterator.next();
         } while(!Intrinsics.areEqual(attribute.getName(), "mpn"));

         if(attribute != null) {
            List<String> values = attribute.getValues();
            if(values != null && !values.isEmpty()) {
               // An empty values list falls through to the mpn field.
               String value = values.get(0);
               // A null first value also falls back to the field instead of being returned.
               if(value != null) {
                  return value;
               }
            }
         }
      }

      String mpn = this.mpn;
      if(mpn == null) {
         mpn = "";
      }

      return mpn;
   }

   public final Double getOldPrice() {
      return this.oldPrice;
   }

   public final Double getPrice() {
      return this.price;
   }

   public final String getProductCode() {
      return this.productCode;
   }

   /**
    * Returns true only when price and oldPrice are both non-null and their double values differ.
    * Price 80.0 with oldPrice 100.0 gives true, and so does price 120.0 with oldPrice 100.0, since
    * any difference counts. Equal values, or either price null, give false.
    */
   public final boolean hasDiscount() {
      boolean discounted = true;
      Double price = this.price;
      if(price != null) {
         Double oldPrice = this.oldPrice;
         if(oldPrice != null) {
            boolean samePrice;
            if(oldPrice == null) {
               if(price == null) {
                  samePrice = true;
               } else {
                  samePrice = false;
               }
            } else if(price != null && oldPrice.doubleValue() == price.doubleValue()) {
               samePrice = true;
            } else {
               samePrice = false;
            }

            // samePrice becomes true only when the prices match. A match then falls through to the
            // false result below, and a mismatch returns true.
            if(samePrice) {
               samePrice = discounted;
            } else {
               samePrice = false;
            }

            if(!samePrice) {
               return discounted;
            }
         }
      }

      discounted = false;
      return discounted;
   }

   /**
    * Returns the first entry of images, or null when the list is null or empty, and nothing is
    * joined.
    */
   public final String getImagesJoined() {
      String image;
      if(this.images != null) {
         image = CollectionsKt.firstOrNull(this.images);
      } else {
         image = null;
      }

      return image;
   }

   @Override
   public SearchItem.TYPE getType() {
      return SearchItem.TYPE.PRODUCT;
   }

   @Override
   public String getTitle() {
      return this.name;
   }

   @Override
   public String getCode() {
      // Callers of getCode receive the url, not the productCode.
      return this.url;
   }

   /**
    * The raw mpn field is compared, not the getMpn result, so two products can give the same
    * getMpn value and still be unequal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchProduct)) {
         return false;
      } else {
         SearchProduct that = (SearchProduct)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if(!Intrinsics.areEqual(this.productCode, that.productCode)) {
            return false;
         } else if(!Intrinsics.areEqual(this.oldPrice, that.oldPrice)) {
            return false;
         } else if(!Intrinsics.areEqual(this.price, that.price)) {
            return false;
         } else if(!Intrinsics.areEqual(this.images, that.images)) {
            return false;
         } else if(!Intrinsics.areEqual(this.attributes, that.attributes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mpn, that.mpn);
         }
      }
   }

   /**
    * This folds the eight field hashes with 31 in the order used by equals, and a null field
    * counts as 0. Keeping this order matched to equals keeps equal objects hashing alike.
    */
   public int hashCode() {
      String text = this.name;
      int mpnHash = 0;
      int nameHash;
      if(text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.url;
      int urlHash;
      if(text == null) {
         urlHash = 0;
      } else {
         urlHash = text.hashCode();
      }

      text = this.productCode;
      int codeHash;
      if(text == null) {
         codeHash = 0;
      } else {
         codeHash = text.hashCode();
      }

      Double amount = this.oldPrice;
      int oldPriceHash;
      if(amount == null) {
         oldPriceHash = 0;
      } else {
         oldPriceHash = amount.hashCode();
      }

      amount = this.price;
      int priceHash;
      if(amount == null) {
         priceHash = 0;
      } else {
         priceHash = amount.hashCode();
      }

      List list = this.images;
      int imagesHash;
      if(list == null) {
         imagesHash = 0;
      } else {
         imagesHash = list.hashCode();
      }

      list = this.attributes;
      int attributesHash;
      if(list == null) {
         attributesHash = 0;
      } else {
         attributesHash = list.hashCode();
      }

      text = this.mpn;
      if(text != null) {
         mpnHash = text.hashCode();
      }

      return ((((((nameHash * 31 + urlHash) * 31 + codeHash) * 31 + oldPriceHash) * 31 + priceHash) * 31 + imagesHash) * 31 + attributesHash) * 31 + mpnHash;
   }

   public String toString() {
      StringBuilder builder = androidx.core.util.a_2.d("SearchProduct(name=");
      builder.append(this.name);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", productCode=");
      builder.append(this.productCode);
      builder.append(", oldPrice=");
      builder.append(this.oldPrice);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", images=");
      builder.append(this.images);
      builder.append(", attributes=");
      builder.append(this.attributes);
      builder.append(", mpn=");
      // The raw mpn field is printed here, not the attribute-derived value.
      return androidx.constraintlayout.core.motion.a_2.c(builder, this.mpn, ')');
   }
}
