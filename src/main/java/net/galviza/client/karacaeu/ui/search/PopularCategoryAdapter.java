/*
 * Shows Category items as image-and-text rows in a RecyclerView. ListAdapter diffs each new list
 * against the old one through DiffCallback, which compares category ids. Each bind sets the
 * category on the binding and attaches a click action for that category to the row's image view.
 */
package net.galviza.client.karacaeu.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Category;
import app.databinding.ImageTextBinding3;

import java.util.Objects;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

public final class PopularCategoryAdapter extends ListAdapter<Category, RecyclerView.ViewHolder> {
    /**
     * One shared, stateless callback, reused by every adapter instance.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public PopularCategoryAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<Category> {

        @Override
        public boolean areItemsTheSame(Category oldItem, Category newItem) {
            return Objects.equals(oldItem.getCategoryId(), newItem.getCategoryId());
        }

        @Override
        public boolean areContentsTheSame(Category oldItem, Category newItem) {
            // Both checks compare only getCategoryId. A category that keeps its id but changes
            // other fields counts as unchanged, so its row is not rebound. Objects.equals also
            // lets two null ids match.
            return Objects.equals(oldItem.getCategoryId(), newItem.getCategoryId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_text2, parent, false);
        return new PopularCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PopularCategoryViewHolder) holder).bind(getCurrentList().get(position));
    }

    public static final class PopularCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding3 binding;

        public PopularCategoryViewHolder(ImageTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every reuse of the holder, so the click listener is replaced each time and
         * captures the category now shown, not one bound earlier.
         */
        public void bind(final Category category) {
            binding.setItem(category);
            SafeClickListenerKt.setSafeOnClickListener(binding.imageView, new PopularCategoryClickAction(category));
        }
    }
}
