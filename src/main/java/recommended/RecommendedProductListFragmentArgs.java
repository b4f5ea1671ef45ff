/*
 * Holds the three navigation arguments of the recommended product list screen and rebuilds them
 * from a Bundle. fromBundle requires "type_ordinal" and a non-null "toolbarTitle" and throws
 * IllegalArgumentException otherwise. "productIds" is optional and stays null when absent.
 * Equality and hashing cover all three fields.
 */
package recommended;

import androidx.constraintlayout.core.state.i_2;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RecommendedProductListFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Read from the "type_ordinal" key; no range check is made on it here.
     */
    public final int typeOrdinal;
    public final java.lang.String toolbarTitle;
    public final java.lang.String productIds;
    
    public RecommendedProductListFragmentArgs(int typeOrdinal, java.lang.String toolbarTitle,
            java.lang.String productIds) {
        super();
        this.typeOrdinal = typeOrdinal;
        this.toolbarTitle = toolbarTitle;
        this.productIds = productIds;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash starts from the ordinal times 31, then the helper folds in the title.
        // productIds is added last and counts as 0 when null.
        int result = typeOrdinal * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(toolbarTitle, result, 31);
        return result + (productIds == null ? 0 : productIds.hashCode());
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("RecommendedProductListFragmentArgs(typeOrdinal=")
                .append(typeOrdinal).append(", toolbarTitle=").append(toolbarTitle).append(", productIds="), productIds, ')');
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecommendedProductListFragmentArgs)) {
            return false;
        }
        RecommendedProductListFragmentArgs that = (RecommendedProductListFragmentArgs) o;
        if (typeOrdinal != that.typeOrdinal) {
            return false;
        }
        if (!Intrinsics.areEqual(toolbarTitle, that.toolbarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(productIds, that.productIds)) {
            return false;
        }
        return true;
    }
    
    public static final recommended.RecommendedProductListFragmentArgs fromBundle(android.os.Bundle bundle) {
        // The ordinal has no default, so a failed check stops construction before any other key is
        // read.
        if (!i_2.containsKeyWithLoader(bundle, "bundle", RecommendedProductListFragmentArgs.class, "type_ordinal")) {
            throw new IllegalArgumentException("Required argument \"type_ordinal\" is missing and does not have an android:defaultValue");
        }
        int typeOrdinal = bundle.getInt("type_ordinal");
        // The title is checked for presence and for null separately, so a key mapped to null
        // passes containsKey but still throws below.
        if (!bundle.containsKey("toolbarTitle")) {
            throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
        }
        java.lang.String toolbarTitle = bundle.getString("toolbarTitle");
        if (toolbarTitle == null) {
            throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
        }
        // Unlike the title, productIds gives null, not an error, when its key is missing or its
        // value is null.
        java.lang.String productIds = bundle.containsKey("productIds") ? bundle.getString("productIds") : null;
        return new RecommendedProductListFragmentArgs(typeOrdinal, toolbarTitle, productIds);
    }
}
