/*
 * Models a loading row that carries no data of its own: its id and both values in toString are
 * null, so every LoadingItem compares equal to every other and shares one hash code.
 */
package app.loading.model;

import app.common.Identifiable;

import app.common.Identifiable2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingItem implements Identifiable2, Identifiable {

    @Override
    public String getId() {
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoadingItem passes from here, since both later checks compare null with null and
        // succeed.
        if (!(obj instanceof LoadingItem)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    // Always returns the same value, consistent with equals.
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "Loading(id=" + ((String) null) + ", moreCellVisibility=" + ((String) null) + ')';
    }
}
