/*
 * A Gson-mapped slot with an id, a position and its Components; only the components have a getter.
 * All three fields start null, equals compares them null-safely, and hashCode counts a null as 0.
 * A slot read from an empty JSON object therefore equals any other such slot and hashes to (0 * 31
 * + 0) * 31 + 0 = 0.
 */
package app.cms.link;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSlot {

    @SerializedName("components")
    private Components components;
    @SerializedName("position")
    private String position;
    @SerializedName("slotId")
    private String slotId;

    @Override
    public final String toString() {
        return "ContentSlot(slotId=" + this.slotId + ", position=" + this.position + ", components=" + this.components + ')';
    }

    public final Components getComponents() {
        return this.components;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentSlot)) {
            return false;
        }
        ContentSlot contentSlot = (ContentSlot) other;
        if (!Intrinsics.areEqual(this.slotId, contentSlot.slotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, contentSlot.position)) {
            return false;
        }
        return Intrinsics.areEqual(this.components, contentSlot.components);
    }

    /**
     * Fields are folded in the order slotId, position, components, matching equals and toString.
     */
    @Override
    public final int hashCode() {
        String str = this.slotId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.position;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Components components = this.components;
        return iHashCode2 + (components != null ? components.hashCode() : 0);
    }
}
