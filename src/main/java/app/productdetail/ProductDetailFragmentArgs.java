/*
 * Typed navigation arguments for the product detail screen, read from a Bundle through the shared
 * ArgsFactory. fromBundle delegates to the factory, which requires productId and uses null for
 * thumbUrl and searchQuery and false for focusComment when their keys are absent. Equality and
 * hashing cover all four fields, so two instances built from bundles with the same values compare
 * equal.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class ProductDetailFragmentArgs implements NavArgs {

    /**
     * The factory holds no state, so one instance serves every fromBundle call.
     */
    public static final ArgsFactory factory = new ArgsFactory();
    public final boolean focusComment;
    public final String productId;
    public final String searchQuery;
    public final String thumbUrl;

    public ProductDetailFragmentArgs(String productId, String thumbUrl, boolean focusComment, String searchQuery) {
        this.productId = productId;
        this.thumbUrl = thumbUrl;
        this.focusComment = focusComment;
        this.searchQuery = searchQuery;
    }

    public static final ProductDetailFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailFragmentArgs)) {
            return false;
        }
        ProductDetailFragmentArgs productDetailFragmentArgs = (ProductDetailFragmentArgs) obj;
        // Strings are compared with Objects.equals, so two null thumbUrl or searchQuery values
        // count as equal.
        if (!Objects.equals(this.productId, productDetailFragmentArgs.productId) || !Objects.equals(this.thumbUrl, productDetailFragmentArgs.thumbUrl) || this.focusComment != productDetailFragmentArgs.focusComment || !Objects.equals(this.searchQuery, productDetailFragmentArgs.searchQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with multiplier 31, with null strings adding 0 and
        // focusComment adding 1 or 0. For example, with thumbUrl and searchQuery null and
        // focusComment true, the result is productId's hash times 29791 plus 31, wrapping on int
        // overflow.
        int hashCode = this.productId.hashCode() * 31;
        String str = this.thumbUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int focus = this.focusComment ? 1 : 0;
        int hashCode3 = (hashCode2 + focus) * 31;
        String str2 = this.searchQuery;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public static final class ArgsFactory {
        public final ProductDetailFragmentArgs create(Bundle bundle) {
            // This fails first, before any value is read, when the containsKeyWithLoader check on
            // productId returns false.
            if (!androidx.constraintlayout.core.state.i_2.containsKeyWithLoader(bundle, "bundle", ProductDetailFragmentArgs.class, "productId")) {
                throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("productId");
            // A productId key that is present but holds a null value skips the first exception and
            // reaches the second one below.
            if (string != null) {
                String str = null;
                String string2;
                if (bundle.containsKey("thumbUrl")) {
                    string2 = bundle.getString("thumbUrl");
                } else {
                    string2 = null;
                }
                // Each optional key is read only when it is present, so an absent key keeps the
                // null or false default.
                boolean focusComment = false;
                if (bundle.containsKey("focusComment")) {
                    focusComment = bundle.getBoolean("focusComment");
                }
                if (bundle.containsKey("searchQuery")) {
                    str = bundle.getString("searchQuery");
                }
                return new ProductDetailFragmentArgs(string, string2, focusComment, str);
            }
            throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final String toString() {
        // Field labels and values are appended in declaration order, and the final helper call
        // receives the builder, searchQuery and a closing parenthesis.
        StringBuilder sb = androidx.core.util.a_2.d("ProductDetailFragmentArgs(productId=");
        sb.append(this.productId);
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", focusComment=");
        sb.append(this.focusComment);
        sb.append(", searchQuery=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.searchQuery, ')');
    }
}
