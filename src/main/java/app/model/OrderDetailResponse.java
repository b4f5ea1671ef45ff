/*
 * Holds one order's detail as Gson reads it from JSON, each field bound by @SerializedName to its
 * key, with getters for a subset and value-based equals, hashCode and toString. No constructor is
 * declared, so any key absent from the JSON leaves its field at the Java default: null for
 * references, 0 for ints, false for booleans. Line items arrive as OrderEntry lists, discounts and
 * payment as the value classes beside this one, and orderData nests a second OrderDetailResponse
 * that equals, hashCode and toString each walk recursively. Getters return the stored objects
 * themselves, lists included, so callers share them.
 */
package app.model;

import app.order.OrderStatusColor;
import app.order3.Pack;
import java.util.List;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are neither final nor assigned by any method here, so their values come from the JSON
 * reader's reflection or stay at their defaults.
 */
public final class OrderDetailResponse {
    /**
     * The three applied lists and pickupOrderGroups are typed List<Object>, so their elements are
     * whatever generic objects the JSON reader builds, and equals compares them through those
     * objects' own equals.
     */
    @SerializedName("appliedOrderPromotions")
    private List<Object> appliedOrderPromotions;
    @SerializedName("appliedProductPromotions")
    private List<Object> appliedProductPromotions;
    @SerializedName("appliedVouchers")
    private List<Object> appliedVouchers;
    @SerializedName("code")
    private String code;
    @SerializedName("consignments")
    private List<Consignment> consignments;
    @SerializedName("created")
    private String created;
    @SerializedName("deliveryAddress")
    private DeliveryAddress deliveryAddress;
    @SerializedName("deliveryCost")
    private DeliveryCost deliveryCost;
    /**
     * As a primitive, a missing deliveryItemsQuantity reads as 0, the same as an explicit zero;
     * pickupItemsQuantity and totalItems behave alike.
     */
    @SerializedName("deliveryItemsQuantity")
    private int deliveryItemsQuantity;
    @SerializedName("deliveryMode")
    private DeliveryMode deliveryMode;
    @SerializedName("deliveryStatus")
    private String deliveryStatus;
    @SerializedName("entries")
    private List<OrderEntry> entries;
    /**
     * guestCustomer, cancellable and returnable are primitives, so an absent key and an explicit
     * false look the same.
     */
    @SerializedName("guestCustomer")
    private boolean guestCustomer;
    @SerializedName("orderDiscounts")
    private OrderDiscounts orderDiscounts;
    @SerializedName("pickupItemsQuantity")
    private int pickupItemsQuantity;
    @SerializedName("pickupOrderGroups")
    private List<Object> pickupOrderGroups;
    @SerializedName("plannedShipmentDate")
    private String plannedShipmentDate;
    @SerializedName("plannedShipmentDateText")
    private String plannedShipmentDateText;
    @SerializedName("productDiscounts")
    private ProductDiscounts productDiscounts;
    @SerializedName("status")
    private String status;
    @SerializedName("statusDisplay")
    private String statusDisplay;
    @SerializedName("statusMessage")
    private String statusMessage;
    @SerializedName("subTotal")
    private SubTotal subTotal;
    @SerializedName("totalDiscounts")
    private TotalDiscounts totalDiscounts;
    @SerializedName("totalItems")
    private int totalItems;
    /**
     * TotalPrice is the same imported type that OrderEntry uses for its own totalPrice field.
     */
    @SerializedName("totalPrice")
    private TotalPrice totalPrice;
    @SerializedName("totalPriceWithTax")
    private TotalPriceWithTax totalPriceWithTax;
    @SerializedName("totalTax")
    private TotalTax totalTax;
    @SerializedName("user")
    private User user;

    @SerializedName("formattedCreatedDate")
    private String formattedCreatedDate;
    @SerializedName("paymentInfo")
    private PaymentInfo paymentInfo;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("cancellable")
    private boolean cancellable;
    @SerializedName("returnable")
    private boolean returnable;
    @SerializedName("packs")
    private List<Pack> packs;
    @SerializedName("statusColor")
    private String statusColor;
    /**
     * The JSON keys switch to snake_case for statusId and shippingMethodImage while the Java names
     * stay camelCase; the binding lives in the annotation string, so renaming the field leaves the
     * JSON mapping intact but editing the string breaks it.
     */
    @SerializedName("status_id")
    private String statusId;
    @SerializedName("shipping_method_image")
    private String shippingMethodImage;
    /**
     * The boxed Boolean keeps three states: null when isCargoTrackable is missing, otherwise true
     * or false. getCargoTrackable returns the box as is, so a caller that tests it as a plain
     * boolean gets a NullPointerException on null.
     */
    @SerializedName("isCargoTrackable")
    private Boolean cargoTrackable;
    @SerializedName("unconsignedEntries")
    private List<OrderEntry> unconsignedEntries;
    @SerializedName("orderStatusColor")
    private OrderStatusColor orderStatusColor;
    /**
     * orderData has this class's own type, so a response can wrap another full order under the
     * orderData key; it stays null when the key is absent, and the null checks in hashCode guard
     * only that case at this level.
     */
    @SerializedName("orderData")
    private OrderDetailResponse orderData;
    public final String getCode() {
        return code;
    }

