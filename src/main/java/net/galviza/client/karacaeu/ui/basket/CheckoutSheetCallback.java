/*
 * Dims the checkout screen behind a bottom sheet as the sheet slides up, using the binding's
 * divider view as a scrim. onSlide shows that view with a black background whose alpha follows the
 * slide offset, and hides it when the offset is 0.01 or less. onStateChanged only checks its
 * argument.
 */
package net.galviza.client.karacaeu.ui.basket;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Read on every slide event, so its binding must be available for as long as the sheet reports
     * slides.
     */
    public final CheckoutFragment fragment;

    public CheckoutSheetCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // Offsets of 0.01 or less, including the negative ones below the collapsed position, take
        // the hide branch.
        if (slideOffset > 0.01d) {
            this.fragment.getBinding().divider.setVisibility(View.VISIBLE);
            View scrimView = this.fragment.getBinding().divider;
            // Black scrim that darkens with the slide offset, up to about half opacity
            ColorDrawable colorDrawable = new ColorDrawable(ViewCompat.MEASURED_STATE_MASK);
            // Truncated to int: offset 0.5 gives alpha 64, and offset 1.0 gives 128.
            colorDrawable.setAlpha((int) (slideOffset * 128));
            scrimView.setBackground(colorDrawable);
            return;
        }
        this.fragment.getBinding().divider.setVisibility(View.GONE);
    }
}
