package androidx.window.embedding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.j_2;

import animation.AnimationLoader;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.m_2;
import com.google.android.exoplayer2.audio.a_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelteno.insider.Insider;

import config.AppConfig;

import app.databinding.WebContentBinding2;

import java.util.List;
import java.util.Objects;

import k4.d0_2;

import net.galviza.client.karacaeu.ui.game.GameFragment;
import net.galviza.client.karacaeu.ui.game.GameViewModel;

import o6.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 implements Runnable {
    public final Object c;
    public final int a;
    public final Object b_4;

    /**
     * kind picks the branch in run(); target and argument are cast per branch, so each kind must
     * be built with the matching pair of types.
     */
    public f_2(Object target, Object argument, int kind) {
        this.a = kind;
        this.b_4 = target;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int length;
        // Each case only unpacks target and argument for its kind and hands them to one call;
        // kinds 6 and above all fall to the coupon branch.
        int kind = this.a;
        Double parsedValue = null;
        switch (kind) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.b_4, (List) this.c);
                return;
            case 1:
                AppEventQueue.c((AccessTokenAppIdPair) this.b_4, (AppEvent) this.c);
                return;
            case 2:
                MetadataViewObserver.a((View) this.b_4, (MetadataViewObserver) this.c);
                return;
            case 3:
                a_2.a_3 dispatcher = (a_2.a_3) this.b_4;
                Exception exception = (Exception) this.c;
                a_2 listener = dispatcher.b;
                int unusedUtilValue = d0_2.a;
                listener.o(exception);
                return;
            case 4:
                androidx.constraintlayout.core.motion.a_2.e(this.b_4);
                throw null;
            case 5:
                // Kind 5 always settles taskSource: with the result of firebaseMessaging.a(), or
                // with the exception it threw.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b_4;
                i_2 taskSource = (i_2) this.c;
                com.google.firebase.messaging.a_2 unusedStore = FirebaseMessaging.p;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    taskSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskSource.a(e);
                    return;
                }
            default:
                // The default branch expects target to be a CouponSuccess, because the cast to it
                // comes right after the null checks.
                GameViewModel.CouponEvent state = (GameViewModel.CouponEvent) this.b_4;
                final GameFragment this$0 = (GameFragment) this.c;
                int unusedFragmentValue = GameFragment.ZERO;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final GameViewModel.CouponEvent.OnCreateCouponSuccess couponSuccess = (GameViewModel.CouponEvent.OnCreateCouponSuccess) state;
                String couponValue = couponSuccess.getResponse().getCouponAmount();
                // length is a flag here, not a size: it is 1 when the coupon value is null or
                // empty, and 0 otherwise.
                if (couponValue != null && couponValue.length() != 0) {
                    length = 0;
                } else {
                    length = 1;
                }
                // With no coupon value, only the m_2 task runs on the UI thread and nothing else
                // in this branch happens.
                if (length != 0) {
                    this$0.requireActivity().runOnUiThread(new m_2(this$0, state, 4));
                } else {
                    ((WebContentBinding2) this$0.getBinding()).frameContainer.setVisibility(0);
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AnimationLoader.loadFromUrl(requireContext, "https://assets8.lottiefiles.com/packages/lf20_REOnx3.json");
                    ((WebContentBinding2) this$0.getBinding()).includedLayout.setVisible(Boolean.TRUE);
                    TextView textView = ((WebContentBinding2) this$0.getBinding()).includedLayout.titleView;
                    AppConfig.AppSettingsCompanion appSettingsCompanion = AppConfig.Companion;
                    String couponText;
                    // "eng-site" puts the pound sign before the amount, and every other site puts
                    // the euro sign after it. The value is cut to an int, so "12.75" shows as "£
                    // 12" or "12 €".
                    if (Intrinsics.areEqual(AppConfig.site, "eng-site")) {
                        StringBuilder poundText = androidx.core.util.a_2.d("£ ");
                        poundText.append((int) Double.parseDouble(couponSuccess.getResponse().getCouponAmount()));
                        couponText = poundText.toString();
                    } else {
                        couponText = j_2.c(new StringBuilder(), (int) Double.parseDouble(couponSuccess.getResponse().getCouponAmount()), " €");
                    }
                    textView.setText(couponText);
                    ((WebContentBinding2) this$0.getBinding()).includedLayout.messageView.setText(this$0.getString(2131952031));
                    ((WebContentBinding2) this$0.getBinding()).executePendingBindings();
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
                    Double barem = couponSuccess.getResponse().getMinCartAmount();
                    String couponCode = couponSuccess.getResponse().getCouponCode();
                    // The event and the user attribute are sent only when both the coupon value
                    // and the barem are present as numbers.
                    if (parsedValue != null && barem != null) {
                        Insider.Instance.tagEvent("game_interaction").addParameterWithString("method", "win_coupon").addParameterWithString("game_name", "Chef Crush").addParameterWithDouble("coupon_value", parsedValue.doubleValue()).addParameterWithDouble("coupon_barem", barem.doubleValue()).addParameterWithString("coupon", couponCode).build();
                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("game_coupon_code", couponCode);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
