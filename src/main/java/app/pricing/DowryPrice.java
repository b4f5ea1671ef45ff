/*
 * Immutable value holding a list price, a price, a quantity and a purchasable flag, with equals,
 * hashCode and toString derived from all four fields.
 */
package app.pricing;

import kotlin.jvm.internal.Intrinsics;

public final class DowryPrice {
   public final double listPrice;
   public final double price;
   public final int quantity;
   public final boolean purchasable;

   public DowryPrice(double listPrice, double price, int quantity, boolean purchasable) {
      this.listPrice = listPrice;
      this.price = price;
      this.quantity = quantity;
      this.purchasable = purchasable;
   }

    @Override
    public final String toString() {
      return "DowryPrice(listPrice=" + this.listPrice + ", price=" + this.price + ", quantity=" + this.quantity + ", purchasable=" + this.purchasable + ')';
   }

    @Override
    public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DowryPrice) {
            DowryPrice that = (DowryPrice)other;
            // The doubles are boxed and compared by Double.equals, so NaN equals NaN while 0.0 and
            // -0.0 differ, which keeps equals consistent with the bit-based hashCode.
            if (Intrinsics.areEqual((Object) this.listPrice, (Object) that.listPrice)) {
               return !Intrinsics.areEqual((Object) this.price, (Object) that.price)
                  ? false
                  : this.quantity == that.quantity && this.purchasable == that.purchasable;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

    @Override
    public final int hashCode() {
      long listPriceBits = Double.doubleToLongBits(this.listPrice);
      long priceBits = Double.doubleToLongBits(this.price);
      // Each double is folded to an int by XORing its high and low 32 bits, then the fields are
      // combined as ((listPrice*31 + price)*31 + quantity)*31.
      int result = (((int)(listPriceBits ^ listPriceBits >>> 32) * 31 + (int)(priceBits >>> 32 ^ priceBits)) * 31 + this.quantity) * 31;
      int purchasableHash = this.purchasable ? 1 : 0;
      // purchasable adds 1 when true and 0 when false.
      return result + (purchasableHash != 0 ? 1 : purchasableHash);
   }
}
