package cells;

/** Marks a model that a Cell shows as one row. */
public interface CellItem {
}
