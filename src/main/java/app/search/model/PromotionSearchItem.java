/*
 * Search result for a promotion whose "name" and "url" come from JSON through Gson; callers see
 * the name as title and the url as code, and getType always gives PROMOTION.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.model.search.SearchItem;

public final class PromotionSearchItem extends SearchItem {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Another PromotionSearchItem is required; then name and url must each be equal or both
        // null.
        if (!(obj instanceof PromotionSearchItem)) {
            return false;
        }
        PromotionSearchItem promotionSearchItem = (PromotionSearchItem) obj;
        if (!Intrinsics.areEqual(name, promotionSearchItem.name)) {
            return false;
        }
        return Intrinsics.areEqual(url, promotionSearchItem.url);
    }

    /**
     * Weighs the name hash by 31 and adds the url hash, nulls counting as 0; name "a" and url "a"
     * give 97*31 + 97 = 3104.
     */
    public int hashCode() {
        return (this.url == null ? 0 : this.url.hashCode()) + ((this.name == null ? 0 : this.name.hashCode()) * 31);
    }

    public String toString() {
        return "SearchResultPromotion(name=" + name + ", url=" + url + ')';
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    @Override
    public String getCode() {
        return this.url;
    }

    @Override
    public TYPE getType() {
        return TYPE.PROMOTION;
    }
}
