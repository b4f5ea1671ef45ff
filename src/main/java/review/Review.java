/*
 * Holds one product review as read from JSON, each field bound to a key by Gson's @SerializedName
 * (reviewId to "id", dateAdded to "date_added"). No constructor or setter here assigns the fields,
 * and only alias, comment, date and rating have getters. equals, hashCode and toString cover all
 * thirteen fields in declaration order.
 */
package review;

import product.Principal;

import app.model2.Language;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Review {

    @SerializedName("author")
    private String author;

    @SerializedName("text")
    private String text;

    /**
     * rating is a primitive double, so when the JSON has no "rating" key it stays 0.0 instead of
     * null.
     */
    @SerializedName("rating")
    private double rating;

    @SerializedName("date_added")
    private String dateAdded;

    @SerializedName("alias")
    private String alias;

    @SerializedName("comment")
    private String comment;

    @SerializedName("date")
    private String date;

    @SerializedName("headline")
    private String headline;

    @SerializedName("id")
    private String reviewId;

    @SerializedName("principal")
    private Principal principal;

    @SerializedName("otherCountryReview")
    private Boolean otherCountryReview;

    @SerializedName("importedCommentDate")
    private String importedCommentDate;

    @SerializedName("language")
    private Language language;

    @Override
    public final int hashCode() {
        // author, text and dateAdded are dereferenced without a null check, so hashCode throws
        // NullPointerException if any of them is null; every other field adds 0 when null.
        int result = author.hashCode() * 31;
        result = (result + text.hashCode()) * 31;
        // Hashes the double as Double.hashCode does, by XOR of the high and low 32 bits of its bit
        // pattern. Example: 1.0 has bits 0x3FF0000000000000, and the XOR cast to int is 0x3FF00000
        // = 1072693248, while 0.0 contributes 0.
        long ratingBits = Double.doubleToLongBits(rating);
        result = (result + (int) (ratingBits ^ ratingBits >>> 32)) * 31;
        result = (result + dateAdded.hashCode()) * 31;
        result = (result + (alias == null ? 0 : alias.hashCode())) * 31;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = (result + (headline == null ? 0 : headline.hashCode())) * 31;
        result = (result + (reviewId == null ? 0 : reviewId.hashCode())) * 31;
        result = (result + (principal == null ? 0 : principal.hashCode())) * 31;
        result = (result + (otherCountryReview == null ? 0 : otherCountryReview.hashCode())) * 31;
        result = (result + (importedCommentDate == null ? 0 : importedCommentDate.hashCode())) * 31;
        return result + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final String toString() {
        // reviewId is printed under the label id, the same name as its JSON key.
        return new StringBuilder("Review(author=").append(author).append(", text=").append(text).append(", rating=")
                .append(rating).append(", dateAdded=").append(dateAdded).append(", alias=").append(alias)
                .append(", comment=").append(comment).append(", date=").append(date).append(", headline=")
                .append(headline).append(", id=").append(reviewId).append(", principal=").append(principal)
                .append(", otherCountryReview=").append(otherCountryReview).append(", importedCommentDate=")
                .append(importedCommentDate).append(", language=").append(language).append(')').toString();
    }

    public final String getAlias() {
        return alias;
    }

    public final String getComment() {
        return comment;
    }

    public final String getDate() {
        return date;
    }

    public final double getRating() {
        return rating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Review)) {
            return false;
        }
        Review other = (Review) o;
        // Unlike hashCode, equals accepts null author, text and dateAdded, because areEqual
        // handles nulls.
        if (!Intrinsics.areEqual(author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        // rating is boxed and compared with Double.equals, which compares bit patterns: NaN equals
        // NaN and 0.0 differs from -0.0, matching the bit-based hash.
        if (!Intrinsics.areEqual((Object) rating, (Object) other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateAdded, other.dateAdded)) {
            return false;
        }
        if (!Intrinsics.areEqual(alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, other.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(headline, other.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(reviewId, other.reviewId)) {
            return false;
        }
        if (!Intrinsics.areEqual(principal, other.principal)) {
            return false;
        }
        if (!Intrinsics.areEqual(otherCountryReview, other.otherCountryReview)) {
            return false;
        }
        if (!Intrinsics.areEqual(importedCommentDate, other.importedCommentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(language, other.language)) {
            return false;
        }
        return true;
    }
}
