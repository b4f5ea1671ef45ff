/*
 * Cell adapter that renders categories with one CategoriesCell type and forwards cell events to
 * the listener; Selection is a mutable box holding a selected integer.
 */
package categories;

import cells.Cell;
import cells.CellAdapter;
import cells.CellListener;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.ui.categories.adapter.CategoriesCell;

public final class CategoriesAdapter extends CellAdapter {

    public static final class Selection {
        public java.lang.Integer value;
    }

    public CategoriesAdapter(CellListener cellListener) {
        super(new Cell[]{new CategoriesCell()}, cellListener);
        Intrinsics.checkNotNullParameter(cellListener, "listener");
    }
}
