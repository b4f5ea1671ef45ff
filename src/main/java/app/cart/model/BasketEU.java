/*
 * Models one cart as received from the server and turns it into display rows. Fields map to the
 * JSON keys named by @SerializedName. All fields but code, guid and content are final, and only
 * code and guid have setters. getSummaryRows reads the price fields (subTotalPriceWithoutDiscount
 * or subTotal, deliveryCost, totalDiscounts, totalPrice) and builds a list of BasketTotal rows
 * whose labels are picked by language code. equals, hashCode and toString work over seventeen
 * fields and leave content out.
 */
package app.cart.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.gift.BasketTotal;
import app.model.DeliveryCost;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

public final class BasketEU {
    @SerializedName("appliedOrderPromotions")
    private final List<Object> appliedOrderPromotions;
    @SerializedName("appliedVouchers")
    private final List<AppliedVoucher> appliedVouchers;
    @SerializedName("billingAddress")
    private final AddressEU billingAddress;
    @SerializedName("code")
    private String code;
    @SerializedName("deliveryAddress")
    private final AddressEU deliveryAddress;
    @SerializedName("deliveryCost")
    private final DeliveryCost deliveryCost;
    @SerializedName("deliveryMode")
    private final DeliveryMode deliveryMode;
    @SerializedName("entries")
    private final List<EntryEU> entries;
    @SerializedName("guid")
    private String guid;
    @SerializedName("restrictedProductsExist")
    private final Boolean restrictedProductsExist;
    @SerializedName("store")
    private final String store;
    @SerializedName("subTotal")
    private final BasePrice subTotal;
    @SerializedName("subTotalPriceWithoutDiscount")
    private final BasePrice subTotalPriceWithoutDiscount;
    @SerializedName("totalDiscounts")
    private final BasePrice totalDiscounts;
    @SerializedName("totalItems")
    private final Integer totalItems;
    @SerializedName("totalPrice")
    private final BasePrice totalPrice;
    @SerializedName("totalPriceWithTax")
    private final BasePrice totalPriceWithTax;
    /**
     * content is not final and is not assigned by the constructor. It is left out of toString,
     * equals and hashCode, so two baskets that differ only in content compare equal.
     */
    @SerializedName("content")
    private String content;

    public BasketEU() {
        // 0x1FFFF includes both 4 and 0x100 (0x1FFFF & 4 = 4, 0x1FFFF & 0x100 = 0x100). The
        // no-argument form therefore leaves code and guid null like every other field.
        this(null, null, 0x1FFFF);
    }

    // Bit 4 of the mask resets code to null, bit 0x100 resets guid to null.
    public BasketEU(String code, String guid, int defaultsMask) {
        // A code passed together with mask bit 4 is dropped. For example, new BasketEU("C1", "G1",
        // 4) keeps code null but guid "G1", since 4 & 0x100 is 0.
        String codeValue = (defaultsMask & 4) != 0 ? null : code;
        String guidValue = (defaultsMask & 0x100) != 0 ? null : guid;
        // Every other field starts null here, so callers of the getters below must expect null
        // from any of them on a constructed basket.
        this.appliedOrderPromotions = null;
        this.appliedVouchers = null;
        this.code = codeValue;
        this.deliveryAddress = null;
        this.billingAddress = null;
        this.deliveryCost = null;
        this.deliveryMode = null;
        this.entries = null;
        this.guid = guidValue;
        this.store = null;
        this.subTotal = null;
        this.subTotalPriceWithoutDiscount = null;
        this.totalDiscounts = null;
        this.totalItems = null;
        this.totalPrice = null;
        this.totalPriceWithTax = null;
        this.restrictedProductsExist = null;
    }

    public final List<AppliedVoucher> getAppliedVouchers() {
        return this.appliedVouchers;
    }

    public final AddressEU getBillingAddress() {
        return this.billingAddress;
    }

    public final String getCode() {
        return this.code;
    }

    public final AddressEU getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final DeliveryCost getDeliveryCost() {
        return this.deliveryCost;
    }

    public final DeliveryMode getDeliveryMode() {
        return this.deliveryMode;
    }

