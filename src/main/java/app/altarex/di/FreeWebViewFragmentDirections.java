/*
 * Passes one required url string to the free web view screen through the global action id stored
 * at construction. There is no no-argument form, so every instance has a url supplied by the
 * caller.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class FreeWebViewFragmentDirections implements NavDirections {
    public final int actionId;
    public final String url;

    public FreeWebViewFragmentDirections(String url) {
        // Rejecting null here lets hashCode call url.hashCode() without a guard and means
        // getArguments never writes a null url.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.actionId = R.id.action_global_free_web_view_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalFreeWebViewFragment(url=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.url, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and the hash rest on the url alone, since actionId is the same for every
        // instance.
        if (!(obj instanceof FreeWebViewFragmentDirections) || !Intrinsics.areEqual(this.url, ((FreeWebViewFragmentDirections) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
