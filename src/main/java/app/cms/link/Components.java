/*
 * Wraps the list of components Gson reads from the "component" key. The list starts null and stays
 * null when the key is absent. Equality and hashing depend only on that list, and a null list
 * hashes to 0.
 */
package app.cms.link;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Components {

    @SerializedName("component")
    private ArrayList<Component> components = null;

    @Override
    public final String toString() {
        return "Components(component=" + this.components + ')';

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Components)) {
            return false;
        }
        Components components = (Components) obj;
        return Intrinsics.areEqual(this.components, components.components);
    }

    @Override
    public final int hashCode() {
        ArrayList<Component> arrayList = this.components;
        return (arrayList == null ? 0 : arrayList.hashCode()) + 0;
    }

    /**
     * Returns the live list, or null when none was read.
     */
    public final ArrayList<Component> getComponents() {
        return this.components;
    }
}
