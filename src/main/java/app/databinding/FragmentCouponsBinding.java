package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the coupon lists (layout fragment_discount_coupons; DiscountCoupons and
 * DiscountCouponsPassive): the RecyclerBinding views, whose list the screens call rvCoupon.
 * CouponsListBinding is its implementation.
 */
public abstract class FragmentCouponsBinding extends RecyclerBinding {
    @NonNull
    public final RecyclerView rvCoupon;

    public FragmentCouponsBinding(Object bindingComponent, View root, TextView titleText, RecyclerView recyclerView) {
        super(bindingComponent, root, titleText, recyclerView);
        this.rvCoupon = recyclerView;
    }
}
