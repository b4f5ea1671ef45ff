/*
 * Holds the contract string passed to the contracts screen and rebuilds it from a navigation
 * Bundle: fromBundle hands the bundle to the shared static builder, which validates the "contract"
 * entry before constructing the args.
 */
package app.register.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ContractsFragmentArgs implements NavArgs {
    public static final ContractsFragmentArgsBuilder builder = new ContractsFragmentArgsBuilder();
    public final String contract;

    public ContractsFragmentArgs(String contract) {
        this.contract = contract;
    }

    public String toString() {
        return "ContractsFragmentArgs(contract=" + this.contract + ')';
    }

    public static final ContractsFragmentArgs fromBundle(Bundle bundle) {
        return builder.build(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.contract, ((ContractsFragmentArgs) obj).contract);
    }

    public int hashCode() {
        return this.contract.hashCode();
    }

    public static final class ContractsFragmentArgsBuilder {
        /**
         * Sets this class's loader on the bundle before reading, then requires the key to exist
         * and its value to be non-null, throwing IllegalArgumentException with a distinct message
         * for each failure; for example, a bundle from new ActionRegisterToContracts("A") yields
         * contract "A".
         */
        public final ContractsFragmentArgs build(Bundle bundle) {
            bundle.setClassLoader(ContractsFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("contract")) {
                throw new IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("contract");
            if (string != null) {
                return new ContractsFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
        }
    }
}
