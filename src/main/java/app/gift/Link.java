/*
 * Describes the target that a campaign entry points at, through nine JSON-bound fields:
 * identifiers, a nested Param, a type, address fields and an active flag. The constructors set
 * only id, params, type and url from arguments. The other five fields are final and always start
 * null. Equality and hashing cover all nine fields and reach into Param through its own methods.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Link {

    @SerializedName("catalogId")
    private final String catalogId;

    @SerializedName("customLinkedItemType")
    private final String customLinkedItemType;

    @SerializedName("email")
    private final String email;

    @SerializedName("id")
    private String id;

    @SerializedName("isActive")
    private final Boolean isActive;

    @SerializedName("params")
    private Param params;

    @SerializedName("rootCategory")
    private final String rootCategory;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private final String url;


    public Link() {
        // 511 sets all nine low mask bits, so every argument falls back to null and the result is
        // a Link with every field null.
        this((String) null, (Param) null, (String) null, (String) null, 511);
    }

    // Bits in the mask mark arguments that fall back to null.
    public Link(String id, Param params, String type, String url, int mask) {
        // Mask bit 1 drops id, 2 drops params, 4 drops type and 256 drops url; bits 8 to 128 are
        // not read here. Example: mask 6 keeps id and url but sets params and type to null.
        this.id = (mask & 1) != 0 ? null : id;
        this.params = (mask & 2) != 0 ? null : params;
        this.type = (mask & 4) != 0 ? null : type;
        // These five final fields have no constructor argument and are always set to null here.
        this.email = null;
        this.catalogId = null;
        this.customLinkedItemType = null;
        this.isActive = null;
        this.rootCategory = null;
        this.url = (mask & 256) != 0 ? null : url;
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("Link(id=").append(this.id)
                .append(", params=").append(this.params).append(", type=").append(this.type).append(", email=")
                .append(this.email).append(", catalogId=").append(this.catalogId)
                .append(", customLinkedItemType=").append(this.customLinkedItemType).append(", isActive=")
                .append(this.isActive).append(", rootCategory=").append(this.rootCategory).append(", url="),
                this.url, ')');
    }

    public final String getCustomLinkedItemType() {
        return this.customLinkedItemType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final Param getParams() {
        return this.params;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Compares all nine fields with null-safe equality, params through Param.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        Link link = (Link) obj;
        if (!Intrinsics.areEqual(this.id, link.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, link.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, link.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, link.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogId, link.catalogId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customLinkedItemType, link.customLinkedItemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, link.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootCategory, link.rootCategory)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, link.url);
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns the boxed isActive flag, so null is possible and is distinct from false.
     */
    public final Boolean getActive() {
        return this.isActive;
    }

    /**
     * Follows the field order of equals, including the five fields the constructor leaves null;
     * each of those adds 0 while null.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Param param = this.params;
        int hashCode2 = (hashCode + (param != null ? param.hashCode() : 0)) * 31;
        String str2 = this.type;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.email;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.catalogId;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.customLinkedItemType;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Boolean bool = this.isActive;
        int hashCode7 = (hashCode6 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str6 = this.rootCategory;
        int hashCode8 = (hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.url;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode8 + i;
    }
}
