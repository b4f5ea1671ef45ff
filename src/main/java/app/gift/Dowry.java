/*
 * Describes a product package offer that Gson fills from a JSON object. It covers identity and
 * campaign fields, display texts and images, validity dates, prices in both numeric and string
 * form, the store ids it applies to, and a list of DowryProductGroup containers holding the
 * selectable products. Every field is a nullable boxed or reference type without an initializer,
 * so keys absent from the payload leave the field null, and callers of the getters must handle
 * null. equals, hashCode and toString each walk all 22 fields in declaration order, and only some
 * fields have getters.
 */
package app.gift;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Dowry {

    @SerializedName("packetId")
    private String packetId;

    /**
     * The JSON key is spelled campaingCode while the field is campaignCode; changing the
     * annotation string, not the field name, changes which key is read.
     */
    @SerializedName("campaingCode")
    private String campaignCode;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Printed by toString under the label manufacturer= rather than the field name.
     */
    @SerializedName("manufacturerId")
    private Integer manufacturerId;

    /**
     * startDate and endDate are kept as raw strings with no parsing here, so equals compares them
     * by exact text.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * A missing minProductSelect key yields null, not 0, through getMinProductSelect.
     */
    @SerializedName("minProductSelect")
    private Integer minProductSelect;

    /**
     * image, mobileImage and shoppingImage are three separate image strings; only image and
     * mobileImage have getters.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("mobileImage")
    private String mobileImage;

    @SerializedName("shoppingImage")
    private String shoppingImage;

    /**
     * Store ids are kept in payload order; List equality is order-sensitive, so the same ids in
     * another order make two offers unequal.
     */
    @SerializedName("stores")
    private List<Integer> stores;

    /**
     * discountType is a free-form string with no check against known values in this class.
     */
    @SerializedName("discountType")
    private String discountType;

    /**
     * price, firstPrice and percentDiscount are Doubles compared through Double.equals, where NaN
     * equals NaN but 0.0 and -0.0 differ.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("firstPrice")
    private Double firstPrice;

    @SerializedName("percentDiscount")
    private Double percentDiscount;

    /**
     * Groups of selectable products; toString prints this list under the label packetItems=.
     */
    @SerializedName("containers")
    private List<DowryProductGroup> containers;

    /**
     * Mapped from the JSON key isBundle; as a Boolean it has three states, and null stays distinct
     * from false for callers of getBundle.
     */
    @SerializedName("isBundle")
    private Boolean bundle;

    /**
     * bundleFixedPrice and totalPrice are strings, unlike the Double prices above, so no
     * arithmetic happens on them here.
     */
    @SerializedName("bundleFixedPrice")
    private String bundleFixedPrice;

    /**
     * equals and hashCode for this field come from promo.bundle.BundleSummary, so Dowry equality
     * depends on that class.
     */
    @SerializedName("bundleInfo")
    private promo.bundle.BundleSummary bundleInfo;

    /**
     * installmentCount has no getter; it is read only by equals, hashCode and toString.
     */
    @SerializedName("installmentCount")
    private Integer installmentCount;

    @SerializedName("totalPrice")
    private String totalPrice;

    /**
     * Builds a debug string in declaration order and embeds containers and bundleInfo through
     * their own toString, so its length grows with the package contents.
     */
    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Dowry(packetId=");
        builder.append(this.packetId);
        builder.append(", campaignCode=");
        builder.append(this.campaignCode);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", manufacturer=");
        builder.append(this.manufacturerId);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", minProductSelect=");
        builder.append(this.minProductSelect);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", mobileImage=");
        builder.append(this.mobileImage);
        builder.append(", shoppingImage=");
        builder.append(this.shoppingImage);
        builder.append(", stores=");
        builder.append(this.stores);
        builder.append(", discountType=");
        builder.append(this.discountType);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", firstPrice=");
        builder.append(this.firstPrice);
        builder.append(", percentDiscount=");
        builder.append(this.percentDiscount);
        builder.append(", packetItems=");
        builder.append(this.containers);
        builder.append(", bundle=");
        builder.append(this.bundle);
        builder.append(", bundleFixedPrice=");
        builder.append(this.bundleFixedPrice);
        builder.append(", bundleInfo=");
        builder.append(this.bundleInfo);
        builder.append(", installmentCount=");
        builder.append(this.installmentCount);
        builder.append(", totalPrice=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.totalPrice, ')');
    }

    public final Boolean getBundle() { return this.bundle; }

    public final String getBundleFixedPrice() { return this.bundleFixedPrice; }

    public final String getDescription() { return this.description; }

    public final String getDiscountType() { return this.discountType; }

    public final Double getFirstPrice() { return this.firstPrice; }

    /**
     * Returns false at the first differing field; Intrinsics.areEqual treats two nulls as equal
     * and otherwise calls equals on the left value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dowry)) {
            return false;
        }
        Dowry dowry = (Dowry) obj;
        if (!Intrinsics.areEqual(this.packetId, dowry.packetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaignCode, dowry.campaignCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dowry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dowry.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerId, dowry.manufacturerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, dowry.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, dowry.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minProductSelect, dowry.minProductSelect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, dowry.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileImage, dowry.mobileImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shoppingImage, dowry.shoppingImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stores, dowry.stores)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountType, dowry.discountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, dowry.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstPrice, dowry.firstPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentDiscount, dowry.percentDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containers, dowry.containers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, dowry.bundle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleFixedPrice, dowry.bundleFixedPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleInfo, dowry.bundleInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentCount, dowry.installmentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, dowry.totalPrice)) {
            return false;
        }
        return true;
    }

    public final String getImage() { return this.image; }

    public final Integer getMinProductSelect() { return this.minProductSelect; }

    public final String getMobileImage() { return this.mobileImage; }

    /**
     * Folds the same 22 fields as equals with multiplier 31, counting null as 0, so equal objects
     * hash alike as long as the field types do. int overflow wraps silently, which does no harm
     * for hashing. List fields contribute List.hashCode, which depends on element order, and an
     * object with every field null hashes to 0.
     */
    @Override
    public final int hashCode() {
        String packetId = this.packetId;
        int i = 0;
        int result = ((packetId == null ? 0 : packetId.hashCode()) * 31) + (this.campaignCode == null ? 0 : this.campaignCode.hashCode());
        String title = this.title;
        result = (result * 31) + (title == null ? 0 : title.hashCode());
        String description = this.description;
        result = (result * 31) + (description == null ? 0 : description.hashCode());
        Integer manufacturerId = this.manufacturerId;
        result = (result * 31) + (manufacturerId == null ? 0 : manufacturerId.hashCode());
        String startDate = this.startDate;
        result = (result * 31) + (startDate == null ? 0 : startDate.hashCode());
        String endDate = this.endDate;
        result = (result * 31) + (endDate == null ? 0 : endDate.hashCode());
        Integer minProductSelect = this.minProductSelect;
        result = (result * 31) + (minProductSelect == null ? 0 : minProductSelect.hashCode());
        String image = this.image;
        result = (result * 31) + (image == null ? 0 : image.hashCode());
        String mobileImage = this.mobileImage;
        result = (result * 31) + (mobileImage == null ? 0 : mobileImage.hashCode());
        String shoppingImage = this.shoppingImage;
        result = (result * 31) + (shoppingImage == null ? 0 : shoppingImage.hashCode());
        List<Integer> stores = this.stores;
        result = (result * 31) + (stores == null ? 0 : stores.hashCode());
        String discountType = this.discountType;
        result = (result * 31) + (discountType == null ? 0 : discountType.hashCode());
        Double price = this.price;
        result = (result * 31) + (price == null ? 0 : price.hashCode());
        Double firstPrice = this.firstPrice;
        result = (result * 31) + (firstPrice == null ? 0 : firstPrice.hashCode());
        Double percentDiscount = this.percentDiscount;
        result = (result * 31) + (percentDiscount == null ? 0 : percentDiscount.hashCode());
        List<DowryProductGroup> containers = this.containers;
        result = (result * 31) + (containers == null ? 0 : containers.hashCode());
        Boolean bundle = this.bundle;
        result = (result * 31) + (bundle == null ? 0 : bundle.hashCode());
        String bundleFixedPrice = this.bundleFixedPrice;
        result = (result * 31) + (bundleFixedPrice == null ? 0 : bundleFixedPrice.hashCode());
        promo.bundle.BundleSummary bundleInfo = this.bundleInfo;
        result = (result * 31) + (bundleInfo == null ? 0 : bundleInfo.hashCode());
        Integer installmentCount = this.installmentCount;
        result = (result * 31) + (installmentCount == null ? 0 : installmentCount.hashCode());
        String totalPrice = this.totalPrice;
        if (totalPrice != null) {
            i = totalPrice.hashCode();
        }
        return (result * 31) + i;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made through it alter later
     * equals and hashCode results.
     */
    public final List<DowryProductGroup> getContainers() { return this.containers; }

    public final Double getPercentDiscount() { return this.percentDiscount; }

    public final Double getPrice() { return this.price; }

    public final String getTitle() { return this.title; }

    public final String getTotalPrice() { return this.totalPrice; }
}
