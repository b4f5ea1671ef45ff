/*
 * Navigation request from the delivery fragment to the address selector, carrying an integer type
 * that is 1 when the no-argument constructor is used. Equality and hashing depend only on type,
 * since every instance holds the same action id.
 */
package app.basket.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

public final class DeliveryToAddressSelectorDirections implements NavDirections {

    public final int type;

    public final int actionId;

    public DeliveryToAddressSelectorDirections() {
        this.type = 1;
        this.actionId = R.id.action_deliveryFragment_to_addressSelectorFragment;
    }

    public DeliveryToAddressSelectorDirections(int type) {
        this.type = type;
        this.actionId = R.id.action_deliveryFragment_to_addressSelectorFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination reads the value under the key "type".
        result.putInt("type", this.type);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryToAddressSelectorDirections)) {
            return false;
        }
        DeliveryToAddressSelectorDirections that = (DeliveryToAddressSelectorDirections) other;
        return this.type == that.type;
    }

    public int hashCode() {
        // The type itself is the hash, so type 1 hashes to 1 and equal types always hash alike.
        return this.type;
    }

    public String toString() {
        return androidx.core.graphics.a_2.f(androidx.core.util.a_2.d("ActionDeliveryFragmentToAddressSelectorFragment(type="), this.type, ')');
    }
}
