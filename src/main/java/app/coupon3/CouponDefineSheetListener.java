/*
 * Contract for receiving a CouponDefineSheet once it reports a result.
 */
package app.coupon3;

import net.galviza.client.karacaeu.ui.coupon.CouponDefineSheet;

public interface CouponDefineSheetListener {

    void onCouponDefineSheetResult(CouponDefineSheet sheet);
}
