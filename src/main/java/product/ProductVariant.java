/*
 * Describes one selectable variant of a product: a code, a url, a list of images, a color and an
 * optional out-of-stock flag. VariantList holds these both as its options and as the selected
 * entry, so its equality and hash build on the ones here. The image list is the only non-final
 * field, and its getter returns the list itself.
 */
package product;

import java.util.ArrayList;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductVariant {
    @SerializedName("code")
    private final String code;

    @SerializedName("url")
    private final String url;

    /**
     * The image list is returned by getImages without a copy. Changing it through that getter
     * changes this variant's equals and hashCode, so do not mutate a variant that sits in a
     * hash-based collection.
     */
    @SerializedName("image")
    private ArrayList<Image> images;

    @SerializedName("color")
    private final String color;

    /**
     * The flag is a boxed Boolean that stays null when no value is given, and equals and hashCode
     * keep that null apart from false.
     */
    @SerializedName("outOfStock")
    private final Boolean outOfStock;

    /**
     * Gson calls this constructor, so absent keys keep empty strings, an empty mutable image list
     * and a null stock flag.
     */
    public ProductVariant() {
        ArrayList<Image> arrayList = new ArrayList<>();
        this.code = "";
        this.url = "";
        this.images = arrayList;
        this.color = "";
        this.outOfStock = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ProductVariant(code=");
        builder.append(this.code);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", image=");
        builder.append(this.images);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", outOfStock=");
        builder.append(this.outOfStock);
        builder.append(')');
        return builder.toString();
    }

    public final String getCode() {
        return this.code;
    }

    public final String getColor() {
        return this.color;
    }

    public final ArrayList<Image> getImages() {
        return this.images;
    }

    public final Boolean getOutOfStock() {
        return this.outOfStock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductVariant)) {
            return false;
        }
        ProductVariant productVariant = (ProductVariant) other;
        if (!Intrinsics.areEqual(this.code, productVariant.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, productVariant.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, productVariant.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, productVariant.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outOfStock, productVariant.outOfStock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String codeValue = this.code;
        int outOfStockHash = 0;
        // The strings are null-checked, but images is dereferenced directly, so it must not be
        // null when hashing.
        int afterCode = (codeValue == null ? 0 : codeValue.hashCode()) * 31;
        String urlValue = this.url;
        int afterImages = (this.images.hashCode() + ((afterCode + (urlValue == null ? 0 : urlValue.hashCode())) * 31)) * 31;
        String colorValue = this.color;
        int afterColor = (afterImages + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        Boolean outOfStockValue = this.outOfStock;
        // A Boolean hashes to 1231 for true and 1237 for false. A default variant with outOfStock
        // true hashes to 961 + 1231 = 2192, where the 961 is the empty image list's hash of 1
        // multiplied by 31 twice.
        if (outOfStockValue != null) {
            outOfStockHash = outOfStockValue.hashCode();
        }
        return afterColor + outOfStockHash;
    }
}
