/*
 * RecyclerView list adapter that shows LinkedProduct items in DetailTextBinding rows and reports
 * taps on a row's text view to one click callback. The callback given to the adapter is handed to
 * every view holder when it is created; each bind sets the row's data and re-registers the tap
 * handler with the item now in that row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ComplementItemAdapter;

import app.databinding.DetailTextBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model3.LinkedProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends ListAdapter<LinkedProduct, ItemAdapter.ItemViewHolder> {
    public final Function1<LinkedProduct, Unit> clickListener;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final DetailTextBinding binding;
        public final Function1<LinkedProduct, Unit> listener;
        public static final int DEFAULT_STATE = 0;

        public ItemViewHolder(DetailTextBinding detailTextBinding, Function1<? super LinkedProduct, Unit> function1) {
            super(detailTextBinding.getRoot());
            // A null listener throws here, when the holder is created, not later at tap time.
            Intrinsics.checkNotNullParameter(function1, "listener");
            this.binding = detailTextBinding;
            this.listener = (Function1<LinkedProduct, Unit>) function1;
        }
    }

    public ItemAdapter(Function1<? super LinkedProduct, Unit> function1) {
        // ListAdapter diffs list updates with this item callback; items arrive through submitList
        // and are read back with getCurrentList.
        super(ComplementItemAdapter.diffCallback);
        this.clickListener = (Function1<LinkedProduct, Unit>) function1;
    }

    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        LinkedProduct linkedProduct = (LinkedProduct) obj;
        itemViewHolder.binding.setDetail(linkedProduct);
        // Set on every bind so a recycled holder reports its current item; the lambda captures
        // linkedProduct, so a tap delivers the product bound last, not the one first shown.
        itemViewHolder.binding.textView.setOnClickListener(view -> itemViewHolder.listener.invoke(linkedProduct));
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DetailTextBinding detailTextBinding = DetailTextBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(detailTextBinding, "inflate(inflater, parent, false)");
        return new ItemViewHolder(detailTextBinding, this.clickListener);
    }
}
