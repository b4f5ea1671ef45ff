/*
 * Immutable cell item wrapping one CampaignItem for the discount list, with equals, hashCode and
 * toString built from its id and item, so entries compare by their campaign item.
 */
package categories;

import app.gift.CampaignItem;

import cells.CellItem;
import app.common.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesDiscountItemModel implements CellItem, Identifiable {
    /**
     * The same constant in every instance, so two models differ in equals and hashCode only
     * through item.
     */
    public final String id = "";
    public final CampaignItem item;

    public CategoriesDiscountItemModel(CampaignItem campaignItem) {
        // A null campaign item is rejected here, so item is never null and hashCode can call
        // item.hashCode() without a check.
        Intrinsics.checkNotNullParameter(campaignItem, "item");
        this.item = campaignItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesDiscountItemModel)) {
            return false;
        }
        CategoriesDiscountItemModel categoriesDiscountItemModel = (CategoriesDiscountItemModel) obj;
        return Intrinsics.areEqual(this.id, categoriesDiscountItemModel.id) && Intrinsics.areEqual(this.item, categoriesDiscountItemModel.item);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        return this.item.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("CategoriesDiscountItemModel(id=");
        builder.append(this.id);
        builder.append(", item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
