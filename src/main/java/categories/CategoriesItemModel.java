/*
 * Cell item for one category row, carrying the catalog entry, a parent flag, an optional Selection
 * box, its list position and an id. Equality covers all five fields, so the same category at
 * another index or with another id counts as a different item.
 */
package categories;

import api.response.CatalogResponse;

import cells.CellItem;
import app.common.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesItemModel implements CellItem, Identifiable {
    public final CatalogResponse category;
    public final boolean parent;
    /**
     * Selection overrides neither equals nor hashCode, so models compare this field by identity:
     * two models match only if they hold the same Selection object or both hold null.
     */
    public final CategoriesAdapter.Selection selected;
    public final int index;
    public final String id;

    /**
     * Shortcut for a non-parent row with no selection box and an empty id.
     */
    public CategoriesItemModel(CatalogResponse catalogResponse, int position) {
        this(catalogResponse, false, (CategoriesAdapter.Selection) null, position, "");
    }

    public CategoriesItemModel(CatalogResponse catalogResponse, boolean isParent, CategoriesAdapter.Selection selection, int position, String id) {
        Intrinsics.checkNotNullParameter(catalogResponse, "category");
        this.category = catalogResponse;
        this.parent = isParent;
        this.selected = selection;
        this.index = position;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesItemModel)) {
            return false;
        }
        CategoriesItemModel categoriesItemModel = (CategoriesItemModel) obj;
        return Intrinsics.areEqual(this.category, categoriesItemModel.category) && this.parent == categoriesItemModel.parent && Intrinsics.areEqual(this.selected, categoriesItemModel.selected) && this.index == categoriesItemModel.index && Intrinsics.areEqual(this.id, categoriesItemModel.id);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Computes ((((category*31 + parent)*31 + selected)*31 + index)*31) + id, with parent as 1
        // or 0 and null parts as 0; two models that differ only in index, say 2 and 3, differ in
        // hash by exactly 31.
        int hashCode = this.category.hashCode() * 31;
        boolean isParent = this.parent;
        int parentHash = isParent ? 1 : 0;
        int withParent = (hashCode + parentHash) * 31;
        CategoriesAdapter.Selection selection = this.selected;
        int selectedHash = 0;
        if (selection != null) {
            selectedHash = selection.hashCode();
        }
        int withIndex = (((withParent + selectedHash) * 31) + this.index) * 31;
        String str = this.id;
        return withIndex + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("CategoriesItemModel(category=");
        builder.append(this.category);
        builder.append(", parent=");
        builder.append(this.parent);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", id=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.id, ')');
    }
}
