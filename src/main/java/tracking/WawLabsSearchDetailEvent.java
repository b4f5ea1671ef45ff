/*
 * Gson-mapped payload for a product viewed through search, carrying the product id, the "ga"
 * value, the user id and the search keyword. The constructor sets url to an empty string and
 * device_os to "android". Of the six fields, only uid and url are not final. Equality compares all
 * six in declaration order, and hashing follows the same order.
 */
package tracking;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final /* data */ class WawLabsSearchDetailEvent {
    @SerializedName(value = "product_id")
    private final java.lang.String productId;
    @SerializedName(value = "ga")
    private final java.lang.String ga;
    @SerializedName(value = "uid")
    private java.lang.String uid;
    @SerializedName(value = "waw_keyword")
    private final java.lang.String wawKeyword;
    @SerializedName(value = "url")
    private java.lang.String url;
    @SerializedName(value = "device_os")
    private final java.lang.String deviceOs;
    
    public WawLabsSearchDetailEvent(java.lang.String productID, java.lang.String ga, java.lang.String uid,
            java.lang.String wawKeyword) {
        super();
        this.productId = productID;
        this.ga = ga;
        this.uid = uid;
        this.wawKeyword = wawKeyword;
        this.url = "";
        this.deviceOs = "android";
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // The labels productID and device_os follow the constructor parameter and the JSON key,
        // not the field names productId and deviceOs.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("WawLabsSearchDetailEvent(productID=")
                .append(productId).append(", ga=").append(ga).append(", uid=").append(uid).append(", wawKeyword=")
                .append(wawKeyword).append(", url=").append(url).append(", device_os="), deviceOs, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WawLabsSearchDetailEvent)) {
            return false;
        }
        WawLabsSearchDetailEvent that = (WawLabsSearchDetailEvent) o;
        if (!Intrinsics.areEqual(productId, that.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ga, that.ga)) {
            return false;
        }
        if (!Intrinsics.areEqual(uid, that.uid)) {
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
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // productId, ga, uid, wawKeyword and url each contribute 0 when null. deviceOs needs no
        // null check because the only constructor sets it to "android".
        int result = (productId == null ? 0 : productId.hashCode()) * 31;
        result = (result + (ga == null ? 0 : ga.hashCode())) * 31;
        result = (result + (uid == null ? 0 : uid.hashCode())) * 31;
        result = (result + (wawKeyword == null ? 0 : wawKeyword.hashCode())) * 31;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        // The hash of deviceOs is added after the last multiply, so it carries weight 1, while the
        // hash of productId ends up multiplied by 31 to the fifth power.
        return deviceOs.hashCode() + result;
    }
}
