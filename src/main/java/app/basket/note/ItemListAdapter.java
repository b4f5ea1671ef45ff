/*
 * Shows a list of basket banners in a RecyclerView, one image cell per banner, and reports taps on
 * a cell's icon to the callback given to the constructor. ListAdapter diffs each submitted list
 * with the shared BannerDiffCallback. onCreateViewHolder inflates the image_item layout and gives
 * each holder the adapter's callback. onBindViewHolder sets the banner on the binding and attaches
 * a SwitchClickListener of kind 0, which calls the holder's callback with that banner.
 */
package app.basket.note;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding;
import app.gift.BasketBanner;
import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListAdapter extends ListAdapter<BasketBanner, ItemListAdapter.ItemViewHolder> {
    /**
     * Holds no state, so one instance serves every adapter; the constructor hands it to
     * ListAdapter.
     */
    public static final BannerDiffCallback ITEM_CALLBACK = new BannerDiffCallback();
    /**
     * Given to every holder this adapter creates, whose icon click invokes it with the bound
     * banner.
     */
    public final Function1<BasketBanner, Unit> listener;

    public static final class BannerDiffCallback extends DiffUtil.ItemCallback<BasketBanner> {
        @Override
        public final boolean areContentsTheSame(BasketBanner basketBanner, BasketBanner basketBanner2) {
            BasketBanner basketBanner3 = basketBanner;
            BasketBanner basketBanner4 = basketBanner2;
            Intrinsics.checkNotNullParameter(basketBanner3, "oldItem");
            Intrinsics.checkNotNullParameter(basketBanner4, "newItem");
            return basketBanner3.hashCode() == basketBanner4.hashCode();
        }

        @Override
        public final boolean areItemsTheSame(BasketBanner basketBanner, BasketBanner basketBanner2) {
            BasketBanner basketBanner3 = basketBanner;
            BasketBanner basketBanner4 = basketBanner2;
            Intrinsics.checkNotNullParameter(basketBanner3, "oldItem");
            Intrinsics.checkNotNullParameter(basketBanner4, "newItem");
            return true;
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageItemBinding binding;
        public final Function1<BasketBanner, Unit> listener;

        /**
         * The binding's root view becomes the holder's item view; the listener must not be null.
         */
        public ItemViewHolder(ImageItemBinding imageItemBinding, Function1<? super BasketBanner, Unit> function1) {
            super(imageItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(function1, "listener");
            this.binding = imageItemBinding;
            this.listener = (Function1<BasketBanner, Unit>) function1;
        }
    }

    public ItemListAdapter(Function1<? super BasketBanner, Unit> function1) {
        super(ITEM_CALLBACK);
        this.listener = (Function1<BasketBanner, Unit>) function1;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        ItemViewHolder itemViewHolder2 = (ItemViewHolder) itemViewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder2, "holder");
        // The position comes from RecyclerView and indexes the list that ListAdapter most recently
        // applied.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        BasketBanner basketBanner = (BasketBanner) obj;
        itemViewHolder2.binding.setItem(basketBanner);
        // A new listener is set on every bind, so a recycled holder's icon reports the banner
        // bound now, not the one from its previous position.
        itemViewHolder2.binding.iconView.setOnClickListener(new SwitchClickListener(itemViewHolder2, basketBanner, 0));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ImageItemBinding imageItemBinding = (ImageItemBinding) DataBindingUtil.inflate(from, R.layout.image_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(imageItemBinding, "inflate(inflater, parent, false)");
        return new ItemViewHolder(imageItemBinding, this.listener);
    }
}
