/*
 * Holds no fields. equals treats any two NewReviewRequest instances as equal, and toString always
 * returns the same fixed text naming name, text and rating.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;

public final class NewReviewRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewReviewRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "NewReviewRequest(name=null, text=null, rating=0)";
    }
}