    public final List<EntryEU> getEntries() {
        // Returns the basket's own list reference, not a copy.
        return this.entries;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final Boolean getRestrictedProductsExist() {
        return this.restrictedProductsExist;
    }

    /**
     * Builds three or four summary rows in a fixed order: subtotal, delivery, optional discount,
     * total. langsCode must be non-null, since toLowerCase is called on it directly.
     */
    public final List<BasketTotal> getSummaryRows(String langsCode) {
        List<String> labels;
        // Lowercasing with Locale.ROOT lets "EN" or "De" match their cases whatever the device's
        // default locale is.
        String lowerCode = langsCode.toLowerCase(Locale.ROOT);
        // Unknown languages fall back to French labels.
        switch(lowerCode) {
            case "de": {
                labels = CollectionsKt.listOf(new String[]{"Zwischensumme", "Liefergebühr", "Rabatt", "Gesamtsumme"});
                break;
            }
            case "en": {
                labels = CollectionsKt.listOf(new String[]{"Subtotal", "Delivery Cost", "Discount", "Total"});
                break;
            }
            case "tr": {
                labels = CollectionsKt.listOf(new String[]{"Ara Toplam", "Kargo Ücreti", "İndirim", "Toplam"});
                break;
            }
            default: {
                labels = CollectionsKt.listOf(new String[]{"Sous-total", "Frais de livraison", "Remise", "Total"});
                break;
            }
        }

        // Each row is a BasketTotal of type tag, label and formatted amount. The labels list is
        // read at indexes 0 to 3 in row order, so every language list must keep four entries in
        // that order.
        ArrayList<BasketTotal> arrayList0 = new ArrayList<>();
        // Falls back from subTotalPriceWithoutDiscount to subTotal and then to an empty string. A
        // price object that is present but has a null formattedValue also triggers the fallback.
        String subTotalText = this.subTotalPriceWithoutDiscount == null ? null : this.subTotalPriceWithoutDiscount.getFormattedValue();
        if(subTotalText == null) {
            subTotalText = this.subTotal == null ? null : this.subTotal.getFormattedValue();
            if(subTotalText == null) {
                subTotalText = "";
            }
        }
        arrayList0.add(new BasketTotal("", labels.get(0), subTotalText));

        // The delivery row is always added, with empty text when deliveryCost or its formatted
        // value is null.
        String deliveryText = this.deliveryCost == null ? null : this.deliveryCost.getFormattedValue();
        arrayList0.add(new BasketTotal("", labels.get(1), (deliveryText == null ? "" : deliveryText)));

        // The discount row appears only for a positive numeric value, with null counted as 0.0. A
        // missing, 0.0 or negative totalDiscounts gives three rows, while a value of 5.0 gives
        // four rows, the third tagged "discount".
        Double discountValue = this.totalDiscounts == null ? null : this.totalDiscounts.getValue();
        if((discountValue == null ? 0.0 : discountValue) > 0.0) {
            String discountText = this.totalDiscounts == null ? null : this.totalDiscounts.getFormattedValue();
            arrayList0.add(new BasketTotal("discount", labels.get(2), (discountText == null ? "" : discountText)));
        }

        // The total row uses totalPrice, not totalPriceWithTax, and is always the last row.
        String totalText = this.totalPrice == null ? null : this.totalPrice.getFormattedValue();
        arrayList0.add(new BasketTotal("", labels.get(3), (totalText == null ? "" : totalText)));
        return arrayList0;
    }

    public final String getContent() {
        return this.content;
    }

    public final BasePrice getSubTotal() {
        return this.subTotal;
    }

    public final Integer getTotalItems() {
        return this.totalItems;
    }

    public final BasePrice getTotalPrice() {
        return this.totalPrice;
    }

    public final BasePrice getTotalPriceWithTax() {
        return this.totalPriceWithTax;
    }

    @Override
    public final String toString() {
        // Prints every field except content, nesting each member's own toString.
        return "BasketEU(appliedOrderPromotions=" + this.appliedOrderPromotions + ", appliedVouchers=" + this.appliedVouchers + ", code=" + this.code + ", deliveryAddress=" + this.deliveryAddress + ", billingAddress=" + this.billingAddress + ", deliveryCost=" + this.deliveryCost + ", deliveryMode=" + this.deliveryMode + ", entries=" + this.entries + ", guid=" + this.guid + ", store=" + this.store + ", subTotal=" + this.subTotal + ", subTotalPriceWithoutDiscount=" + this.subTotalPriceWithoutDiscount + ", totalDiscounts=" + this.totalDiscounts + ", totalItems=" + this.totalItems + ", totalPrice=" + this.totalPrice + ", totalPriceWithTax=" + this.totalPriceWithTax + ", restrictedProductsExist=" + this.restrictedProductsExist + ')';
    }

    /**
     * code and guid are the only settable fields. Changing either changes equals and hashCode, so
     * a basket held in a hashed collection must not be updated in place.
     */
    public final void setCode(String code) {
        this.code = code;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public final int hashCode() {
        // The seventeen fields fold in with multiplier 31, in the same order that equals checks
        // them, and each null adds 0. int overflow wraps silently, which is harmless for hashing.
        int v0 = this.appliedOrderPromotions == null ? 0 : this.appliedOrderPromotions.hashCode();
        int v2 = this.appliedVouchers == null ? 0 : this.appliedVouchers.hashCode();
        int v3 = this.code == null ? 0 : this.code.hashCode();
        int v4 = this.deliveryAddress == null ? 0 : this.deliveryAddress.hashCode();
        int v5 = this.billingAddress == null ? 0 : this.billingAddress.hashCode();
        int v6 = this.deliveryCost == null ? 0 : this.deliveryCost.hashCode();
        int v7 = this.deliveryMode == null ? 0 : this.deliveryMode.hashCode();
        int v8 = this.entries == null ? 0 : this.entries.hashCode();
        int v9 = this.guid == null ? 0 : this.guid.hashCode();
        int v10 = this.store == null ? 0 : this.store.hashCode();
        int v11 = this.subTotal == null ? 0 : this.subTotal.hashCode();
        int v12 = this.subTotalPriceWithoutDiscount == null ? 0 : this.subTotalPriceWithoutDiscount.hashCode();
        int v13 = this.totalDiscounts == null ? 0 : this.totalDiscounts.hashCode();
        int v14 = this.totalItems == null ? 0 : this.totalItems.hashCode();
        int v15 = this.totalPrice == null ? 0 : this.totalPrice.hashCode();
        int v16 = this.totalPriceWithTax == null ? 0 : this.totalPriceWithTax.hashCode();
        int v1 = this.restrictedProductsExist == null ? 0 : this.restrictedProductsExist.hashCode();
        return (((((((((((((((v0 * 0x1F + v2) * 0x1F + v3) * 0x1F + v4) * 0x1F + v5) * 0x1F + v6) * 0x1F + v7) * 0x1F + v8) * 0x1F + v9) * 0x1F + v10) * 0x1F + v11) * 0x1F + v12) * 0x1F + v13) * 0x1F + v14) * 0x1F + v15) * 0x1F + v16) * 0x1F + v1;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise each of the seventeen fields is compared
        // null-safely in turn, and the first mismatch returns false. Nested lists and objects are
        // compared through their own equals.
        if(this != other) {
            if(!(other instanceof BasketEU)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.appliedOrderPromotions, ((BasketEU)other).appliedOrderPromotions)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.appliedVouchers, ((BasketEU)other).appliedVouchers)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.code, ((BasketEU)other).code)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.deliveryAddress, ((BasketEU)other).deliveryAddress)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.billingAddress, ((BasketEU)other).billingAddress)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.deliveryCost, ((BasketEU)other).deliveryCost)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.deliveryMode, ((BasketEU)other).deliveryMode)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.entries, ((BasketEU)other).entries)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.guid, ((BasketEU)other).guid)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.store, ((BasketEU)other).store)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.subTotal, ((BasketEU)other).subTotal)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.subTotalPriceWithoutDiscount, ((BasketEU)other).subTotalPriceWithoutDiscount)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.totalDiscounts, ((BasketEU)other).totalDiscounts)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.totalItems, ((BasketEU)other).totalItems)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.totalPrice, ((BasketEU)other).totalPrice)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.totalPriceWithTax, ((BasketEU)other).totalPriceWithTax)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.restrictedProductsExist, ((BasketEU)other).restrictedProductsExist)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
