/*
 * Models one selectable group of products parsed from JSON, plus a mutable flag for whether the
 * group is shown expanded. The group can report whether any member product has a positive
 * selectedQuantity and can build a localized summary of the current selection from string
 * resources. Both scans read selectedQuantity directly from each DowryProduct, so they reflect
 * whatever quantities other code has set. The quantity bounds and the mandatory flag are exposed
 * as nullable values. As a QuantityProvider the group reports a fixed quantity.
 */
package app.gift;

import android.content.Context;

import app.pricing.QuantityProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DowryProductGroup implements QuantityProvider {

    @SerializedName("containerName")
    private String containerName = null;

    @SerializedName("containerProducts")
    private List<DowryProduct> containerProducts = null;

    @SerializedName("maxQuantity")
    private Integer maxQuantity = null;

    @SerializedName("minQuantity")
    private Integer minQuantity = null;

    @SerializedName("moduleId")
    private Integer moduleId = null;

    @SerializedName("packetMandatory")
    private Boolean packetMandatory = null;

    @SerializedName("quantityCondition")
    private Integer quantityCondition = null;

    /**
     * Mutable state that, unlike the parsed fields, is public. It takes part in equals and
     * hashCode, so flipping it changes both results.
     */
    public boolean expanded;


    /**
     * Returns true as soon as one product has a non-null selectedQuantity above zero. A null list,
     * an empty list, or quantities that are all null or zero give false.
     */
    public final boolean hasSelectedProduct() {
        Iterable iterable = this.containerProducts;
        Object obj = null;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Integer num = ((DowryProduct) next).selectedQuantity;
                if (num != null && num.intValue() > 0) {
                    obj = next;
                    break;
                }
            }
            obj = (DowryProduct) obj;
        }
        return obj != null;
    }

    /**
     * Picks one of three strings by how many products have a positive selectedQuantity. None, or a
     * null list, gives please_select. Exactly one gives some_selected filled with that product's
     * name. Two or more give some_selected_options filled with the count. Example: quantities 2, 0
     * and 1 leave two products selected, so the count argument is 2.
     */
    public final String describeSelection(Context context) {
        String string;
        String name;
        // Throws at once if context is null, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = this.containerProducts;
        ArrayList arrayList = null;
        if (iterable != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : iterable) {
                Integer num = ((DowryProduct) obj).selectedQuantity;
                // Null and zero quantities both count as unselected, the same rule
                // hasSelectedProduct uses.
                if (num != null && num.intValue() > 0) {
                    arrayList2.add(obj);
                }
            }
            arrayList = arrayList2;
        }
        if (arrayList == null || arrayList.isEmpty()) {
            string = context.getString(R.string.please_select);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge….please_select)\n        }");
        } else if (arrayList.size() == 1) {
            Object[] objArr = new Object[1];
            DowryProduct dowryProduct = (DowryProduct) CollectionsKt.firstOrNull(arrayList);
            // A single selection whose name is null still formats, with an empty string as the
            // argument.
            if (dowryProduct == null || (name = dowryProduct.getName()) == null) {
                name = "";
            }
            objArr[0] = name;
            string = context.getString(R.string.some_selected, objArr);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge…()?.name ?: \"\")\n        }");
        } else {
            string = context.getString(R.string.some_selected_options, Integer.valueOf(arrayList.size()));
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge… selected.size)\n        }");
        }
        return string;
    }

    @Override
    public final String toString() {
        // The text labels containerName as name and quantityCondition as maxProductSelect, so log
        // output does not match the JSON keys.
        return androidx.core.view.accessibility.a_2.c(androidx.core.util.a_2.d("DowryProductGroup(moduleId=")
                .append(this.moduleId).append(", name=").append(this.containerName).append(", packetMandatory=")
                .append(this.packetMandatory).append(", minQuantity=").append(this.minQuantity)
                .append(", maxQuantity=").append(this.maxQuantity).append(", maxProductSelect=")
                .append(this.quantityCondition).append(", products=").append(this.containerProducts)
                .append(", expanded="), this.expanded, ')');
    }

    @Override
    public final int getQuantity() {
        // Returns the constant 2 whatever the selection or bounds, so every QuantityProvider
        // caller sees 2 for every group.
        return 2;
    }

    /**
     * Nullable: a missing JSON key leaves this value and the min and max bounds below it null, and
     * callers must handle that case.
     */
    public final Integer getQuantityCondition() {
        return this.quantityCondition;
    }

    public final Integer getMaxQuantity() {
        return this.maxQuantity;
    }

    public final Integer getMinQuantity() {
        return this.minQuantity;
    }

    /**
     * Compares moduleId, the name, the mandatory flag, both bounds and quantityCondition. It then
     * compares the product list element by element through the List's own equals, and last the
     * expanded flag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DowryProductGroup)) {
            return false;
        }
        DowryProductGroup dowryProductGroup = (DowryProductGroup) obj;
        if (!Intrinsics.areEqual(this.moduleId, dowryProductGroup.moduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerName, dowryProductGroup.containerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packetMandatory, dowryProductGroup.packetMandatory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minQuantity, dowryProductGroup.minQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxQuantity, dowryProductGroup.maxQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantityCondition, dowryProductGroup.quantityCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerProducts, dowryProductGroup.containerProducts)) {
            return false;
        }
        return this.expanded == dowryProductGroup.expanded;
    }

    public final String getContainerName() {
        return this.containerName;
    }

    public final Boolean getPacketMandatory() {
        return this.packetMandatory;
    }

    public final List<DowryProduct> getContainerProducts() {
        return this.containerProducts;
    }

    /**
     * Covers the same eight values as equals. The expanded flag adds 1 or 0 as the last term, so
     * two groups that differ only in expanded hash one apart.
     */
    @Override
    public final int hashCode() {
        Integer num = this.moduleId;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.containerName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.packetMandatory;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Integer num2 = this.minQuantity;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.maxQuantity;
        int hashCode5 = (hashCode4 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.quantityCondition;
        int hashCode6 = (hashCode5 + (num4 != null ? num4.hashCode() : 0)) * 31;
        List list = this.containerProducts;
        int hashCode7 = (hashCode6 + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.expanded;
        int i2 = z ? 1 : 0;
        return hashCode7 + i2;
    }
}
