/*
 * Wraps an AddToCartEvent together with a user id, so Gson writes them side by side as an "event"
 * object and a "uid" string. Equality and hashing rely on the nested event's own equals and
 * hashCode. Two wrappers are therefore equal only when their events match field by field and their
 * uids are equal.
 */
package tracking;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final /* data */ class WawLabsAddToCartEvent {
    @SerializedName(value = "event")
    private final tracking.AddToCartEvent event;
    @SerializedName(value = "uid")
    private final java.lang.String uid;
    
    public WawLabsAddToCartEvent(tracking.AddToCartEvent event, java.lang.String uid) {
        super();
        this.event = event;
        this.uid = uid;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("WawLabsAddToCartEvent(event=")
                .append(event).append(", uid="), uid, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WawLabsAddToCartEvent)) {
            return false;
        }
        WawLabsAddToCartEvent that = (WawLabsAddToCartEvent) o;
        if (!Intrinsics.areEqual(event, that.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(uid, that.uid)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Either field may be null and then contributes 0; with both null the result is 0*31+0 =
        // 0.
        int result = (event == null ? 0 : event.hashCode()) * 31;
        return result + (uid != null ? uid.hashCode() : 0);
    }
}
