/*
 * Adapts a list of Identifiable items to RecyclerView rows drawn by Cell objects. DiffUtil matches
 * items by id and compares their contents with equals. Each position reports the view type of
 * cells[0]; holder creation and binding then look up the cell for that type and pass the shared
 * listener to each bind.
 */
package cells;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.common.Identifiable;

/**
 * A list adapter whose rows are drawn by the registered cells; every row uses the first cell,
 * and the listener is handed to each bind.
 */
public class CellAdapter extends ListAdapter<Identifiable, RecyclerView.ViewHolder> {
    private final Cell<Identifiable>[] cells;
    private final CellListener listener;

    @SuppressWarnings("unchecked")
    public CellAdapter(Cell[] cells, CellListener listener) {
        super(new DiffUtil.ItemCallback<Identifiable>() {
            @Override
            public boolean areItemsTheSame(@NonNull Identifiable oldItem, @NonNull Identifiable newItem) {
                // Objects.equals treats two null ids as the same item.
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull Identifiable oldItem, @NonNull Identifiable newItem) {
                return oldItem.equals(newItem);
            }
        });
        // cells must hold at least one entry, because getItemViewType and the fallback in cellFor
        // both index cells[0].
        this.cells = (Cell<Identifiable>[]) cells;
        this.listener = listener;
    }

    /**
     * Returns the first cell whose view type matches, or cells[0] when none matches. For example,
     * with cells of types 3 and 7, viewType 7 gives the second cell, and viewType 5 gives the
     * type-3 cell.
     */
    private Cell<Identifiable> cellFor(int viewType) {
        for (Cell<Identifiable> cell : cells) {
            if (cell.getViewType() == viewType) {
                return cell;
            }
        }
        return cells[0];
    }

    @Override
    public int getItemViewType(int position) {
        return cells[0].getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return cellFor(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        cellFor(holder.getItemViewType()).bind(holder, getItem(position), listener);
    }
}
