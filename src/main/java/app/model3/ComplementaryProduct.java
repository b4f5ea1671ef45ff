/*
 * Product offered alongside another, holding an id, an image list, a price and a name from JSON,
 * plus a mutable selected flag. Its helpers turn these into display strings: the formatted price
 * wrapped in bold tags, the name as text, and the first image's URL. selected is part of equals
 * and hashCode, so toggling it changes both.
 */
package app.model3;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ComplementaryProduct {

    @SerializedName("product_id")
    private String productId;
    @SerializedName("images")
    private List<Image> images;
    @SerializedName("price")
    private Price price;
    @SerializedName("name")
    private String name;

    /**
     * Starts false. ComplementaryState sums the prices of only the products with this flag set.
     */
    public boolean selected;

    public final String getBoldPriceText() {
        String priceText;
        priceText = "<b>";
        Price price = this.price;
        // A null price, or a null formatted value, is appended as the text "null", giving
        // "<b>null</b>".
        priceText += price != null ? price.getFormattedValue() : null;
        priceText += "</b>";
        return priceText;
    }

    @Override
    public final String toString() {
        return "ComplemantaryProduct(productId=" + this.productId + ", images=" + this.images + ", price=" + this.price + ", name=" + this.name + ", selected=" + this.selected + ')';
    }

    public final String getName() {
        return this.name;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getNameText() {
        // String.valueOf turns a null name into the text "null" rather than returning null.
        return String.valueOf(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComplementaryProduct)) {
            return false;
        } else {
            ComplementaryProduct that = (ComplementaryProduct) other;
            if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.images, that.images)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name) && this.selected == that.selected;
            }
        }
    }


    /**
     * Returns null when the list is missing, when it is empty, or when its first element is null.
     * Otherwise it returns the first image's URL; later images are ignored.
     */
    public final String getFirstImageUrl() {
        String url = null;
        List<Image> images = this.images;
        Image image;
        if (images != null) {
            image = CollectionsKt.firstOrNull(images);
            if (image != null) { url = image.getUrl(); }

        } else {url = null;}
        return url;}

    @Override
    public final int hashCode() {
        int result = (this.productId == null ? 0 : this.productId.hashCode()) * 31
                + (this.images == null ? 0 : this.images.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = (result * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31;
        return result + (this.selected ? 1 : 0);
    }


}
