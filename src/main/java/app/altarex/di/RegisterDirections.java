/*
 * Carries a fromCheckout flag and optional name, surname and email for the global action to the
 * register destination. Each getArguments call builds a fresh Bundle. equals and hashCode compare
 * and fold the same four fields in the same order, with the flag first.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterDirections implements NavDirections {
    public final int actionId;

    @Nullable
    public final String email;
    public final boolean fromCheckout;

    @Nullable
    public final String name;

    @Nullable
    public final String surname;

    /**
     * fromCheckout is false and all three strings are null.
     */
    public RegisterDirections() {
        this(false, null, null, null);
    }

    public RegisterDirections(boolean fromCheckout, @Nullable String name, @Nullable String surname, @Nullable String email) {
        this.fromCheckout = fromCheckout;
        this.name = name;
        this.surname = surname;
        this.email = email;
        // Every instance gets the same resource, so equals and hashCode ignore it.
        this.actionId = R.id.action_global_registerFragment;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDirections)) {
            return false;
        }
        RegisterDirections registerDirections = (RegisterDirections) obj;
        return this.fromCheckout == registerDirections.fromCheckout && Intrinsics.areEqual(this.name, registerDirections.name) && Intrinsics.areEqual(this.surname, registerDirections.surname) && Intrinsics.areEqual(this.email, registerDirections.email);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null name, surname or email is written as a null value under its key, so all four keys
        // are always present.
        bundle.putBoolean("fromCheckout", this.fromCheckout);
        bundle.putString("name", this.name);
        bundle.putString("surname", this.surname);
        bundle.putString("email", this.email);
        return bundle;
    }

    /**
     * Starts with the flag as 1 or 0 times 31, then folds in each string with another 31 step,
     * counting null as 0. For example, fromCheckout true with all strings null gives 31, then 961,
     * then 29791.
     */
    public int hashCode() {
        int fromCheckout = this.fromCheckout ? 1 : 0;
        int i = fromCheckout * 31;
        String name = this.name;
        int emailHash = 0;
        int hashCode = (i + (name == null ? 0 : name.hashCode())) * 31;
        String surname = this.surname;
        int hashCode2 = (hashCode + (surname == null ? 0 : surname.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return hashCode2 + emailHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalRegisterFragment(fromCheckout=");
        builder.append(this.fromCheckout);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", surname=");
        builder.append(this.surname);
        builder.append(", email=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.email, ')');
    }
}
