package cells;

import app.common.Identifiable;

/** Receives the item of a tapped cell row. */
public interface CellListener {
    void onItemClick(Identifiable item);
}
