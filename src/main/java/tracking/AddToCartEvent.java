/*
 * Gson-mapped payload for an add-to-cart tracking event; each SerializedName gives the JSON key
 * for its field. Callers supply only the product id, the "ga" value and the keyword. The
 * constructor sets url to an empty string, device_os to "android" and type to "addtocart".
 * Equality and hashing take in all six fields, and the caller-supplied ones may be null.
 */
package tracking;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final /* data */ class AddToCartEvent {
    @SerializedName(value = "product_id")
    private final java.lang.String productId;
    @SerializedName(value = "ga")
    private final java.lang.String ga;
    @SerializedName(value = "waw_keyword")
    private final java.lang.String wawKeyword;
    @SerializedName(value = "url")
    private java.lang.String url;
    @SerializedName(value = "device_os")
    private final java.lang.String deviceOs;
    @SerializedName(value = "type")
    private final java.lang.String type;
    
    public AddToCartEvent(java.lang.String productID, java.lang.String ga, java.lang.String wawKeyword) {
        super();
        this.productId = productID;
        this.ga = ga;
        this.wawKeyword = wawKeyword;
        this.url = "";
        this.deviceOs = "android";
        this.type = "addtocart";
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // A null productId, ga, wawKeyword or type contributes 0. The hash of type is added last,
        // with no further multiply by 31.
        int result = (productId == null ? 0 : productId.hashCode()) * 31;
        result = (result + (ga == null ? 0 : ga.hashCode())) * 31;
        result = (result + (wawKeyword == null ? 0 : wawKeyword.hashCode())) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(url, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(deviceOs, result, 31);
        return result + (type != null ? type.hashCode() : 0);
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // The labels productID and device_os follow the constructor parameter and the JSON key,
        // not the field names productId and deviceOs.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("AddToCartEvent(productID=")
                .append(productId).append(", ga=").append(ga).append(", wawKeyword=").append(wawKeyword)
                .append(", url=").append(url).append(", device_os=").append(deviceOs).append(", type="), type, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddToCartEvent)) {
            return false;
        }
        AddToCartEvent that = (AddToCartEvent) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(productId, that.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ga, that.ga)) {
            return false;
        }
        if (!Intrinsics.areEqual(wawKeyword, that.wawKeyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceOs, that.deviceOs)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        return true;
    }
}
