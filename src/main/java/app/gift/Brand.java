/*
 * Models a brand that Gson fills from id, name, image and description. equals, hashCode and
 * toString use all four fields, while getters expose only id, name and image.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Brand {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * description has no getter but still takes part in equality and hashing, so brands that
     * differ only in description are distinct.
     */
    @SerializedName("description")
    private String description;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Brand(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", description=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.description, ')');
    }

    public final Integer getId() { return this.id; }

    public final String getImage() { return this.image; }

    public final String getName() { return this.name; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brand)) {
            return false;
        }
        Brand brand = (Brand) obj;
        // id is a boxed Integer compared by value through Intrinsics.areEqual, not by reference,
        // so separately boxed equal ids still match.
        if (!Intrinsics.areEqual(this.id, brand.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, brand.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, brand.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, brand.description)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with multiplier 31, counting null as 0; for id 1 with the rest null:
     * 1*31 = 31, 31*31 = 961, 961*31 = 29791.
     */
    @Override
    public final int hashCode() {
        Integer id = this.id;
        int i = 0;
        int result = ((id == null ? 0 : id.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode());
        String image = this.image;
        result = (result * 31) + (image == null ? 0 : image.hashCode());
        String description = this.description;
        if (description != null) {
            i = description.hashCode();
        }
        return (result * 31) + i;
    }
}
