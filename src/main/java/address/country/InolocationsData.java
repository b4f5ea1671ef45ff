/*
 * Models one immutable location entry mapped by Gson from the JSON keys "code", "name" and "type".
 * The constructor defaults all three to empty strings, so a key missing from the JSON leaves that
 * field non-null. Only code and name have getters; type is used only by toString, equals and
 * hashCode.
 */
package address.country;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InolocationsData {
    @SerializedName("code")
    private final String code;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final String type;

    public InolocationsData() {
        this.code = "";
        this.name = "";
        this.type = "";
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "InolocationsData(code=" + this.code + ", name=" + this.name + ", type=" + this.type + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InolocationsData)) {
            return false;
        }
        InolocationsData inolocationsData = (InolocationsData) obj;
        return Intrinsics.areEqual(this.code, inolocationsData.code) && Intrinsics.areEqual(this.name, inolocationsData.name) && Intrinsics.areEqual(this.type, inolocationsData.type);
    }

    public int hashCode() {
        // Weights the fields as code·961 + name·31 + type. For example, code "a" (hash 97) with
        // empty name and type gives 97·961 = 93217.
        return this.type.hashCode() + (this.name.hashCode() + this.code.hashCode() * 31) * 31;
    }
}
