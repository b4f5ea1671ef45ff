/*
 * Gson-mapped bundle page record in which SerializedName binds each private field to its JSON key,
 * and only the bundle id has a getter. Equality and hashing are value-based over all six fields,
 * with null equal to null and hashing to 0.
 */
package promo.bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import com.google.gson.annotations.SerializedName;

public final class BundlePage {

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

    public final String getBundleId() {
        return this.id;
    }

    /**
     * Labels each value with its JSON key name rather than its field name.
     */
    public final String toString() {
        return "BundlePage(bundleDescription=" + this.description + ", bundleId=" + this.id + ", bundleTitle=" + this.title + ", images=" + this.images + ", label=" + this.label + ", uid=" + this.uid + ')';
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BundlePage)) {
            return false;
        }
        BundlePage bundlePage = (BundlePage) obj;
        return Intrinsics.areEqual(this.description, bundlePage.description) && Intrinsics.areEqual(this.id, bundlePage.id) && Intrinsics.areEqual(this.title, bundlePage.title) && Intrinsics.areEqual(this.images, bundlePage.images) && Intrinsics.areEqual(this.label, bundlePage.label) && Intrinsics.areEqual(this.uid, bundlePage.uid);
    }

    /**
     * Folds the six field hashes as h = h * 31 + next, starting from description. With every field
     * null the result is 0; with only uid set it is uid.hashCode().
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
