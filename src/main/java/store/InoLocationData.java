/*
 * Gson-mapped holder for the list under "inoLocationListWsDTO"; this class has no constructor
 * argument, setter or getter for it.
 */
package store;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InoLocationData {

    /**
     * Declared as ArrayList<Object>, so Gson turns each JSON element into its generic form: maps
     * for objects, lists for arrays, and strings, numbers or booleans for scalars.
     */
    @SerializedName("inoLocationListWsDTO")
    private java.util.ArrayList<java.lang.Object> inoLocationList;

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder = androidx.core.util.a_2.d("InoLocationData(inoLocationListWsDTO=");
        builder.append(this.inoLocationList);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InoLocationData)) {
            return false;
        }
        // ArrayList.equals compares element by element; a null list equals only another null list.
        return Intrinsics.areEqual(this.inoLocationList, ((InoLocationData) obj).inoLocationList);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, consistent with equals accepting null.
        return this.inoLocationList == null ? 0 : this.inoLocationList.hashCode();
    }
}
