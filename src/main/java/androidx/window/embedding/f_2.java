/*
 * Holds a target, an argument and an integer kind, and when run picks one of several unrelated
 * calls by that kind. The constructor sets all three fields once, and run only reads them, casting
 * the target and argument to whatever types the chosen case expects. Cases 0 to 3 and 5 each make
 * a single call and return, and a kind with no case does nothing.
 */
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
import com.facebook.CouponMessageToast;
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
     * The parameter order differs from the field order: target goes into b_4 and argument into c.
     */
    public f_2(Object target, Object argument, int kind) {
        this.a = kind;
        this.b_4 = target;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int length;
        int kind = this.a;
        Double parsedValue = null;
        // A wrong kind for the stored objects fails with ClassCastException at the cast in the
        // matching case.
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
                // The exception goes to the listener held in the dispatcher's b field.
                a_2 listener = dispatcher.b;
                int unusedUtilValue = d0_2.a;
                listener.o(exception);
                return;
            case 4:
                androidx.constraintlayout.core.motion.a_2.e(this.b_4);
                throw null;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b_4;
                i_2 taskSource = (i_2) this.c;
                com.google.firebase.messaging.a_2 unusedStore = FirebaseMessaging.p;
                Objects.requireNonNull(firebaseMessaging);
                // The task source is completed either with the value from a() through b, or with
                // the thrown exception through a.
                try {
                    taskSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskSource.a(e);
                    return;
                }
            // Kinds outside 0 to 5 return without side effects.
            default:
                // The game screen's coupon step (GameFragment, GameViewModel.CouponEvent) moved to
                // net.galviza.client.karacaeu.ui.game.CouponSuccessTask.
                return;
        }
    }
}
