/*
 * Describes the navigation from the register screen to the contracts screen: the constructor fixes
 * the action id, and getArguments packs the contract string under the key that
 * ContractsFragmentArgs reads back.
 */
package app.register.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.R;

public final class ActionRegisterToContracts implements NavDirections {
    public final String contract;
    public final int actionId;

    public ActionRegisterToContracts(String contract) {
        this.contract = contract;
        actionId = R.id.actionRegisterFragmentToContractsFragment;
    }

    /**
     * A new Bundle is built on each call; the key must stay "contract" to match
     * ContractsFragmentArgs, which rejects a bundle without it.
     */
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("contract", this.contract);
        return bundle;
    }

    public String toString() {
        return "ActionRegisterFragmentToContractsFragment(contract=" + this.contract + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRegisterToContracts)) {
            return false;
        }
        return Intrinsics.areEqual(this.contract, ((ActionRegisterToContracts) obj).contract);
    }

    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        return this.contract.hashCode();
    }
}
