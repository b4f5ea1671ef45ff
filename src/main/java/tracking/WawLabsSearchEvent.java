/*
 * Gson-mapped payload for a search entry, holding the entered search text, the "ga" value and the
 * user id. The constructor starts url as an empty string and sets device_os to "android". Equality
 * checks all five fields, and the hash folds them in the same order.
 */
package tracking;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final /* data */ class WawLabsSearchEvent {
    @SerializedName(value = "enter_search")
    private final java.lang.String enterSearch;
    @SerializedName(value = "ga")
    private final java.lang.String ga;
    /**
     * uid and url are not final, unlike the other three fields.
     */
    @SerializedName(value = "uid")
    private java.lang.String uid;
    @SerializedName(value = "url")
    private java.lang.String url;
    @SerializedName(value = "device_os")
    private final java.lang.String deviceOs;
    
    public WawLabsSearchEvent(java.lang.String enterSearch, java.lang.String ga, java.lang.String uid) {
        super();
        this.enterSearch = enterSearch;
        this.ga = ga;
        this.uid = uid;
        this.url = "";
        this.deviceOs = "android";
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // enterSearch, ga and uid each add 0 when null, each followed by a multiply by 31.
        // deviceOs is hashed without a null check because the constructor always sets it.
        int result = (enterSearch == null ? 0 : enterSearch.hashCode()) * 31;
        result = (result + (ga == null ? 0 : ga.hashCode())) * 31;
        result = (result + (uid != null ? uid.hashCode() : 0)) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(url, result, 31);
        return deviceOs.hashCode() + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("WawLabsSearchEvent(enterSearch=")
                .append(enterSearch).append(", ga=").append(ga).append(", uid=").append(uid).append(", url=")
                .append(url).append(", device_os="), deviceOs, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WawLabsSearchEvent)) {
            return false;
        }
        WawLabsSearchEvent that = (WawLabsSearchEvent) o;
        // Checks start with the search text and stop at the first field that differs.
        if (!Intrinsics.areEqual(enterSearch, that.enterSearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(ga, that.ga)) {
            return false;
        }
        if (!Intrinsics.areEqual(uid, that.uid)) {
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
}
