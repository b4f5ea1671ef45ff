/*
 * Holds one recommended product read from a JSON object. The constructor pulls currency, image,
 * code, prices, title, brand, badges, rating and review count out of the object, and turns each
 * badge entry into a RecommendedProductBadge. The Gson names on the fields match the keys the
 * constructor reads. formatRating and hasValidRating derive display text and a check from the
 * rating fields. equals, hashCode and toString cover every field, including the mutable
 * alreadyAdded flag.
 */
package app.gift;

import com.seltanor.json.JSONArray;
import com.seltanor.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RecommendedProduct {

    @SerializedName("cur")
    private final String currency;
    @SerializedName("img")
    private final String imageUrl;

    @SerializedName("code")
    private final String productId;

    @SerializedName("price")
    private final Double price;

    @SerializedName("dprice")
    private final Double discountPrice;

    @SerializedName("title")
    private final String name;
    @SerializedName("brand")
    private final String brand;

    /**
     * Built in the constructor as a new list. It is empty, not null, when getJSONArray yields null
     * or an empty array.
     */
    @SerializedName("badges")
    private final List<RecommendedProductBadge> badges;
    @SerializedName("rating")
    private final Double rating;
    @SerializedName("comment")
    private final Integer numberOfReviews;

    /**
     * Starts false and any caller can set it. Because equals and hashCode include it, changing it
     * changes both results.
     */
    public boolean alreadyAdded;

    /**
     * Reads every value into a local, builds the badge list, then assigns all final fields in one
     * block at the end. alreadyAdded is always reset to false, whatever the JSON holds.
     */
    public RecommendedProduct(JSONObject obj) {
        super();
        String currency = obj.getString("cur");
        String imageUrl = obj.getString("img");
        String productId = obj.getString("code");
        Double valueOf = obj.getDouble("price");
        Double discountPrice = obj.getDouble("dprice");
        String name = obj.getString("title");
        String brand = obj.getString("brand");

        // Collect the badge objects for the indices 0 until the array length
        JSONArray jsonArray = obj.getJSONArray("badges");
        // A null array gives the range 0 until 0, which is empty, so the loop below never
        // dereferences it. With three entries the range is 0, 1, 2.
        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, jsonArray != null ? jsonArray.length() : 0);
        ArrayList<JSONObject> destination = new ArrayList<>();
        Iterator iterator = ((Iterable) indices).iterator();
        while (iterator.hasNext()) {
            int item = ((kotlin.collections.IntIterator) iterator).nextInt();
            JSONObject jsonObject = jsonArray != null ? jsonArray.getJSONObject(item) : null;
            // Entries for which getJSONObject yields null are skipped, so the badge list can be
            // shorter than the array.
            if (jsonObject != null) {
                destination.add(jsonObject);
            }
        }
        ArrayList<JSONObject> iterable = destination;
        // For a collection, collectionSizeOrDefault returns its own size, so the capacity matches
        // the number of collected badge objects. The 10 is only the fallback for iterables that
        // are not collections.
        ArrayList<RecommendedProductBadge> destination2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<JSONObject> iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            JSONObject badgeObj = iterator2.next();
            // Each badge takes its integer "type" key and its string "name" key.
            RecommendedProductBadge badge = new RecommendedProductBadge(badgeObj.getInt("type"), badgeObj.getString("name"));
            destination2.add(badge);
        }


        // The rating is read as a double, so a fractional value such as 4.5 is kept as it is.
        Double valueOf2 = obj.getDouble("rating");
        Integer valueOf3 = obj.getInt("comment");

        this.currency = currency;
        this.imageUrl = imageUrl;
        this.productId = productId;
        this.price = valueOf;

        this.discountPrice = discountPrice;
        this.name = name;
        this.brand = brand;
        this.badges = destination2;
        this.rating = valueOf2;
        this.numberOfReviews = valueOf3;
        this.alreadyAdded = false;
    }

    /**
     * Builds text like "4.5 (120)": the rating with one decimal, then the review count in
     * parentheses. A null rating prints as 0.0 and a null count as 0, so a product with neither
     * gives "0.0 (0)".
     */
    public final String formatRating() {
        Object[] anyarray = new Object[1];
        Double rating = this.rating;
        anyarray[0] = rating != null ? rating.doubleValue() : 0.0;

        // Arrays.copyOf just passes the one-element array as the varargs. String.format uses the
        // default locale, so the separator may be a comma, and a rating of 3.96 prints as 4.0.
        String text = String.format("%.1f", Arrays.copyOf(anyarray, 1));

        text += " (";

        Integer numberOfReviews = this.numberOfReviews;
        text += numberOfReviews != null ? numberOfReviews.intValue() : 0;
        text += ')';

        return text;
    }

    @Override
    public final String toString() {
        return "" + "RecommendedProduct(currency=" + this.currency + ", imageUrl=" + this.imageUrl + ", productId=" + this.productId
                +  ", price=" + this.price + ", discountPrice=" + this.discountPrice
                + ", name=" + this.name + ", brand=" + this.brand + ", badges=" + this.badges
                + ", rating=" + this.rating + ", numberOfReviews=" + this.numberOfReviews
                + ", alreadyAdded=" + this.alreadyAdded + ')';
    }

    public final List<RecommendedProductBadge> getBadges() {
        return this.badges;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Double getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * False for a missing rating and for a rating of exactly 0.0. Any other value, such as 3.5,
     * counts as valid.
     */
    public final boolean hasValidRating() {
        Double rating = this.rating;
        return rating != null && !Intrinsics.areEqual(rating, 0.0);
    }

    /**
     * Compares all eleven fields with null-safe equality. The badge lists compare element by
     * element through RecommendedProductBadge.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendedProduct)) {
            return false;
        } else {
            RecommendedProduct that = (RecommendedProduct) other;
            if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.discountPrice, that.discountPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, that.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.badges, that.badges)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rating, that.rating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberOfReviews, that.numberOfReviews)) {
                return false;
            } else {
                return this.alreadyAdded == that.alreadyAdded;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31, null counted as 0 and
     * alreadyAdded as 1 or 0. Each statement combines two fields, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.currency == null ? 0 : this.currency.hashCode();
        result = (result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31
                + (this.productId == null ? 0 : this.productId.hashCode());
        result = (result * 31 + (this.price == null ? 0 : this.price.hashCode())) * 31
                + (this.discountPrice == null ? 0 : this.discountPrice.hashCode());
        result = (result * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31
                + (this.brand == null ? 0 : this.brand.hashCode());
        result = (result * 31 + (this.badges == null ? 0 : this.badges.hashCode())) * 31
                + (this.rating == null ? 0 : this.rating.hashCode());
        result = (result * 31 + (this.numberOfReviews != null ? this.numberOfReviews.hashCode() : 0)) * 31;
        return result + (this.alreadyAdded ? 1 : 0);
    }
}
