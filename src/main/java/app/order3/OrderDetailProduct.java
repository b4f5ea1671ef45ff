/*
 * Holds one product line of an order detail as Gson maps it from JSON: each annotated field is
 * filled from the key named in its @SerializedName, and any key absent from the payload keeps the
 * default set by the no-argument constructor. Two public mutable fields, selectedQuantity and
 * selected, carry selection state that other code can change after parsing. equals and hashCode
 * both cover every field, the selection fields included, so two instances are equal only when the
 * parsed payload and the current selection both match. toString labels each field in declaration
 * order.
 */
package app.order3;

import order.OrderStatus;

import app.order2.OrderAbility;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderDetailProduct {
    @SerializedName("image")
    private final String image;
    @SerializedName("order_status_id")
    private final String orderStatusId;
    @SerializedName("name")
    private final String name;
    @SerializedName("order_id")
    private final String orderId;
    @SerializedName("order_product_id")
    private final String orderProductId;
    @SerializedName("transaction_id")
    private final String transactionId;
    @SerializedName("aftersales_iframe_link")
    private final String afterSalesIframeLink;
    @SerializedName("after_sales_href")
    private final String afterSalesHref;
    @SerializedName("model")
    private final String model;
    @SerializedName("quantity")
    private final String quantity;
    /**
     * Declared as Object so any JSON shape is accepted here. Under Gson's default handling a
     * number arrives as a Double, an object as a map and an array as a list, so readers must check
     * the runtime type before using the value.
     */
    @SerializedName("package_quantity")
    private final Object packageQuantity;
    @SerializedName("total_price")
    private final String totalPrice;
    @SerializedName("total_discount")
    private final String totalDiscount;
    @SerializedName("total_promotion")
    private final String totalPromotion;
    /**
     * Primitive, so a missing key leaves 0.0 rather than null. equals and hashCode treat this
     * field and discountSalt by their double bit patterns, not by numeric ==.
     */
    @SerializedName("price_salt")
    private final double priceSalt;
    @SerializedName("discount_salt")
    private final double discountSalt;
    @SerializedName("date_update")
    private final String dateUpdate;
    @SerializedName("status")
    private final OrderStatus status;
    /**
     * invoice, shipping, delivery and returnInfo take the same untyped Object form as
     * packageQuantity. Each stays null when its key is missing.
     */
    @SerializedName("invoice")
    private final Object invoice;
    @SerializedName("shipping")
    private final Object shipping;
    @SerializedName("suply_notes")
    private final String suplyNotes;
    @SerializedName("suply_status")
    private final String suplyStatus;
    /**
     * Boxed, so the null kept for an absent key stays distinct from an explicit false.
     * brokenStatus uses the same form.
     */
    @SerializedName("service_review")
    private final Boolean serviceReview;
    /**
     * Unlike the boxed flags this one is primitive and falls back to false. Timeline maps the same
     * JSON key to a String.
     */
    @SerializedName("package_date")
    private final boolean packageDate;
    @SerializedName("delivery")
    private final Object delivery;
    @SerializedName("order_cancelable")
    private final OrderAbility orderCancelable;
    @SerializedName("order_returnable")
    private final OrderAbility orderReturnable;
    @SerializedName("return_info")
    private final Object returnInfo;
    @SerializedName("broken_status")
    private final Boolean brokenStatus;
    @SerializedName("product_id")
    private final String productId;
    public Integer selectedQuantity;
    public boolean selected;

    /**
     * Sets the values Gson leaves in place for keys missing from the JSON: empty strings for most
     * text fields, null for the optional and untyped ones, and 0.0 or false for the primitives.
     */
    public OrderDetailProduct() {
        // status and both ability objects get fresh instances because hashCode calls hashCode on
        // them with no null check. The two OrderAbility objects are separate instances rather than
        // one shared object.
        OrderStatus orderStatus = new OrderStatus();
        OrderAbility orderAbility = new OrderAbility();
        OrderAbility orderAbility2 = new OrderAbility();
        this.image = "";
        this.orderStatusId = "";
        this.name = "";
        this.orderId = "";
        this.orderProductId = "";
        this.transactionId = "";
        this.afterSalesIframeLink = null;
        this.afterSalesHref = "";
        this.model = "";
        this.quantity = "";
        this.packageQuantity = null;
        this.totalPrice = "";
        this.totalDiscount = "";
        this.totalPromotion = "";
        this.priceSalt = 0.0;
        this.discountSalt = 0.0;
        this.dateUpdate = "";
        this.status = orderStatus;
        this.invoice = null;
        this.shipping = null;
        this.suplyNotes = null;
        this.suplyStatus = "";
        this.serviceReview = null;
        this.packageDate = false;
        this.delivery = null;
        this.orderCancelable = orderAbility;
        this.orderReturnable = orderAbility2;
        this.returnInfo = null;
        this.brokenStatus = null;
        this.productId = null;
        this.selectedQuantity = null;
        this.selected = false;
    }

    /**
     * Folds every field into the result in declaration order with multiplier 31, covering the same
     * fields equals compares, so equal objects give equal hashes. Fields that may be null are
     * folded inline and count as 0 when null. The string fields that default to empty go through a
     * helper that receives the field, the running value and 31.
     */
    @Override
    public int hashCode() {
        int result = this.image.hashCode() * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.orderStatusId, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.name, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.orderId, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.orderProductId, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.transactionId, result, 31);
        result = (result + (this.afterSalesIframeLink == null ? 0 : this.afterSalesIframeLink.hashCode())) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.afterSalesHref, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.model, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.quantity, result, 31);
        result = (result + (this.packageQuantity == null ? 0 : this.packageQuantity.hashCode())) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.totalPrice, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.totalDiscount, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.totalPromotion, result, 31);
        // Each double is hashed the way Double.hashCode does it: the 64 bits from doubleToLongBits
        // are xored with their upper half and cut to an int. For 1.0 the bits are
        // 0x3FF0000000000000, giving 0x3FF00000, or 1072693248. For the default 0.0 the term is 0.
        long priceBits = Double.doubleToLongBits(this.priceSalt);
        long discountBits = Double.doubleToLongBits(this.discountSalt);
        // The two double terms are folded in one expression: price first, then discount. Each is
        // followed by a multiply by 31, the same as a single-field step.
        result = ((result + (int) (priceBits ^ (priceBits >>> 32))) * 31
                + (int) (discountBits ^ (discountBits >>> 32))) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.dateUpdate, result, 31);
        result = (this.status.hashCode() + result) * 31;
        result = (result + (this.invoice == null ? 0 : this.invoice.hashCode())) * 31;
        result = (result + (this.shipping == null ? 0 : this.shipping.hashCode())) * 31;
        result = (result + (this.suplyNotes == null ? 0 : this.suplyNotes.hashCode())) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.suplyStatus, result, 31);
        result = (result + (this.serviceReview == null ? 0 : this.serviceReview.hashCode())) * 31;
        // A primitive boolean contributes 1 for true and 0 for false before the usual multiply.
        result = (result + (this.packageDate ? 1 : 0)) * 31;
        result = (result + (this.delivery == null ? 0 : this.delivery.hashCode())) * 31;
        result = (this.orderCancelable.hashCode() + result) * 31;
        result = (this.orderReturnable.hashCode() + result) * 31;
        result = (result + (this.returnInfo == null ? 0 : this.returnInfo.hashCode())) * 31;
        result = (result + (this.brokenStatus == null ? 0 : this.brokenStatus.hashCode())) * 31;
        result = (result + (this.productId == null ? 0 : this.productId.hashCode())) * 31;
        // The selection fields come last, so toggling selected alone changes the final hash by
        // exactly 1.
        result = (result + (this.selectedQuantity == null ? 0 : this.selectedQuantity.hashCode())) * 31;
        return result + (this.selected ? 1 : 0);
    }

    /**
     * Starts from a builder seeded with the class name and the first label, then appends each
     * label and value in turn. StringBuilder.append writes null references as "null" and doubles
     * in Double.toString form, such as 0.0. The last value, selected, and the closing ')' are
     * passed to a helper whose result is returned.
     */
    @Override
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("OrderDetailProduct(image=");
        builder.append(this.image);
        builder.append(", orderStatusId=");
        builder.append(this.orderStatusId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", orderProductId=");
        builder.append(this.orderProductId);
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append(", afterSalesIframeLink=");
        builder.append(this.afterSalesIframeLink);
        builder.append(", afterSalesHref=");
        builder.append(this.afterSalesHref);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", packageQuantity=");
        builder.append(this.packageQuantity);
        builder.append(", totalPrice=");
        builder.append(this.totalPrice);
        builder.append(", totalDiscount=");
        builder.append(this.totalDiscount);
        builder.append(", totalPromotion=");
        builder.append(this.totalPromotion);
        builder.append(", priceSalt=");
        builder.append(this.priceSalt);
        builder.append(", discountSalt=");
        builder.append(this.discountSalt);
        builder.append(", dateUpdate=");
        builder.append(this.dateUpdate);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", invoice=");
        builder.append(this.invoice);
        builder.append(", shipping=");
        builder.append(this.shipping);
        builder.append(", suplyNotes=");
        builder.append(this.suplyNotes);
        builder.append(", suplyStatus=");
        builder.append(this.suplyStatus);
        builder.append(", serviceReview=");
        builder.append(this.serviceReview);
        builder.append(", packageDate=");
        builder.append(this.packageDate);
        builder.append(", delivery=");
        builder.append(this.delivery);
        builder.append(", orderCancelable=");
        builder.append(this.orderCancelable);
        builder.append(", orderReturnable=");
        builder.append(this.orderReturnable);
        builder.append(", returnInfo=");
        builder.append(this.returnInfo);
        builder.append(", brokenStatus=");
        builder.append(this.brokenStatus);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", selectedQuantity=");
        builder.append(this.selectedQuantity);
        builder.append(", selected=");
        return androidx.core.view.accessibility.a_2.c(builder, this.selected, ')');
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first value,
     * so a null on only one side gives false rather than an exception.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailProduct)) {
            return false;
        }
        OrderDetailProduct orderDetailProduct = (OrderDetailProduct) obj;
        if (!Intrinsics.areEqual(this.image, orderDetailProduct.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderStatusId, orderDetailProduct.orderStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderDetailProduct.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, orderDetailProduct.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderProductId, orderDetailProduct.orderProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, orderDetailProduct.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afterSalesIframeLink, orderDetailProduct.afterSalesIframeLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afterSalesHref, orderDetailProduct.afterSalesHref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, orderDetailProduct.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, orderDetailProduct.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageQuantity, orderDetailProduct.packageQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, orderDetailProduct.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalDiscount, orderDetailProduct.totalDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPromotion, orderDetailProduct.totalPromotion)) {
            return false;
        }
        // Boxing into Double makes the check use Double.equals, which compares bit patterns. Two
        // NaN values are therefore equal, while 0.0 and -0.0 differ, which matches the bit-based
        // hash above.
        if (!Intrinsics.areEqual(Double.valueOf(this.priceSalt), Double.valueOf(orderDetailProduct.priceSalt))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.discountSalt), Double.valueOf(orderDetailProduct.discountSalt))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateUpdate, orderDetailProduct.dateUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderDetailProduct.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoice, orderDetailProduct.invoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipping, orderDetailProduct.shipping)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suplyNotes, orderDetailProduct.suplyNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suplyStatus, orderDetailProduct.suplyStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceReview, orderDetailProduct.serviceReview)) {
            return false;
        }
        // Primitive booleans are compared directly with != and need no boxing.
        if (this.packageDate != orderDetailProduct.packageDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, orderDetailProduct.delivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCancelable, orderDetailProduct.orderCancelable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderReturnable, orderDetailProduct.orderReturnable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnInfo, orderDetailProduct.returnInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brokenStatus, orderDetailProduct.brokenStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, orderDetailProduct.productId)) {
            return false;
        }
        // The mutable selection fields are compared too. Two copies of the same product therefore
        // stop being equal as soon as only one of them is selected or given a different quantity.
        if (!Intrinsics.areEqual(this.selectedQuantity, orderDetailProduct.selectedQuantity)) {
            return false;
        }
        if (this.selected != orderDetailProduct.selected) {
            return false;
        }
        return true;
    }
}
