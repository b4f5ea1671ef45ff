/*
 * Represents one selectable product inside a package offer. Gson fills the annotated fields from
 * the product payload, while selectedQuantity, parent and discountType are public unannotated
 * fields open to direct assignment. getProductImageUrl picks a display image from images, and
 * getStockLevel derives a stock count from the first variant option, matching a country qualifier
 * chosen by the global config.AppConfig.site value. The class also acts as a QuantityProvider, and
 * equals, hashCode and toString cover every field, including the parent link.
 */
package app.gift;

import java.util.ArrayList;
import java.util.List;

import app.pricing.QuantityProvider;
import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import net.galviza.client.karacaeu.data.model.uimodel.product.Stock;
import net.galviza.client.karacaeu.data.modeleu.productdetail.VariantOption;
import net.galviza.client.karacaeu.data.modeleu.productdetail.VariantOptionQualifier;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DowryProduct implements QuantityProvider {

    /**
     * Read from the JSON key code; toString prints it under productId=.
     */
    @SerializedName("code")
    private String productCode;

    /**
     * quantity comes from the payload and is separate from both selectedQuantity and getQuantity;
     * the three can hold different values.
     */
    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("name")
    private String name;

    @SerializedName("breadcrumbPath")
    private String breadcrumbPath;

    @SerializedName("breadcrumbCategory")
    private String breadcrumbCategory;

    @SerializedName("variantOptions")
    private List<VariantOption> variantOptions;

    @SerializedName("manufacturer")
    private String manufacturer;

    /**
     * toString labels this Boolean priceStatus= and prints url as href=, so log labels differ from
     * field names.
     */
    @SerializedName("purchasable")
    private Boolean purchasable;

    @SerializedName("price")
    private Price price;

    /**
     * priceLast is a plain Double kept alongside the structured Price object, and both enter
     * equality.
     */
    @SerializedName("priceLast")
    private Double priceLast;

    @SerializedName("images")
    private List<Image> images;

    @SerializedName("url")
    private String url;

    @SerializedName("discount")
    private Boolean discount;

    /**
     * selectedQuantity, parent and discountType are public, mutable and part of equals and
     * hashCode, so assigning them after the object is placed in a HashSet or used as a HashMap key
     * changes its hash and makes it unfindable there.
     */
    public Integer selectedQuantity;

    /**
     * Link to a DowryProductGroup; equals and hashCode call that group's own methods through it.
     */
    public DowryProductGroup parent;

    public String discountType;

    /** URL of the first image in the "product" format, or null if there is none. */
    public final String getProductImageUrl() {
        // Filters into a new list first, then takes index 0 with getOrNull, which yields null on
        // an empty list instead of throwing. images must be non-null here, since the loop
        // dereferences it directly.
        List<Image> productImages = new ArrayList<>();
        for (Image candidate : this.images) {
            if (Intrinsics.areEqual(candidate.getFormat(), "product")) {
                productImages.add(candidate);
            }
        }
        Image image = CollectionsKt.getOrNull(productImages, 0);
        return image != null ? image.getUrl() : null;
    }

    /**
     * Folds all 16 fields in the same order as equals, with multiplier 31 and null as 0; images is
     * folded in by androidx.constraintlayout.core.motion.utils.a_2.b rather than inline, and the
     * last steps fold in parent and discountType.
     */
    @Override
    public final int hashCode() {
        String productCode = this.productCode;
        int i = 0;
        int result = ((productCode == null ? 0 : productCode.hashCode()) * 31) + (this.quantity == null ? 0 : this.quantity.hashCode());
        String name = this.name;
        result = (result * 31) + (name == null ? 0 : name.hashCode());
        String breadcrumbPath = this.breadcrumbPath;
        result = (result * 31) + (breadcrumbPath == null ? 0 : breadcrumbPath.hashCode());
        String breadcrumbCategory = this.breadcrumbCategory;
        result = (result * 31) + (breadcrumbCategory == null ? 0 : breadcrumbCategory.hashCode());
        List<VariantOption> variantOptions = this.variantOptions;
        result = (result * 31) + (variantOptions == null ? 0 : variantOptions.hashCode());
        String manufacturer = this.manufacturer;
        result = (result * 31) + (manufacturer == null ? 0 : manufacturer.hashCode());
        Boolean purchasable = this.purchasable;
        result = (result * 31) + (purchasable == null ? 0 : purchasable.hashCode());
        Price price = this.price;
        result = (result * 31) + (price == null ? 0 : price.hashCode());
        Double priceLast = this.priceLast;
        result = (result * 31) + (priceLast == null ? 0 : priceLast.hashCode());
        result = androidx.constraintlayout.core.motion.utils.a_2.b(this.images, result * 31, 31);
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        Boolean discount = this.discount;
        result = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        Integer selectedQuantity = this.selectedQuantity;
        result = (result + (selectedQuantity == null ? 0 : selectedQuantity.hashCode())) * 31;
        DowryProductGroup parent = this.parent;
        if (parent != null) {
            i = parent.hashCode();
        }
        // A null discountType hashes as 0, matching how equals treats null. The
        // parent's own hash is mixed in as well.
        return (this.discountType == null ? 0 : this.discountType.hashCode()) + ((result + i) * 31);
    }

    /**
     * Stock level of the first variant option; 0 when the option has no qualifiers,
     * is out of stock or has no stock level.
     */
    public final int getStockLevel() {
        // The site value picks the qualifier: "fra-site" maps to "fra", "eng-site" to "gbr", and
        // any other site, including null, to "deu". The site is read on every call, so a site
        // change affects later calls without rebuilding the product.
        String site = config.AppConfig.site;
        // Qualifier value matching the current site
        String country = Intrinsics.areEqual(site, "fra-site") ? "fra" : Intrinsics.areEqual(site, "eng-site") ? "gbr" : "deu";
        List<VariantOption> options = this.variantOptions;
        String stockStatus = null;
        VariantOption firstOption;
        Iterable<VariantOptionQualifier> qualifiers;
        ArrayList<VariantOptionQualifier> matchingQualifiers;
        // Requires a non-null list, a non-null first element and a non-null qualifier list; if any
        // is missing, matchingQualifiers becomes null and the method returns 0.
        if (options != null && (firstOption = CollectionsKt.firstOrNull(options)) != null
                && (qualifiers = firstOption.getVariantOptionQualifiers()) != null) {
            matchingQualifiers = new ArrayList<>();
            for (VariantOptionQualifier qualifier : qualifiers) {
                if (Intrinsics.areEqual(qualifier.getValue(), country)) {
                    matchingQualifiers.add(qualifier);
                }
            }
        } else {
            matchingQualifiers = null;
        }
        int stockLevel = 0;
        boolean available;
        // Only null is tested here, not emptiness, so when qualifiers exist but none equals the
        // site value, the method still goes on to read stock.
        if (matchingQualifiers != null) {
            List<VariantOption> currentOptions = this.variantOptions;
            if (currentOptions != null) {
                // get(0) cannot fail on an empty list here, because reaching this branch required
                // firstOrNull to have found a first element.
                VariantOption option = currentOptions.get(0);
                if (option != null) {
                    Stock stock = option.getStock();
                    if (stock != null) {
                        stockStatus = stock.getStockLevelStatus();
                    }
                }
            }
            // A missing stock object or status leaves stockStatus null, which is not outOfStock,
            // so the product counts as available.
            available = !Intrinsics.areEqual(stockStatus, "outOfStock");
        } else {
            available = false;
        }
        // Example: with site eng-site, a first option that has qualifiers, status inStock and
        // stock level 5, the method returns 5; status outOfStock returns 0; a null level returns
        // 0.
        if (available) {
            List<VariantOption> currentOptions = this.variantOptions;
            if (currentOptions != null) {
                VariantOption option = CollectionsKt.firstOrNull(currentOptions);
                if (option != null) {
                    Stock stock = option.getStock();
                    if (stock != null) {
                        Integer level = stock.getStockLevel();
                        if (level != null) {
                            stockLevel = level;
                        }
                    }
                }
            }
        }
        return stockLevel;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("DowryProduct(productId=");
        builder.append(this.productCode);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", breadcrumbPath=");
        builder.append(this.breadcrumbPath);
        builder.append(", breadcrumbCategory=");
        builder.append(this.breadcrumbCategory);
        builder.append(", variantOptions=");
        builder.append(this.variantOptions);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", priceStatus=");
        builder.append(this.purchasable);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", priceLast=");
        builder.append(this.priceLast);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", href=");
        builder.append(this.url);
        builder.append(", discount=");
        builder.append(this.discount);
        builder.append(", selectedQuantity=");
        builder.append(this.selectedQuantity);
        builder.append(", parent=");
        builder.append(this.parent);
        builder.append(", discountType=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.discountType, ')');
    }

    @Override
    public final int getQuantity() {
        return 3;
    }

    public final String getBreadcrumbCategory() {
        return this.breadcrumbCategory;
    }

    public final String getBreadcrumbPath() {
        return this.breadcrumbPath;
    }

    public final Boolean getDiscount() {
        return this.discount;
    }

    /**
     * Short-circuits on the first differing field, comparing the 16 fields in the same order that
     * hashCode folds them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DowryProduct) {
            DowryProduct dowryProduct = (DowryProduct) obj;
            if (Intrinsics.areEqual(this.productCode, dowryProduct.productCode) && Intrinsics.areEqual(this.quantity, dowryProduct.quantity) && Intrinsics.areEqual(this.name, dowryProduct.name) && Intrinsics.areEqual(this.breadcrumbPath, dowryProduct.breadcrumbPath) && Intrinsics.areEqual(this.breadcrumbCategory, dowryProduct.breadcrumbCategory) && Intrinsics.areEqual(this.variantOptions, dowryProduct.variantOptions) && Intrinsics.areEqual(this.manufacturer, dowryProduct.manufacturer) && Intrinsics.areEqual(this.purchasable, dowryProduct.purchasable) && Intrinsics.areEqual(this.price, dowryProduct.price) && Intrinsics.areEqual(this.priceLast, dowryProduct.priceLast) && Intrinsics.areEqual(this.images, dowryProduct.images) && Intrinsics.areEqual(this.url, dowryProduct.url) && Intrinsics.areEqual(this.discount, dowryProduct.discount) && Intrinsics.areEqual(this.selectedQuantity, dowryProduct.selectedQuantity) && Intrinsics.areEqual(this.parent, dowryProduct.parent) && Intrinsics.areEqual(this.discountType, dowryProduct.discountType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public final List<Image> getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final Double getPriceLast() {
        return this.priceLast;
    }

    public final String getProductCode() {
        return this.productCode;
    }
}
