/*
 * Gson-serialized request body for posting a review: alias, comment, headline and an int rating,
 * held in final fields set once by the constructor, with value-based equals, hashCode and
 * toString.
 */
package app.review;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddReviewRequest {
    @SerializedName("alias")
    private final String alias;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("headline")
    private final String headline;
    @SerializedName("rating")
    private final int rating;

    /**
     * Stores rating as passed, with no range check.
     */
    public AddReviewRequest(String alias, String comment, String headline, int rating) {
        this.alias = alias;
        this.comment = comment;
        this.headline = headline;
        this.rating = rating;
    }

    /**
     * Calls hashCode directly on each string, so it expects all three non-null. Example: alias
     * "a", comment "b", headline "c" and rating 5 give ((97*31+98)*31+99)*31+5 = 2986979.
     */
    public final int hashCode() {
        int c = ((this.alias.hashCode() * 31 + this.comment.hashCode()) * 31 + this.headline.hashCode()) * 31 + this.rating;
        return c;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AddReviewRequest(alias=");
        sb.append(this.alias);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddReviewRequest)) {
            return false;
        }
        AddReviewRequest addReviewRequest = (AddReviewRequest) obj;
        if (!Intrinsics.areEqual(this.alias, addReviewRequest.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, addReviewRequest.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, addReviewRequest.headline)) {
            return false;
        }
        // rating is compared as a primitive only after the three strings pass the null-tolerant
        // checks.
        return this.rating == addReviewRequest.rating;
    }
}
