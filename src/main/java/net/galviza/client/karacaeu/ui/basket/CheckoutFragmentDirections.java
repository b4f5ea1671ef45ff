/*
 * Gives CheckoutFragment static factories for NavDirections. Each factory passes its arguments
 * unchanged, in the same order, to a directions class from another package.
 */
package net.galviza.client.karacaeu.ui.basket;

import androidx.navigation.NavDirections;

import app.altarex.di.LoginFragmentDirections;
import app.altarex.di.ProductDetailDirections;
import app.altarex.di.RegisterDirections;
import app.basket.ui.CheckoutToCouponDefineDirections;

/** The actions CheckoutFragment takes: login, product, coupon define and registration. */
public final class CheckoutFragmentDirections {
    /**
     * The private constructor leaves the static methods as the only way to use this class.
     */
    private CheckoutFragmentDirections() {
    }

    /**
     * guestEnabled, nextDestination and productId reach LoginFragmentDirections in this order, so
     * swapping parameters here changes what the login screen receives.
     */
    public static NavDirections actionGlobalNavLogin(boolean guestEnabled, int nextDestination, String productId) {
        return new LoginFragmentDirections(guestEnabled, nextDestination, productId);
    }

    public static NavDirections actionGlobalNavProduct(String productId, String thumbUrl, boolean focusComment, String searchQuery) {
        return new ProductDetailDirections(productId, thumbUrl, focusComment, searchQuery);
    }

    public static NavDirections actionNavBasketToNavCouponDefine(String coupon) {
        return new CheckoutToCouponDefineDirections(coupon);
    }

    /**
     * fromCheckout and the prefilled name, surname and email go to RegisterDirections unchanged.
     */
    public static NavDirections actionGlobalNavRegistration(boolean fromCheckout, String name, String surname, String email) {
        return new RegisterDirections(fromCheckout, name, surname, email);
    }
}
