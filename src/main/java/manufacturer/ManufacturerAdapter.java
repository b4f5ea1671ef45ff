package manufacturer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ValueBinding;
import app.gift.Brand;
import app.ui.adapters.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.galviza.client.karacaeu.R;

/**
 * Brand rows of BrandsFragment (layout cell_brand: logo and name). A click on a row goes through
 * ClickDispatcher (type 1) to the listener with the row's brand.
 */
public final class ManufacturerAdapter extends ListAdapter<Brand, ManufacturerAdapter.ViewHolder> {
    public final Function1<Brand, Unit> listener;

    public ManufacturerAdapter(final Function1<? super Brand, Unit> listener) {
        super(diffCallback);
        this.listener = (Function1<Brand, Unit>) listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        ValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cell_brand, parent, false);
        return new ViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Brand item = getItem(position);
        holder.binding.setItem(item);
        holder.binding.getRoot().setOnClickListener(new ClickDispatcher(holder, item, 1));
        holder.binding.executePendingBindings();
    }

    public static final DiffUtil.ItemCallback<Brand> diffCallback = new DiffUtil.ItemCallback<Brand>() {
        @Override
        public boolean areItemsTheSame(@NonNull final Brand oldItem, @NonNull final Brand newItem) {
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull final Brand oldItem, @NonNull final Brand newItem) {
            return oldItem.equals(newItem);
        }
    };

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ValueBinding binding;
        public final Function1<Brand, Unit> listener;

        public ViewHolder(@NonNull final ValueBinding binding, @NonNull final Function1<Brand, Unit> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
