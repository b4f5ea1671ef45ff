/*
 * A single-method callback that receives a DiscountFragment.
 */
package app.observers2;

import net.galviza.client.karacaeu.ui.account.coupons.DiscountFragment;

public interface DiscountFragmentListener {
    void acceptDiscountFragment(DiscountFragment fragment);
}
