/*
 * Passes a packageId string to the dowry screen through a global action whose id each constructor
 * stores in actionId. The id is required and never null, which lets equals and hashCode use it
 * without guards.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class DowryFragmentDirections implements NavDirections {
    public final int actionId;
    public final String packageId;

    public DowryFragmentDirections() {
        // The no-argument form delegates with a fixed default id, so both construction paths go
        // through the null check below.
        this("1092");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("packageId", this.packageId);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalDowryFragment(packageId=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.packageId, ')');
    }

    public DowryFragmentDirections(String packageId) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        this.packageId = packageId;
        this.actionId = R.id.action_global_dowry_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DowryFragmentDirections) || !Intrinsics.areEqual(this.packageId, ((DowryFragmentDirections) obj).packageId)) {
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
        // No null guard is needed here because the constructor rejects a null packageId.
        return this.packageId.hashCode();
    }
}
