/*
 * Shows FirstLevelSubCategory items as rows in a RecyclerView. ListAdapter compares each submitted
 * list with diffCallback to work out row changes. onCreateViewHolder inflates brands_new_item into
 * a ModelBinding4 and wraps it in a BrandViewHolder that carries the listener. onBindViewHolder
 * sets the row's model, attaches a click handler built from the holder and item, and applies the
 * binding at once.
 */
package app.brands.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.ModelBinding4;
import app.ui.actions.MultiActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandsAdapter extends ListAdapter<FirstLevelSubCategory, BrandsAdapter.BrandViewHolder> {
    public final Function1<FirstLevelSubCategory, Unit> listener;

    public BrandsAdapter(final Function1<? super FirstLevelSubCategory, Unit> listener) {
        super(diffCallback);
        // The cast only narrows the wildcard so the field can hold the exact item type; generics
        // are erased, so no check happens at runtime.
        this.listener = (Function1<FirstLevelSubCategory, Unit>) listener;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ModelBinding4 binding = DataBindingUtil.inflate(inflater, R.layout.brands_new_item, parent, false); // the layout ModelBinding4 is bound from
        return new BrandViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        FirstLevelSubCategory item = (FirstLevelSubCategory)this.getCurrentList().get(position);
        FirstLevelSubCategory brandsModel = item;
        holder.binding.setModel(brandsModel);
        // A new click handler is built on every bind, so a recycled row's click carries the item
        // bound to it now, not the one it held before.
        holder.binding.getRoot().setOnClickListener(new MultiActionClickListener(holder, brandsModel, 4));
        // Runs the pending data-binding work now instead of on the next frame, so the row is
        // measured and drawn with the new model's values.
        holder.binding.executePendingBindings();
    }

    public static final DiffUtil.ItemCallback<FirstLevelSubCategory> diffCallback;

    static {
        diffCallback = new DiffUtil.ItemCallback<FirstLevelSubCategory>() {
            @Override
            public boolean areContentsTheSame(@NonNull final FirstLevelSubCategory oldItem, @NonNull final FirstLevelSubCategory newItem) {
                // Contents count as unchanged when the hash codes match; FirstLevelSubCategory
                // computes its hash from code, image, name and url.
                return oldItem.hashCode() == newItem.hashCode();
            }

            @Override
            public boolean areItemsTheSame(@NonNull final FirstLevelSubCategory oldItem, @NonNull final FirstLevelSubCategory newItem) {
                // Identity uses full field equality, so an item with any changed field is treated
                // as a removal plus an insertion rather than an in-place update.
                return oldItem.equals(newItem);
            }
        };
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder
    {
        public final ModelBinding4 binding;
        public final Function1<FirstLevelSubCategory, Unit> listener;

        public BrandViewHolder(@NonNull final ModelBinding4 binding, @NonNull final Function1<? super FirstLevelSubCategory, Unit> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = (Function1<FirstLevelSubCategory, Unit>)listener;
        }
    }
}
