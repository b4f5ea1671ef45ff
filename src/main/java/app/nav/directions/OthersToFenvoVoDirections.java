/*
 * Navigation action from the others screen to the broken piece destination, carrying product name,
 * product id and order id as string arguments. Any of the three may be null, and the no-argument
 * constructor sets all three to null. Equality and hashing compare the three strings with two
 * nulls counted as equal, so two actions with the same arguments are interchangeable.
 */
package app.nav.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import net.galviza.client.karacaeu.R;

public final class OthersToFenvoVoDirections implements NavDirections {
    public final int actionResId;

    public final String orderId;

    public final String productId;

    public final String productName;

    @Override
    public int getActionId() {
        return this.actionResId;
    }

    public OthersToFenvoVoDirections() {
        this(null, null, null);
    }

    public OthersToFenvoVoDirections(String productName, String productId, String orderId) {
        this.productName = productName;
        this.productId = productId;
        this.orderId = orderId;
        this.actionResId = R.id.action_others_fragment_to_broken_piece_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Null fields are stored as null entries under these keys rather than being left out.
        result.putString("product_name", this.productName);
        result.putString("product_id", this.productId);
        result.putString("order_id", this.orderId);
        return result;
    }

    public String toString() {
        return "ActionOthersFragmentToFenvoVoFragment(productName=" + ((Object) this.productName) + ", productId=" + ((Object) this.productId) + ", orderId=" + ((Object) this.orderId) + ')';
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * (31 * name + id) + order, with a null string counted as 0,
        // so an action with all three arguments null hashes to 0.
        String name = this.productName;
        int result = name == null ? 0 : name.hashCode();
        String id = this.productId;
        int hashCode = ((result * 31) + (id == null ? 0 : id.hashCode())) * 31;
        String order = this.orderId;
        return hashCode + (order != null ? order.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OthersToFenvoVoDirections)) {
            return false;
        }
        OthersToFenvoVoDirections directions = (OthersToFenvoVoDirections) other;
        if (!Objects.equals(this.productName, directions.productName)) {
            return false;
        }
        if (!Objects.equals(this.productId, directions.productId)) {
            return false;
        }
        return Objects.equals(this.orderId, directions.orderId);
    }
}
