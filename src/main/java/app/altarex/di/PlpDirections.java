/*
 * Holds nine arguments for the global action whose resource is action_global_plpFragment: a
 * toolbar title, category id and flag, manufacturer, deep link type and id, query, sort key, and
 * isSortFirst. getArguments writes each one under its field's name. equals and hashCode cover the
 * same nine fields and leave out actionId, which is the same resource for every instance.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PlpDirections implements NavDirections {
    public final int actionId;

    @Nullable
    public final String deepLinkId;

    @Nullable
    public final String deepLinkType;

    @Nullable
    public final String mainCategoryId;
    public final boolean mainCategoryTop;

    @Nullable
    public final String manufacturer;
    public final boolean isSortFirst;

    @Nullable
    public final String query;

    /**
     * The only argument the constructor rejects when null, so getArguments always writes a
     * non-null sortBy.
     */
    @NotNull
    public final String sortBy;

    @Nullable
    public final String toolbarTitle;

    /**
     * Defaults: an empty toolbar title (not null), no category, manufacturer, deep link or query,
     * sortBy "altarexScore", and both booleans false.
     */
    public PlpDirections() {
        this("", null, false, null, null, null, null, "altarexScore", false);
    }

    /**
     * Parameter order matches the order used by equals, hashCode and getArguments. Every parameter
     * except sortBy may be null.
     */
    public PlpDirections(@Nullable String toolbarTitle, @Nullable String mainCategoryId, boolean mainCategoryTop, @Nullable String manufacturer, @Nullable String deepLinkType, @Nullable String deepLinkId, @Nullable String query, @NotNull String sortBy, boolean isSortFirst) {
        // Throws before any field is assigned if sortBy is null, so no partly built instance
        // escapes.
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        this.toolbarTitle = toolbarTitle;
        this.mainCategoryId = mainCategoryId;
        this.mainCategoryTop = mainCategoryTop;
        this.manufacturer = manufacturer;
        this.deepLinkType = deepLinkType;
        this.deepLinkId = deepLinkId;
        this.query = query;
        this.sortBy = sortBy;
        this.isSortFirst = isSortFirst;
        // Every instance gets the same action resource, so it plays no part in equality.
        this.actionId = R.id.action_global_plpFragment;
    }

    /**
     * Compares all nine fields in constructor order with null-safe string equality. A differing
     * sortBy alone makes two otherwise equal instances unequal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlpDirections)) {
            return false;
        }
        PlpDirections plpDirections = (PlpDirections) obj;
        return Intrinsics.areEqual(this.toolbarTitle, plpDirections.toolbarTitle) && Intrinsics.areEqual(this.mainCategoryId, plpDirections.mainCategoryId) && this.mainCategoryTop == plpDirections.mainCategoryTop && Intrinsics.areEqual(this.manufacturer, plpDirections.manufacturer) && Intrinsics.areEqual(this.deepLinkType, plpDirections.deepLinkType) && Intrinsics.areEqual(this.deepLinkId, plpDirections.deepLinkId) && Intrinsics.areEqual(this.query, plpDirections.query) && Intrinsics.areEqual(this.sortBy, plpDirections.sortBy) && this.isSortFirst == plpDirections.isSortFirst;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        // Values go in under keys equal to the field names, and the destination must read the same
        // strings. Null strings are stored as null values rather than left out.
        Bundle bundle = new Bundle();
        bundle.putString("toolbarTitle", this.toolbarTitle);
        bundle.putString("mainCategoryId", this.mainCategoryId);
        bundle.putBoolean("mainCategoryTop", this.mainCategoryTop);
        bundle.putString("manufacturer", this.manufacturer);
        bundle.putString("deepLinkType", this.deepLinkType);
        bundle.putString("deepLinkId", this.deepLinkId);
        bundle.putString("query", this.query);
        bundle.putString("sortBy", this.sortBy);
        bundle.putBoolean("isSortFirst", this.isSortFirst);
        return bundle;
    }

    /**
     * Folds the first seven fields, multiplying by 31 after each, with null strings counted as 0
     * and true as 1. For example, if all seven are null or false, the running value is still 0
     * when it reaches the sortBy step.
     */
    public int hashCode() {
        String toolbarTitle = this.toolbarTitle;
        int hashCode = (toolbarTitle == null ? 0 : toolbarTitle.hashCode()) * 31;
        String mainCategoryId = this.mainCategoryId;
        int queryHash = 0;
        int hashCode2 = (hashCode + (mainCategoryId == null ? 0 : mainCategoryId.hashCode())) * 31;
        int i = this.mainCategoryTop ? 1 : 0;
        int hashCode3 = (hashCode2 + i) * 31;
        String manufacturer = this.manufacturer;
        int hashCode4 = (hashCode3 + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        String deepLinkType = this.deepLinkType;
        int hashCode5 = (hashCode4 + (deepLinkType == null ? 0 : deepLinkType.hashCode())) * 31;
        String deepLinkId = this.deepLinkId;
        int hashCode6 = (hashCode5 + (deepLinkId == null ? 0 : deepLinkId.hashCode())) * 31;
        String query = this.query;
        if (query != null) {
            queryHash = query.hashCode();
        }
        // The running total, already multiplied by 31, is passed with sortBy and 31 to a_2.c.
        // isSortFirst's 1 or 0 is then added to that result to give the final hash.
        int sortByHash = androidx.datastore.preferences.protobuf.a_2.c(this.sortBy, (hashCode6 + queryHash) * 31, 31);
        int i2 = this.isSortFirst ? 1 : 0;
        return sortByHash + i2;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalPlpFragment(toolbarTitle=");
        builder.append(this.toolbarTitle);
        builder.append(", mainCategoryId=");
        builder.append(this.mainCategoryId);
        builder.append(", mainCategoryTop=");
        builder.append(this.mainCategoryTop);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", deepLinkType=");
        builder.append(this.deepLinkType);
        builder.append(", deepLinkId=");
        builder.append(this.deepLinkId);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", sortBy=");
        builder.append(this.sortBy);
        builder.append(", isSortFirst=");
        return androidx.core.view.accessibility.a_2.c(builder, this.isSortFirst, ')');
    }
}
