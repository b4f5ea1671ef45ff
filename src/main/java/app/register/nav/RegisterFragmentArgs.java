/*
 * Carries the optional arguments of the register screen: a checkout flag and name, surname and
 * email strings. fromBundle reads each from a navigation Bundle, falling back to false or null
 * when a key is absent, so the no-argument constructor and an empty bundle give equal objects.
 */
package app.register.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterFragmentArgs implements NavArgs {
    public final boolean fromCheckout;
    public final String name;
    public final String surname;
    public final String email;

    public RegisterFragmentArgs() {
        this.fromCheckout = false;
        name = null;
        surname = null;
        email = null;
    }

    /**
     * Sets this class's loader on the bundle before any read; no key is required, and a present
     * key holding null keeps null.
     */
    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        boolean fromCheckout;
        String name, surname, email;
        if (bundle.containsKey("fromCheckout")) {
            fromCheckout = bundle.getBoolean("fromCheckout");
        } else {
           fromCheckout = false;
        }

        if (bundle.containsKey("name")) {
            name = bundle.getString("name");
        } else {
           name = null;
        }

        if (bundle.containsKey("surname")) {
            surname = bundle.getString("surname");
        } else {
           surname = null;
        }

        if (bundle.containsKey("email")) {
            email = bundle.getString("email");
        } else {
           email = null;
        }

        return new RegisterFragmentArgs(fromCheckout, name, surname, email);
    }

    /**
     * Null fields are written as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RegisterFragmentArgs(fromCheckout=");
        sb.append(this.fromCheckout);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", surname=");
        sb.append((Object) this.surname);
        sb.append(", email=");
        return sb.append(this.email).append(')').toString();
    }

    /**
     * Stores the values as given; null strings are allowed and are handled by equals, hashCode and
     * toString.
     */
    public RegisterFragmentArgs(boolean fromCheckout, String name, String surname, String email) {
        this.fromCheckout = fromCheckout;
        this.name = name;
        this.surname = surname;
        this.email = email;
    }

    /**
     * Compares all four fields, treating two null strings as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFragmentArgs)) {
            return false;
        }
        RegisterFragmentArgs registerFragmentArgs = (RegisterFragmentArgs) obj;
        if (this.fromCheckout != registerFragmentArgs.fromCheckout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, registerFragmentArgs.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, registerFragmentArgs.surname)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, registerFragmentArgs.email);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting false and null as 0; for
     * fromCheckout true and all strings null: 1*31 = 31, then 31*31 = 961, then 961*31 = 29791,
     * plus 0 gives 29791.
     */
    public int hashCode() {
        boolean checkout = this.fromCheckout;
        int checkoutHash = checkout ? 1 : 0;
        if (checkout) {
            checkoutHash = 1;
        }
        int result = checkoutHash * 31;
        String nameValue = this.name;
        int nameHash = (result + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String surnameValue = this.surname;
        int surnameHash = (nameHash + (surnameValue == null ? 0 : surnameValue.hashCode())) * 31;
        String emailValue = this.email;
        return surnameHash + (emailValue != null ? emailValue.hashCode() : 0);
    }
}
