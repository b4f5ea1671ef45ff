/*
 * Link to another product, holding an id, color, image, URL, stock and selection flags, a type and
 * a text. All of them are final and filled from the JSON keys named by the Gson annotations.
 * Getters expose all but the URL and the stock flag, and equals and hashCode cover all eight
 * fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LinkedProduct {

    @SerializedName("product_id")
    private final String productId;

    @SerializedName("color")
    private final String color;

    @SerializedName("image")
    private final String image;
    @SerializedName("url")
    private final String url;
    @SerializedName("hasStock")
    private final boolean hasStock;
    @SerializedName("selected")
    private final boolean selected;
    @SerializedName("type")
    private final String type;

    @SerializedName("text")
    private final String text;

    /**
     * Null-checks productId, color, type and text, but calls hashCode on image and url directly,
     * so those two must stay non-null, as the empty-string defaults keep them. Each boolean adds 1
     * or 0.
     */
    @Override
    public final int hashCode() {
        int result = this.productId == null ? 0 : this.productId.hashCode();
        result = (((result * 31 + (this.color == null ? 0 : this.color.hashCode())) * 31
                + this.image.hashCode()) * 31 + this.url.hashCode()) * 31;
        result = (result + (this.hasStock ? 1 : 0)) * 31;
        result = (result + (this.selected ? 1 : 0)) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        return result + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LinkedProduct(productId=" + this.productId + ", color=" + this.color + ", image=" + this.image + ", url=" + this.url + ", hasStock=" + this.hasStock + ", selected=" + this.selected + ", type=" + this.type + ", text=" + this.text + ')';
    }

    public final String getColor() {
        return this.color;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getText() {
        return this.text;
    }


    public final String getType() {
        return type;
    }

    /**
     * Uses null-safe comparison for the strings and plain comparison for the two flags, in
     * declaration order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkedProduct)) {
            return false;
        } else {
            LinkedProduct that = (LinkedProduct) other;
            if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, that.color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (this.hasStock != that.hasStock) {
                return false;
            } else if (this.selected != that.selected) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, that.text);
            }
        }
    }

    /**
     * Only image and url get non-null defaults. The other strings start null and the flags false;
     * Gson keeps these values for keys absent from the JSON.
     */
    public LinkedProduct() {
        super();
        this.productId = null;
        this.color = null;
        this.image = "";
        this.url = "";
        this.hasStock = false;
        this.selected = false;
        this.type = null;
        this.text = null;
    }

}
