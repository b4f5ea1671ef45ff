/*
 * Holds the product id, thumbnail url, focusComment flag and search query for the global action to
 * the product detail destination, and exposes them as a Bundle through getArguments. equals,
 * hashCode and getArguments all use the same four fields. actionId is the same resource for every
 * instance, so it is left out of equality and hashing.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailDirections implements NavDirections {
    public final int actionId;
    public final boolean focusComment;

    @Nullable
    public final String searchQuery;

    @Nullable
    public final String thumbUrl;

    /**
     * The only field guaranteed non-null, because the constructor checks it. That is why hashCode
     * calls productId.hashCode() without a null test.
     */
    @NotNull
    public final String productId;

    public ProductDetailDirections(@NotNull String productId, @Nullable String thumbUrl, boolean focusComment, @Nullable String searchQuery) {
        // Throws when productId is null, before any field is set.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.thumbUrl = thumbUrl;
        this.focusComment = focusComment;
        this.searchQuery = searchQuery;
        this.actionId = R.id.action_global_productDetailFragment;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailDirections)) {
            return false;
        }
        ProductDetailDirections productDetailDirections = (ProductDetailDirections) obj;
        return Intrinsics.areEqual(this.productId, productDetailDirections.productId) && Intrinsics.areEqual(this.thumbUrl, productDetailDirections.thumbUrl) && this.focusComment == productDetailDirections.focusComment && Intrinsics.areEqual(this.searchQuery, productDetailDirections.searchQuery);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        // productId is never null, so its key always holds a real string, while thumbUrl and
        // searchQuery may map to null.
        Bundle bundle = new Bundle();
        bundle.putString("productId", this.productId);
        bundle.putString("thumbUrl", this.thumbUrl);
        bundle.putBoolean("focusComment", this.focusComment);
        bundle.putString("searchQuery", this.searchQuery);
        return bundle;
    }

    /**
     * Starts from productId's hash times 31, then folds in thumbUrl (0 if null), the flag as 1 or
     * 0, and searchQuery, with a multiply-by-31 step between each. With productId hashing to h and
     * the rest null or false, the result is h*29791, wrapping on int overflow.
     */
    public int hashCode() {
        int hashCode = this.productId.hashCode() * 31;
        String thumbUrl = this.thumbUrl;
        int searchQueryHash = 0;
        int hashCode2 = (hashCode + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31;
        int i = this.focusComment ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        String searchQuery = this.searchQuery;
        if (searchQuery != null) {
            searchQueryHash = searchQuery.hashCode();
        }
        return i2 + searchQueryHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalProductDetailFragment(productId=");
        builder.append(this.productId);
        builder.append(", thumbUrl=");
        builder.append(this.thumbUrl);
        builder.append(", focusComment=");
        builder.append(this.focusComment);
        builder.append(", searchQuery=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.searchQuery, ')');
    }
}
