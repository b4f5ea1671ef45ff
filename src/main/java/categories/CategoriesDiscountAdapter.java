/*
 * Cell adapter for discount campaign entries, built from one CategoriesDiscountCell type; a null
 * listener is rejected with an exception naming "listener".
 */
package categories;

import cells.Cell;
import cells.CellAdapter;
import cells.CellListener;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.ui.categories.adapter.CategoriesDiscountCell;

public final class CategoriesDiscountAdapter extends CellAdapter {
    public CategoriesDiscountAdapter(CellListener cellListener) {
        super(new Cell[]{new CategoriesDiscountCell()}, cellListener);
        Intrinsics.checkNotNullParameter(cellListener, "listener");
    }
}
