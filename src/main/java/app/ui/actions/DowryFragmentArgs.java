/*
 * Holds the navigation arguments for the dowry screen, which consist of a single packageId.
 * fromBundle reads the value from a Bundle and falls back to "1092" when the key is absent. equals
 * and hashCode look only at packageId, so two argument sets are equal exactly when their IDs
 * match.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.constraintlayout.core.state.i_2;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DowryFragmentArgs implements NavArgs {
    public final String packageId;

    public DowryFragmentArgs() {
        // This default must stay in step with the fallback in fromBundle, which repeats the same
        // literal.
        this("1092");
    }

    public DowryFragmentArgs(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DowryFragmentArgs)) {
            return false;
        }
        DowryFragmentArgs that = (DowryFragmentArgs) other;
        if (!Intrinsics.areEqual(this.packageId, that.packageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.packageId.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("DowryFragmentArgs(packageId="),
                this.packageId, ')');
    }

    public static final DowryFragmentArgs fromBundle(Bundle bundle) {
        String packageId;
        // A present key with a null value is rejected, not defaulted. For example, a bundle
        // holding packageId=null throws, while a bundle with no packageId key yields "1092".
        if (i_2.containsKeyWithLoader(bundle, "bundle", DowryFragmentArgs.class, "packageId")) {
            packageId = bundle.getString("packageId");
            if (packageId == null) {
                throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
            }
        } else {
            packageId = "1092";
        }
        return new DowryFragmentArgs(packageId);
    }
}
