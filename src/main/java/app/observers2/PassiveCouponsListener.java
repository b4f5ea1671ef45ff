/*
 * A single-method callback that receives a DiscountCouponsPassive fragment.
 */
package app.observers2;

import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsPassive;

public interface PassiveCouponsListener {
    void acceptPassiveCoupons(DiscountCouponsPassive fragment);
}
