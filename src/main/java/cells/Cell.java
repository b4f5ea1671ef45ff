package cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** One kind of row of a CellAdapter: its view type, layout, holder and binding. */
public abstract class Cell<T> {
    public abstract int getViewType();

    public abstract int getLayoutRes();

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bind(RecyclerView.ViewHolder holder, T item, CellListener listener);

    public abstract void release();

    public View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
    }
}
