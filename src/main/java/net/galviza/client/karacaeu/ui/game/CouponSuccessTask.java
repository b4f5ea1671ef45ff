/*
 * Shows a won game coupon on GameFragment and reports it. A coupon with no amount is handed to a
 * CouponMessageToast task. Otherwise the frame container and included layout show the amount in
 * whole currency units: pounds for the eng-site configuration, euros otherwise. When the amount
 * parses as a number and the minimum cart amount is present, an analytics event and the user's
 * coupon code attribute are recorded.
 */
package net.galviza.client.karacaeu.ui.game;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.j_2;

import com.airbnb.lottie.LottieCompositionFactory;
import com.facebook.CouponMessageToast;
import com.pelteno.insider.Insider;

import config.AppConfig;

import app.databinding.WebContentBinding2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The game screen's "coupon won" step, run on the UI thread for ObserverDispatcher's GameFragment
 * case (it stood as the default branch of the merged runnable androidx.window.embedding.f_2).
 */
public final class CouponSuccessTask implements Runnable {
    /**
     * Cast in run() to OnCreateCouponSuccess; any other event type throws ClassCastException.
     */
    private final GameViewModel.CouponEvent state;
    private final GameFragment fragment;

    public CouponSuccessTask(GameViewModel.CouponEvent state, GameFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The state is expected to be a CouponSuccess, because the cast to it comes right
        // after the null checks.
        GameViewModel.CouponEvent state = this.state;
        final GameFragment this$0 = this.fragment;
        // Fail fast if either captured value is null.
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final GameViewModel.CouponEvent.OnCreateCouponSuccess couponSuccess = (GameViewModel.CouponEvent.OnCreateCouponSuccess) state;
        // Used as a flag: 1 when the amount is null or empty, 0 otherwise; only the non-zero case
        // takes the toast path.
        int length;
        Double parsedValue = null;
        String couponValue = couponSuccess.getResponse().getCouponAmount();
        if (couponValue != null && couponValue.length() != 0) {
            length = 0;
        } else {
            length = 1;
        }
        // With no coupon value, only the CouponMessageToast task runs on the UI thread and nothing else
        // in this branch happens.
        if (length != 0) {
            this$0.requireActivity().runOnUiThread(new CouponMessageToast(this$0, state, 4));
        } else {
            ((WebContentBinding2) this$0.getBinding()).frameContainer.setVisibility(View.VISIBLE);
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            LottieCompositionFactory.fromUrl(requireContext, "https://assets8.lottiefiles.com/packages/lf20_REOnx3.json");
            ((WebContentBinding2) this$0.getBinding()).includedLayout.setVisible(Boolean.TRUE);
            TextView textView = ((WebContentBinding2) this$0.getBinding()).includedLayout.titleView;
            AppConfig.AppSettingsCompanion appSettingsCompanion = AppConfig.Companion;
            String couponText;
            // Example: amount "12.75" shows as "£ 12" when AppConfig.site equals "eng-site", and
            // as "12 €" otherwise.
            if (Intrinsics.areEqual(AppConfig.site, "eng-site")) {
                StringBuilder poundText = androidx.core.util.a_2.d("£ ");
                poundText.append(amountText(couponSuccess.getResponse().getCouponAmount()));
                couponText = poundText.toString();
            } else {
                couponText = amountText(couponSuccess.getResponse().getCouponAmount()) + " €";
            }
            textView.setText(couponText);
            ((WebContentBinding2) this$0.getBinding()).includedLayout.messageView.setText(this$0.getString(2131952031));
            ((WebContentBinding2) this$0.getBinding()).executePendingBindings();
            // Read again from the response; checkNotNullParameter fails if it is null.
            String responseValue = couponSuccess.getResponse().getCouponAmount();
            Intrinsics.checkNotNullParameter(responseValue, "<this>");
            try {
                // only a well-formed number is parsed
                if (kotlin.text.StringsKt.toDoubleOrNull(responseValue) != null) {
                    parsedValue = Double.valueOf(Double.parseDouble(responseValue));
                }
            } catch (NumberFormatException ignoredException) {
                // not a number: the event below is skipped
            }
            // Example: amount "10" with a minimum of 50.0 sends coupon_value 10.0 and coupon_barem
            // 50.0; a null minimum skips both analytics calls.
            Double barem = couponSuccess.getResponse().getMinCartAmount();
            String couponCode = couponSuccess.getResponse().getCouponCode();
            if (parsedValue != null && barem != null) {
                Insider.Instance.tagEvent("game_interaction").addParameterWithString("method", "win_coupon").addParameterWithString("game_name", "Chef Crush").addParameterWithDouble("coupon_value", parsedValue.doubleValue()).addParameterWithDouble("coupon_barem", barem.doubleValue()).addParameterWithString("coupon", couponCode).build();
                // Stores the code on the current analytics user as game_coupon_code.
                Insider.Instance.getCurrentUser().setCustomAttributeWithString("game_coupon_code", couponCode);
                return;
            }
            return;
        }
        return;
    }

    /**
     * Truncates toward zero through an int cast, so "12.75" gives "12" and "-3.9" gives "-3". Text
     * that is not a number is returned unchanged, and values beyond int range clamp to
     * Integer.MAX_VALUE or MIN_VALUE.
     */
    private static String amountText(String amount) {
        try {
            return String.valueOf((int) Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
