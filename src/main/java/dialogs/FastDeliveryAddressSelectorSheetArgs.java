package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the fast-delivery address selector sheet: the list it shows, under the key
 * "type" that ActionToAddressSelector puts ("CITY" lists cities, anything else districts).
 */
public final class FastDeliveryAddressSelectorSheetArgs implements NavArgs {
    public final String selectorType;

    public FastDeliveryAddressSelectorSheetArgs(String selectorType) {
        this.selectorType = selectorType;
    }

    @NonNull
    public static FastDeliveryAddressSelectorSheetArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(FastDeliveryAddressSelectorSheetArgs.class.getClassLoader());
        return new FastDeliveryAddressSelectorSheetArgs(bundle.getString("type"));
    }
}
