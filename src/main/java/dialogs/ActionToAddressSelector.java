/*
 * Navigation directions for the action from the fast delivery location dialog to the address
 * selector sheet, passing the selector type as the "type" string argument.
 */
package dialogs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToAddressSelector implements NavDirections {

    public final String type;
    public final int actionId = R.id.actionFastDeliveryLocationDialogToFastDeliveryAddressSelectorSheet;


    public ActionToAddressSelector(String type) {
        this.type = type;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    /**
     * Equality and hash depend only on type, since every instance carries the same action id; two
     * directions with equal type strings count as the same navigation.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToAddressSelector)) return false;
        ActionToAddressSelector otherAction = (ActionToAddressSelector) other;
        if (!Intrinsics.areEqual(type, otherAction.type)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "ActionFastDeliveryLocationDialogToFastDeliveryAddressSelectorSheet(type=" +
                type +
                ')';
    }
}
