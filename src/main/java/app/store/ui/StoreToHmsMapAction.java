/*
 * Navigation directions that carry a store array and the selected store from the store fragment to
 * a map activity. getActionId names the navigation action, and getArguments packs both values into
 * a Bundle under the keys "list" and "selected". equals, hashCode and toString are built from
 * those two fields.
 */
package app.store.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

import kotlin.jvm.internal.Intrinsics;

public final class StoreToHmsMapAction implements NavDirections {
    public final StoreEU[] list;
    public final StoreEU selected;

    public StoreToHmsMapAction(StoreEU[] list, StoreEU selected) {
        this.list = list;
        this.selected = selected;
    }

    @Override
    public int getActionId() {
        return R.id.action_storeFragment_to_hmsMapActivity;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The array cast relies on Java array covariance and succeeds only if StoreEU implements
        // Parcelable. The receiving side must read the same key names.
        bundle.putParcelableArray("list", (Parcelable[]) list);
        // The branch follows StoreEU's declared type, not the value. A type that is neither
        // Parcelable nor Serializable makes this method throw.
        if (Parcelable.class.isAssignableFrom(StoreEU.class)) {
            bundle.putParcelable("selected", selected);
        } else if (Serializable.class.isAssignableFrom(StoreEU.class)) {
            bundle.putSerializable("selected", (Serializable) (Object) selected);
        } else {
            throw new UnsupportedOperationException(StoreEU.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public String toString() {
        final StringBuilder strbuilder = new StringBuilder();
        strbuilder.append("ActionStoreFragmentToHmsMapActivity(");
        strbuilder.append("list=");
        strbuilder.append(Arrays.toString(list));
        strbuilder.append(", ");
        strbuilder.append("selected=");
        strbuilder.append(selected);
        strbuilder.append(')');
        return strbuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoreToHmsMapAction)) {
            return false;
        }
        StoreToHmsMapAction action = (StoreToHmsMapAction) o;
        // areEqual on arrays falls back to Object.equals, so two actions match only when they hold
        // the same array instance.
        if (!Intrinsics.areEqual(list, action.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(selected, action.selected)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: if Arrays.hashCode(list) is 5 and selected.hashCode() is 2, the hash is 5 * 31
        // + 2 = 157. A null field adds 0.
        int hash = (list == null ? 0 : Arrays.hashCode(list)) * 31;
        hash = hash + (selected == null ? 0 : selected.hashCode());
        return hash;
    }
}
