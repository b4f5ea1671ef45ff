/*
 * Packs a type ordinal, a toolbar title and an optional product ids string for the global action
 * to the recommended product list destination. The type travels as a plain int under the key
 * type_ordinal, not under the field's name, so any reader must use that key. equals and hashCode
 * cover the same three fields.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedProductListDirections implements NavDirections {
    public final int actionId;

    @Nullable
    public final String productIds;

    @NotNull
    public final String toolbarTitle;
    /**
     * A plain int that is stored and compared as is. No range is checked here, so any value,
     * negative included, passes through to the Bundle.
     */
    public final int typeOrdinal;

    /**
     * Stores all three values as given; only productIds is declared nullable.
     */
    public RecommendedProductListDirections(int typeOrdinal, @NotNull String toolbarTitle, @Nullable String productIds) {
        this.typeOrdinal = typeOrdinal;
        this.toolbarTitle = toolbarTitle;
        this.productIds = productIds;
        this.actionId = R.id.action_global_recommendedProductListFragment;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedProductListDirections)) {
            return false;
        }
        RecommendedProductListDirections recommendedProductListDirections = (RecommendedProductListDirections) obj;
        return this.typeOrdinal == recommendedProductListDirections.typeOrdinal && Intrinsics.areEqual(this.toolbarTitle, recommendedProductListDirections.toolbarTitle) && Intrinsics.areEqual(this.productIds, recommendedProductListDirections.productIds);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key differs from the field name, and renaming either side alone breaks the lookup.
        bundle.putInt("type_ordinal", this.typeOrdinal);
        bundle.putString("toolbarTitle", this.toolbarTitle);
        bundle.putString("productIds", this.productIds);
        return bundle;
    }

    /**
     * Seeds the fold with typeOrdinal*31 and passes it, with toolbarTitle and 31, to a_2.c. It
     * then adds productIds' hash, or 0 when productIds is null.
     */
    public int hashCode() {
        int toolbarTitleHash = androidx.datastore.preferences.protobuf.a_2.c(this.toolbarTitle, this.typeOrdinal * 31, 31);
        String productIds = this.productIds;
        return toolbarTitleHash + (productIds == null ? 0 : productIds.hashCode());
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalRecommendedProductListFragment(typeOrdinal=");
        builder.append(this.typeOrdinal);
        builder.append(", toolbarTitle=");
        builder.append(this.toolbarTitle);
        builder.append(", productIds=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.productIds, ')');
    }
}
