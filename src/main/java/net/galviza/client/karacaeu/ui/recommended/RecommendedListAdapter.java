/*
 * Lists recommended products with ListAdapter, which diffs each submitted list against the last
 * one using DIFF_CALLBACK. Each holder binds a product summary and loads its image with Glide. It
 * shows a badge name as the title only when there is exactly one badge. The value text opens a
 * badges handler and the whole card opens a detail handler. The constructor's listener is passed
 * to every holder this adapter creates.
 */
package net.galviza.client.karacaeu.ui.recommended;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.SummaryBinding;

import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import kotlin.jvm.functions.Function1;

import app.gift.RecommendedProduct;
import app.gift.RecommendedProductBadge;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Unit;

public final class RecommendedListAdapter extends ListAdapter<RecommendedProduct, RecommendedListAdapter.RecommendedListViewHolder> {
    public final Function1<String, Unit> clickListener;

    public RecommendedListAdapter(Function1<? super String, Unit> clickListener) {
        super(DIFF_CALLBACK);

        // Only the generic type is narrowed here; no check happens at run time.
        this.clickListener = (Function1<String, Unit>) clickListener;
    }

    /**
     * Both identity and content are judged by hashCode, so an item whose hash changes is treated
     * as removed and re-added rather than updated.
     */
    public static final DiffUtil.ItemCallback<RecommendedProduct> DIFF_CALLBACK = new DiffUtil.ItemCallback<RecommendedProduct>() {
        @Override
        public final boolean areItemsTheSame(RecommendedProduct oldItem, RecommendedProduct newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public final boolean areContentsTheSame(RecommendedProduct oldItem, RecommendedProduct newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    };

    @Override
    public final RecommendedListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated detached from the parent, as RecyclerView attaches the view itself.
        SummaryBinding binding = DataBindingUtil.inflate(inflater, 2131558510, parent, false,
                DataBindingUtil.getDefaultComponent());
        return new RecommendedListViewHolder(binding, clickListener);
    }

    @Override
    public final void onBindViewHolder(RecommendedListViewHolder holder, int position) {
        // Reads from the list last submitted to the ListAdapter, which is the one positions refer
        // to.
        RecommendedProduct item = getCurrentList().get(position);
        holder.bind(item);
    }

    public static final class RecommendedListViewHolder extends RecyclerView.ViewHolder {
        public final SummaryBinding binding;
        public final Function1<String, Unit> listener;
        /**
         * Built once per holder from the root view's context, so it is not rebuilt on each bind.
         */
        public final ContextThemeWrapper themedContext;

        public RecommendedListViewHolder(SummaryBinding binding, Function1<? super String, Unit> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = (Function1<String, Unit>) listener;

            this.themedContext = new ContextThemeWrapper(this.binding.getRoot().getContext(), 2132017478);
        }

        void bind(RecommendedProduct item) {
            // Reset on every bind so a recycled holder never shows a stale icon.
            binding.iconView.setVisibility(View.INVISIBLE);
            binding.setSummary(item);
            final AppCompatTextView valueText = binding.valueText;
            // The badges handler gets both the item and this holder.
            SafeClickListenerKt.setSafeOnClickListener(valueText,
                    new RecommendedBadgesClickListener(item, this));
            // Glide shows the placeholder while loading, the error image on failure and the
            // fallback when the URL is null. DiskCacheStrategy.ALL caches the original and the
            // resized image.
            Glide.with(binding.badgeView.getContext()).load(item.getImageUrl()).placeholder(2131231268).error(2131231106).fallback(2131231106).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.badgeView);

            // A single badge is shown as the title; several badges hide it.
            List<RecommendedProductBadge> badges = item.getBadges();
            // Zero badges also hide the title. A null list hides it too, since holders are
            // recycled.
            if (badges != null) {
                if (badges.size() == 1) {
                    binding.titleText.setText(badges.get(0).getName());
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.titleText.setVisibility(View.INVISIBLE);
            }

            View root = binding.getRoot();
            // Tapping anywhere else on the card goes to the detail handler for this item.
            SafeClickListenerKt.setSafeOnClickListener(root,
                    new RecommendedDetailClickListener(item));
        }
    }
}
