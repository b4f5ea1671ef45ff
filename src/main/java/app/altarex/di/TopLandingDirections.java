/*
 * Wraps one optional landing id for the global action to the top landing destination. The id is
 * written to the Bundle under the key id, not landingId, and equality and hashing depend on that
 * single value alone.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TopLandingDirections implements NavDirections {
    @Nullable
    public final String landingId;

    public TopLandingDirections(@Nullable String landingId) {
        this.landingId = landingId;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopLandingDirections)) {
            return false;
        }
        return Intrinsics.areEqual(this.landingId, ((TopLandingDirections) obj).landingId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Returned straight from the resource rather than from a stored field, so no instance
        // state affects it.
        return R.id.action_global_top_landing;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.landingId);
        return bundle;
    }

    /**
     * Null gives 0; otherwise the string's own hash is used, so two instances with equal ids hash
     * alike.
     */
    public int hashCode() {
        String landingId = this.landingId;
        return landingId == null ? 0 : landingId.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalTopLandingFragment(id=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.landingId, ')');
    }
}
