/*
 * Groups a product's variant options with the currently selected variant and a variant type
 * string. Equality and hashing pass to ProductVariant for both the option list and the selection,
 * so they inherit its rules. The constructor starts with an empty mutable option list, no
 * selection and no type.
 */
package product;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VariantList {
    @SerializedName("options")
    private ArrayList<ProductVariant> options;

    /**
     * No code here ties this to options, so nothing checks that the selected variant is one of
     * them.
     */
    @SerializedName("selected")
    private ProductVariant selected;

    @SerializedName("variantType")
    private String variantType;

    /**
     * Gson calls this constructor, so a missing options key leaves an empty list rather than null,
     * which hashCode needs.
     */
    public VariantList() {
        ArrayList<ProductVariant> arrayList = new ArrayList<>();
        this.options = arrayList;
        this.selected = null;
        this.variantType = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("VariantList(options=");
        builder.append(this.options);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", variantType=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.variantType, ')');
    }

    /**
     * This returns the live list, so changes made through it alter this object's equals and
     * hashCode.
     */
    public final ArrayList<ProductVariant> getOptions() {
        return this.options;
    }

    public final ProductVariant getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VariantList)) {
            return false;
        }
        VariantList variantList = (VariantList) other;
        if (!Intrinsics.areEqual(this.options, variantList.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, variantList.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantType, variantList.variantType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The options list must be non-null here. With the defaults the result is 1 * 31 * 31 =
        // 961, because an empty list hashes to 1 and the null selection and type add 0.
        int afterOptions = this.options.hashCode() * 31;
        ProductVariant productVariant = this.selected;
        int variantTypeHash = 0;
        int afterSelected = (afterOptions + (productVariant == null ? 0 : productVariant.hashCode())) * 31;
        String variantTypeValue = this.variantType;
        if (variantTypeValue != null) {
            variantTypeHash = variantTypeValue.hashCode();
        }
        return afterSelected + variantTypeHash;
    }
}
