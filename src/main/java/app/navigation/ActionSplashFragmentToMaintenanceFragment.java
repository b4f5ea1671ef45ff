/*
 * Describes the navigation action from the splash screen to the maintenance screen and its two
 * arguments: an error code that may be null and an error message that may not. getArguments writes
 * both into a Bundle under the keys errorCode and errorMessage, the same keys
 * MaintenanceFragmentArgs.fromBundle reads, so a renamed key must change in both places. equals
 * and hashCode compare only the two strings and leave actionId out, because every instance gets
 * the same id.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSplashFragmentToMaintenanceFragment implements NavDirections {

    public final String errorCode;
    public final String errorMessage;
    public final int actionId;

    public ActionSplashFragmentToMaintenanceFragment(String errorCode, String errorMessage) {

        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;

        this.actionId = R.id.action_splashFragment_to_maintenanceFragment;
    }

    @Override
    public final String toString() {

        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionSplashFragmentToMaintenanceFragment(errorCode=").append(errorCode)
                .append(", errorMessage="), errorMessage, ')');
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ActionSplashFragmentToMaintenanceFragment)) return false;
        ActionSplashFragmentToMaintenanceFragment that = (ActionSplashFragmentToMaintenanceFragment) other;

        if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int hash = 0;
        // A null errorCode counts as 0, and errorMessage needs no null check because the
        // constructor rejects null.
        hash = (hash + (this.errorCode == null ? 0 : errorCode.hashCode())) * 31;
        hash += errorMessage.hashCode();
        return hash;
    }

    @Override
    public final int getActionId() {

        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {

        Bundle bundle = new Bundle();
        bundle.putString("errorCode", this.errorCode);
        bundle.putString("errorMessage", this.errorMessage);
        return bundle;
    }
}
