/*
 * Groups a package's timeline entries with its product lines, as Gson maps them from the timeline
 * and products keys. Both lists start as Kotlin's shared EmptyList instance, so an absent key
 * yields an empty list rather than null. equals and hashCode cover both lists, and toString prints
 * both.
 */
package app.order3;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Pack {
    @SerializedName("timeline")
    private final List<Timeline> timeline;
    @SerializedName("products")
    private final List<OrderDetailProduct> products;

    public Pack() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyList, "timeline");
        Intrinsics.checkNotNullParameter(emptyList, "products");
        this.timeline = emptyList;
        this.products = emptyList;
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Pack(timeline=");
        builder.append(this.timeline);
        builder.append(", products=");
        return androidx.core.graphics.a_2.g(builder, this.products, ')');
    }

    public final List<Timeline> getTimeline() {
        return this.timeline;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pack)) {
            return false;
        }
        Pack pack = (Pack) obj;
        if (!Intrinsics.areEqual(this.timeline, pack.timeline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, pack.products)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // timeline is weighted by 31 and products is added. With both lists at the EmptyList
        // default, whose hash is 1 like that of any empty List, the result is 1 * 31 + 1 = 32.
        return this.products.hashCode() + (this.timeline.hashCode() * 31);
    }
}
