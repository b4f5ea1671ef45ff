/*
 * Models a benefit entry as the JSON supplies it: a Content block, creation and modification
 * times, link components, a name, a pk, a type code, a uid and a visible flag. The constructor
 * fills every field with a non-null default. The hashCode below relies on those defaults because
 * it dereferences content and linkComponents directly. The equals method compares all nine fields
 * in declaration order, and only the link components have a getter.
 */
package product;

import java.util.List;

import kotlin.collections.EmptyList;

import app.cms.link.Content;
import app.cms.link.LinkComponent;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductBenefit {
    @SerializedName("content")
    private final Content content;

    @SerializedName("creationtime")
    private final String creationTime;

    /**
     * The default is the shared EmptyList singleton, which is a read-only list, so
     * getLinkComponents hands out a list that cannot be added to unless Gson has replaced it.
     */
    @SerializedName("linkComponents")
    private final List<LinkComponent> linkComponents;

    @SerializedName("modifiedtime")
    private final String modifiedTime;

    @SerializedName("name")
    private final String benefitName;

    @SerializedName("pk")
    private final String primaryKey;

    @SerializedName("typeCode")
    private final String typeCode;

    @SerializedName("uid")
    private final String uid;

    /**
     * The flag is a primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("visible")
    private final boolean visible;

    /**
     * Gson calls this no-argument constructor, so keys absent from the JSON keep these defaults: a
     * fresh Content, the empty list, empty strings and false.
     */
    public ProductBenefit() {
        Content content = new Content();
        EmptyList list = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(list, "linkComponents");
        this.content = content;
        this.creationTime = "";
        this.linkComponents = list;
        this.modifiedTime = "";
        this.benefitName = "";
        this.primaryKey = "";
        this.typeCode = "";
        this.uid = "";
        this.visible = false;
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with content's hash times 31. It then takes in creationTime,
        // linkComponents, modifiedTime, name, pk, typeCode and uid through helper calls, one per
        // field in declaration order, so the order matches equals.
        int afterCreationTime = androidx.datastore.preferences.protobuf.a_2.c(this.creationTime, this.content.hashCode() * 31, 31);
        int afterUid = androidx.datastore.preferences.protobuf.a_2.c(this.uid,
                androidx.datastore.preferences.protobuf.a_2.c(this.typeCode,
                        androidx.datastore.preferences.protobuf.a_2.c(this.primaryKey,
                                androidx.datastore.preferences.protobuf.a_2.c(this.benefitName,
                                        androidx.datastore.preferences.protobuf.a_2.c(this.modifiedTime,
                                                androidx.constraintlayout.core.motion.utils.a_2.b(this.linkComponents, afterCreationTime, 31), 31),
                                        31),
                                31),
                        31),
                31);
        // The visible flag adds 1 or 0 rather than Boolean's own hash, so flipping it alone
        // changes the result by exactly 1.
        int visibleHash = this.visible ? 1 : 0;
        return afterUid + visibleHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ProductBenefit(content=");
        builder.append(this.content);
        builder.append(", creationtime=");
        builder.append(this.creationTime);
        builder.append(", linkComponents=");
        builder.append(this.linkComponents);
        builder.append(", modifiedtime=");
        builder.append(this.modifiedTime);
        builder.append(", name=");
        builder.append(this.benefitName);
        builder.append(", pk=");
        builder.append(this.primaryKey);
        builder.append(", typeCode=");
        builder.append(this.typeCode);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", visible=");
        return androidx.core.view.accessibility.a_2.c(builder, this.visible, ')');
    }

    public final List<LinkComponent> getLinkComponents() {
        return this.linkComponents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductBenefit)) {
            return false;
        }
        ProductBenefit productBenefit = (ProductBenefit) other;
        if (!Intrinsics.areEqual(this.content, productBenefit.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationTime, productBenefit.creationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkComponents, productBenefit.linkComponents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedTime, productBenefit.modifiedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitName, productBenefit.benefitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryKey, productBenefit.primaryKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeCode, productBenefit.typeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, productBenefit.uid)) {
            return false;
        }
        // The flag is checked last, so equality holds only when all eight earlier fields also
        // matched.
        if (this.visible == productBenefit.visible) {
            return true;
        }
        return false;
    }
}
