/*
 * Bundles a page of reviews, a separate list of reviews from other countries, and the Pagination
 * for that page, each with a getter. A default instance has both lists pointing at the same shared
 * empty list and holds a fresh Pagination. The equals, hashCode and toString methods use the three
 * fields in declaration order.
 */
package product;

import java.util.List;

import kotlin.collections.EmptyList;

import app.catalog.Pagination;

import review.Review;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductReviews {
    @SerializedName("reviews")
    private final List<Review> reviews;

    @SerializedName("otherCountryReviews")
    private final List<Review> otherCountryReviews;

    @SerializedName("pagination")
    private final Pagination pagination;

    public ProductReviews() {
        EmptyList list = EmptyList.INSTANCE;
        Pagination pagination = new Pagination(0, 0, null, 0, 0, 31, null);
        Intrinsics.checkNotNullParameter(list, "reviews");
        Intrinsics.checkNotNullParameter(list, "otherCountryReviews");
        this.reviews = list;
        // This copies the reference assigned just above, so by default both getters return the
        // same EmptyList instance. That list is empty and read-only, so sharing it cannot carry a
        // change from one list into the other.
        this.otherCountryReviews = this.reviews;
        this.pagination = pagination;
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with the reviews' hash times 31, takes in otherCountryReviews
        // through a helper call, and adds pagination's hash last. All three fields are
        // dereferenced, so none may be null here.
        return this.pagination.hashCode()
                + androidx.constraintlayout.core.motion.utils.a_2.b(this.otherCountryReviews, this.reviews.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ProductReviews(reviews=");
        builder.append(this.reviews);
        builder.append(", otherCountryReviews=");
        builder.append(this.otherCountryReviews);
        builder.append(", pagination=");
        builder.append(this.pagination);
        builder.append(')');
        return builder.toString();
    }

    public final List<Review> getOtherCountryReviews() {
        return this.otherCountryReviews;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final List<Review> getReviews() {
        return this.reviews;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductReviews)) {
            return false;
        }
        ProductReviews productReviews = (ProductReviews) other;
        // Lists compare element by element through Review's equals, so both the order and the
        // contents must match.
        if (!Intrinsics.areEqual(this.reviews, productReviews.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherCountryReviews, productReviews.otherCountryReviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagination, productReviews.pagination)) {
            return false;
        }
        return true;
    }
}