    public final List<Consignment> getConsignments() {
        return consignments;
    }

    public final DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public final DeliveryCost getDeliveryCost() {
        return deliveryCost;
    }

    public final String getFormattedCreatedDate() {
        return formattedCreatedDate;
    }

    public final OrderDetailResponse getOrderData() {
        return orderData;
    }

    public final OrderStatusColor getOrderStatusColor() {
        return orderStatusColor;
    }

    public final List<Pack> getPacks() {
        return packs;
    }

    /**
     * Falls back to a dash when the JSON had no paymentType, so this getter never returns null;
     * the field itself still holds null, and that is what equals, hashCode and toString see.
     */
    public final String getPaymentType() {
        String str = this.paymentType;
        return str == null ? "–" : str;
    }

    public final String getPlannedShipmentDateText() {
        return plannedShipmentDateText;
    }

    public final String getShippingMethodImage() {
        return shippingMethodImage;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final SubTotal getSubTotal() {
        return subTotal;
    }

    public final TotalDiscounts getTotalDiscounts() {
        return totalDiscounts;
    }

    public final TotalPrice getTotalPrice() {
        return totalPrice;
    }

    public final List<OrderEntry> getUnconsignedEntries() {
        return unconsignedEntries;
    }

    public final Boolean getCargoTrackable() {
        return cargoTrackable;
    }

    /**
     * Checks every declared field in declaration order and returns false at the first mismatch;
     * the instanceof test also rejects null and any other class.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderDetailResponse)) {
            return false;
        } else {
            OrderDetailResponse that = (OrderDetailResponse)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the first
            // value's equals, so null fields never throw here, unlike in hashCode.
            if (!Intrinsics.areEqual(this.appliedOrderPromotions, that.appliedOrderPromotions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appliedProductPromotions, that.appliedProductPromotions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appliedVouchers, that.appliedVouchers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consignments, that.consignments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.created, that.created)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryAddress, that.deliveryAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryCost, that.deliveryCost)) {
                return false;
            } else if (this.deliveryItemsQuantity != that.deliveryItemsQuantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryMode, that.deliveryMode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryStatus, that.deliveryStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entries, that.entries)) {
                return false;
            } else if (this.guestCustomer != that.guestCustomer) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderDiscounts, that.orderDiscounts)) {
                return false;
            } else if (this.pickupItemsQuantity != that.pickupItemsQuantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.pickupOrderGroups, that.pickupOrderGroups)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plannedShipmentDate, that.plannedShipmentDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plannedShipmentDateText, that.plannedShipmentDateText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productDiscounts, that.productDiscounts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusDisplay, that.statusDisplay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusMessage, that.statusMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subTotal, that.subTotal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalDiscounts, that.totalDiscounts)) {
                return false;
            } else if (this.totalItems != that.totalItems) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalPrice, that.totalPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalPriceWithTax, that.totalPriceWithTax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalTax, that.totalTax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, that.user)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedCreatedDate, that.formattedCreatedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentInfo, that.paymentInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentType, that.paymentType)) {
                return false;
            } else if (this.cancellable != that.cancellable) {
                return false;
            } else if (this.returnable != that.returnable) {
                return false;
            } else if (!Intrinsics.areEqual(this.packs, that.packs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusColor, that.statusColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusId, that.statusId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingMethodImage, that.shippingMethodImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cargoTrackable, that.cargoTrackable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unconsignedEntries, that.unconsignedEntries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderStatusColor, that.orderStatusColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderData, that.orderData)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds every field into a 31-based polynomial in the same order equals checks them, so equal
     * objects hash alike. Most reference fields are hashed with a direct hashCode call, which
     * throws a NullPointerException when that field is null; only paymentType,
     * shippingMethodImage, cargoTrackable, orderStatusColor and orderData are guarded, adding 0
     * for null. Intermediate products overflow and wrap as ordinary int arithmetic.
     */
    @Override
    public final int hashCode() {
        // Seeds with the first two fields at once; for two empty lists, whose hashCode is 1 by the
        // List contract, this gives 1*31+1 = 32.
        int result = this.appliedOrderPromotions.hashCode() * 31 + this.appliedProductPromotions.hashCode();
        result = result * 31
                + this.appliedVouchers.hashCode();
        result = result * 31
                + this.code.hashCode();
        result = result * 31
                + this.consignments.hashCode();
        result = result * 31
                + this.created.hashCode();
        result = result * 31
                + this.deliveryAddress.hashCode();
        // Two steps merged: deliveryCost is added, the total is multiplied by 31 again, then the
        // raw deliveryItemsQuantity is added as its own term, so a quantity of 3 contributes
        // exactly 3.
        result = (result * 31
                + this.deliveryCost.hashCode()) * 31
                + this.deliveryItemsQuantity;
        result = result * 31
                + this.deliveryMode.hashCode();
        result = result * 31
                + this.deliveryStatus.hashCode();
        result = result * 31
                + this.entries.hashCode();
        // Primitive booleans contribute 1 for true and 0 for false, not the 1231 and 1237 a boxed
        // Boolean would give.
        result = result * 31 + (this.guestCustomer ? 1 : 0);
        result = result * 31
                + this.orderDiscounts.hashCode();
        result = (result * 31 + this.pickupItemsQuantity) * 31
                + this.pickupOrderGroups.hashCode();
        result = result * 31
                + this.plannedShipmentDate.hashCode();
        result = result * 31
                + this.plannedShipmentDateText.hashCode();
        result = result * 31
                + this.productDiscounts.hashCode();
        result = result * 31
                + this.status.hashCode();
        result = result * 31
                + this.statusDisplay.hashCode();
        result = result * 31
                + this.statusMessage.hashCode();
        result = result * 31
                + this.subTotal.hashCode();
        result = (result * 31 + this.totalDiscounts.hashCode()) * 31
                + this.totalItems;
        result = result * 31
                + this.totalPrice.hashCode();
        result = result * 31
                + this.totalPriceWithTax.hashCode();
        result = result * 31
                + this.totalTax.hashCode();
        result = result * 31
                + this.user.hashCode();
        result = result * 31
                + this.formattedCreatedDate.hashCode();
        result = result * 31
                + this.paymentInfo.hashCode();
        String paymentType = this.paymentType;
        result = (result * 31
                + (paymentType == null ? 0 : paymentType.hashCode())) * 31 + (this.cancellable ? 1 : 0);
        result = (result * 31 + (this.returnable ? 1 : 0)) * 31
                + this.packs.hashCode();
        result = result * 31
                + this.statusColor.hashCode();
        result = result * 31
                + this.statusId.hashCode();
        String shippingMethodImage = this.shippingMethodImage;
        // The trailing multiplication by 31 prepares the sum for cargoTrackable, which the next
        // statement adds; keep that factor and that addition together if the steps are reordered.
        result = (result * 31 + (shippingMethodImage == null ? 0 : shippingMethodImage.hashCode())) * 31;
        Boolean cargoTrackable = this.cargoTrackable;
        // A boxed Boolean hashes to 1231 for true and 1237 for false, and null adds 0, so all
        // three states stay apart.
        result = result + (cargoTrackable == null ? 0 : cargoTrackable.hashCode());
        result = result * 31
                + this.unconsignedEntries.hashCode();
        OrderStatusColor orderStatusColor = this.orderStatusColor;
        result = result * 31
                + (orderStatusColor == null ? 0 : orderStatusColor.hashCode());
        OrderDetailResponse orderData = this.orderData;
        // The last term recurses into the nested order's hashCode, which throws if that nested
        // object has null in any unguarded field.
        return result * 31 + (orderData == null ? 0 : orderData.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the raw paymentType field, so a missing value shows as null rather than the dash
        // getPaymentType gives, and labels cargoTrackable with its JSON key isCargoTrackable.
        return "OrderDetailResponse(appliedOrderPromotions=" + this.appliedOrderPromotions + ", appliedProductPromotions=" + this.appliedProductPromotions + ", appliedVouchers=" + this.appliedVouchers + ", code=" + this.code + ", consignments=" + this.consignments + ", created=" + this.created + ", deliveryAddress=" + this.deliveryAddress + ", deliveryCost=" + this.deliveryCost + ", deliveryItemsQuantity=" + this.deliveryItemsQuantity + ", deliveryMode=" + this.deliveryMode + ", deliveryStatus=" + this.deliveryStatus + ", entries=" + this.entries + ", guestCustomer=" + this.guestCustomer + ", orderDiscounts=" + this.orderDiscounts + ", pickupItemsQuantity=" + this.pickupItemsQuantity + ", pickupOrderGroups=" + this.pickupOrderGroups + ", plannedShipmentDate=" + this.plannedShipmentDate + ", plannedShipmentDateText=" + this.plannedShipmentDateText + ", productDiscounts=" + this.productDiscounts + ", status=" + this.status + ", statusDisplay=" + this.statusDisplay + ", statusMessage=" + this.statusMessage + ", subTotal=" + this.subTotal + ", totalDiscounts=" + this.totalDiscounts + ", totalItems=" + this.totalItems + ", totalPrice=" + this.totalPrice + ", totalPriceWithTax=" + this.totalPriceWithTax + ", totalTax=" + this.totalTax + ", user=" + this.user + ", formattedCreatedDate=" + this.formattedCreatedDate + ", paymentInfo=" + this.paymentInfo + ", paymentType=" + this.paymentType + ", cancellable=" + this.cancellable + ", returnable=" + this.returnable + ", packs=" + this.packs + ", statusColor=" + this.statusColor + ", statusId=" + this.statusId + ", shippingMethodImage=" + this.shippingMethodImage + ", isCargoTrackable=" + this.cargoTrackable + ", unconsignedEntries=" + this.unconsignedEntries + ", orderStatusColor=" + this.orderStatusColor + ", orderData=" + this.orderData + ')';
    }
}
