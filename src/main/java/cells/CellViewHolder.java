package cells;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of a cell row; the row's binding is bound from its view once. */
public class CellViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public CellViewHolder(View view) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
