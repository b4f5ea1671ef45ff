/*
 * Pairs a category id with its name, both read by Gson from the keys id and name, and gives the
 * pair value equality over both fields.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CartProductCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("CartProductCategory(id=");
        builder.append(this.id);
        builder.append(", name=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.name, ')');
    }

    public final String getId() { return this.id; }

    public final String getName() { return this.name; }

    /**
     * Two categories with the same id but different names are unequal, since both fields are
     * compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartProductCategory)) {
            return false;
        }
        CartProductCategory cartProductCategory = (CartProductCategory) obj;
        if (!Intrinsics.areEqual(this.id, cartProductCategory.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cartProductCategory.name)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the id hash times 31 plus the name hash, each null counting as 0; for id "a" (97)
     * and a null name the result is 97*31 = 3007.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return result + i;
    }
}
