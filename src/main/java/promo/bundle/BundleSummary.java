/*
 * Gson-mapped bundle summary with the same six JSON keys as BundlePage but no getters, so its
 * fields are read only by equals, hashCode and toString. Equality and hashing cover all six fields
 * and treat null as equal to null.
 */
package promo.bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import com.google.gson.annotations.SerializedName;

public final class BundleSummary {

    @SerializedName("bundleDescription")
    private String description;

    @SerializedName("bundleId")
    private String id;

    @SerializedName("bundleTitle")
    private String title;

    @SerializedName("images")
    private List<Image> images;

    @SerializedName("label")
    private String label;

    @SerializedName("uid")
    private String uid;

    /**
     * Prints under the label BundlePromotionResponse and uses JSON key names for each value.
     */
    public final String toString() {
        return "BundlePromotionResponse(bundleDescription=" + this.description + ", bundleId=" + this.id + ", bundleTitle=" + this.title + ", images=" + this.images + ", label=" + this.label + ", uid=" + this.uid + ')';
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BundleSummary)) {
            return false;
        }
        BundleSummary bundleSummary = (BundleSummary) obj;
        return Intrinsics.areEqual(this.description, bundleSummary.description) && Intrinsics.areEqual(this.id, bundleSummary.id) && Intrinsics.areEqual(this.title, bundleSummary.title) && Intrinsics.areEqual(this.images, bundleSummary.images) && Intrinsics.areEqual(this.label, bundleSummary.label) && Intrinsics.areEqual(this.uid, bundleSummary.uid);
    }

    /**
     * Example: with only uid set, the result is uid.hashCode(), because each earlier null adds 0
     * and 0 * 31 stays 0.
     */
    public final int hashCode() {
        String str = this.description;
        int m10, m11;
        m10 = (str == null ? 0 : str.hashCode()) * 31;
        str = this.id;
        m11 = (m10 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.title;
        m10 = (m11 + (str == null ? 0 : str.hashCode())) * 31;
        List<Image> list = this.images;
        m11 = (m10 + (list == null ? 0 : list.hashCode())) * 31;
        str = this.label;
        m10 = (m11 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.uid;
        m11 = m10 + (str != null ? str.hashCode() : 0);
        return m11;
    }
}
