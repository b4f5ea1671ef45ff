/*
 * Supplies a ViewPager2 with two coupon pages: position 0 builds a DiscountCoupons fragment and
 * position 1 a DiscountCouponsPassive fragment.
 */
package app.observers2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.ui.account.coupons.DiscountCoupons;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsPassive;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountFragment;

public final class DiscountPagerAdapter extends FragmentStateAdapter {

    public DiscountPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    /**
     * Any position other than 0 or 1 falls to DiscountFragment; the pager only asks for positions
     * below getItemCount, which is 2.
     */
    public final Fragment createFragment(int position) {
        switch(position) {
            case 0:
                return new DiscountCoupons();
            case 1:
                return new DiscountCouponsPassive();
            default:
                return new DiscountFragment();
        }
    }
}
