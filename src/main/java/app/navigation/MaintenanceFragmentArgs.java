/*
 * Carries the maintenance screen's arguments and rebuilds them from the navigation Bundle that the
 * splash-to-maintenance action writes. fromBundle checks errorCode first and errorMessage second,
 * and throws IllegalArgumentException at the first rule that fails; equals and hashCode use both
 * strings.
 */
package app.navigation;

import android.os.Bundle;

import androidx.constraintlayout.core.state.i_2;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceFragmentArgs implements NavArgs {

    public final String errorCode;
    public final String errorMessage;

    public MaintenanceFragmentArgs(String errorCode, String errorMessage) {

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof MaintenanceFragmentArgs)) return false;
        MaintenanceFragmentArgs that = (MaintenanceFragmentArgs) other;

        if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int hash = 0;
        // A null errorCode hashes as 0, so args (null, m) hash to m.hashCode(), since 0 times 31
        // adds nothing.
        hash = (hash + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        hash += errorMessage.hashCode();
        return hash;
    }

    public static final MaintenanceFragmentArgs fromBundle(Bundle bundle) {

        // errorCode must be present as a key, but a null value under that key is accepted.
        if (!i_2.containsKeyWithLoader(bundle, "bundle", MaintenanceFragmentArgs.class, "errorCode")) {
            throw new IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue");
        }

        String errorCode = bundle.getString("errorCode");

        if (!bundle.containsKey("errorMessage")) {
            throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
        }

        String errorMessage = bundle.getString("errorMessage");

        // errorMessage must be both present and non-null: a bundle with errorCode null and
        // errorMessage "Down" yields args (null, "Down"), while a null errorMessage throws here.
        if (errorMessage == null) {
            throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
        }
        return new MaintenanceFragmentArgs(errorCode, errorMessage);
    }

    @Override
    public final String toString() {

        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("MaintenanceFragmentArgs(errorCode=").append(errorCode)
                .append(", errorMessage="), errorMessage, ')');
    }
}
