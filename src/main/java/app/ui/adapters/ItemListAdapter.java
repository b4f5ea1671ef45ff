/*
 * Lists products through a ListAdapter whose diff treats every old and new entry as the same item
 * and detects changes by comparing hash codes. Each holder gets a data-bound product layout and,
 * on every bind, a click listener built from the holder and its item. The adapter passes its uid
 * and listener to each holder it creates.
 */
package app.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.link.ProductData;
import app.databinding.ProductPriceBindingBase;
import app.ui.actions.MultiActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.R;

public final class ItemListAdapter extends ListAdapter<ProductData, ItemListAdapter.ItemViewHolder> {
    @Deprecated
    public static final DiffUtil.ItemCallback<ProductData> diffCallback = new DiffUtil.ItemCallback<ProductData>() {
        @Override
        public boolean areItemsTheSame(ProductData oldItem, ProductData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Returns true for any pair, so whether a row is rebound is decided only by
            // areContentsTheSame.
            return true;
        }


        @Override
        public boolean areContentsTheSame(ProductData oldItem, ProductData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equal hash codes count as equal content, so a change that leaves
            // ProductData.hashCode unchanged does not rebind the row.
            return oldItem.hashCode() == newItem.hashCode();
        }
    };


    public final Function1<ProductData, Unit> listener;
    public final String uid;

    public ItemListAdapter(String uid, Function1<? super ProductData, Unit> listener) {
        super(diffCallback);
        // uid must be non-null. listener is not checked here, but ItemViewHolder checks it when
        // each holder is created.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.listener = (Function1) listener;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final static int viewType = 0;

        public final ProductPriceBindingBase binding;
        public final Function1<ProductData, Unit> listener;
        public final String uid;

        public ItemViewHolder(ProductPriceBindingBase binding, Function1<? super ProductData, Unit> listener, String uid) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.binding = binding;
            this.listener = (Function1) listener;
            this.uid = uid;
        }
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from getCurrentList, the list last submitted to this ListAdapter.
        ProductData item = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        ProductData item2 = item;

        holder.binding.setItem(item2);

        // A new listener is set on each bind, so a click refers to this position's current item
        // and not one from an earlier bind.
        holder.binding.getRoot().setOnClickListener(new MultiActionClickListener(holder, item, 2));

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated binding is cast to ProductPriceBindingBase, so the top_rated_products_item
        // layout must produce that binding type.
        ProductPriceBindingBase binding = (ProductPriceBindingBase) androidx.core.graphics.a_2.c(parent, "parent", R.layout.top_rated_products_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ItemViewHolder(binding, this.listener, this.uid);
    }
}
