/*
 * A single-method callback that receives a DiscountCoupons fragment.
 */
package app.observers2;

import net.galviza.client.karacaeu.ui.account.coupons.DiscountCoupons;

public interface DiscountCouponsListener {
    void acceptDiscountCoupons(DiscountCoupons fragment);
}
