/*
 * Carries one int navigation argument, type, read by fromBundle from the "type" key of a Bundle or
 * passed to a constructor. A missing key and the no-argument constructor both give 1. Equality and
 * hashing depend on type alone.
 */
package app.ui.address;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.i_2;
import androidx.navigation.NavArgs;

public final class AddressSelectorFragmentArgs implements NavArgs {
    public final int type;

    public AddressSelectorFragmentArgs() {
        // This matches the fallback fromBundle uses when "type" is absent, so both ways of
        // building a default agree.
        this.type = 1;
    }

    public AddressSelectorFragmentArgs(int type) {
        this.type = type;
    }

    @NonNull
    public static AddressSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // true when the bundle holds the "type" key
        int type = i_2.containsKeyWithLoader(bundle, "bundle", AddressSelectorFragmentArgs.class, "type") ? bundle.getInt("type") : 1;
        return new AddressSelectorFragmentArgs(type);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddressSelectorFragmentArgs that = (AddressSelectorFragmentArgs) object;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Returning type directly is consistent with equals; for example, type 3 hashes to 3.
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        // builds "AddressSelectorFragmentArgs(type=<type>)"
        return androidx.core.graphics.a_2.f(androidx.core.util.a_2.d("AddressSelectorFragmentArgs(type="), type, ')');
    }
}
