/*
 * Lists basket totals as rows holding a title and a subtitle text, and colors the discount row
 * differently from the others. ListAdapter diffs submitted lists with TotalDiffCallback.
 * onCreateViewHolder inflates the cell_basket_total layout, and onBindViewHolder sets the total on
 * the binding and picks the text color from the total's code. The rows have no click handling.
 */
package app.basket.note;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding2;
import app.gift.BasketTotal;
import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class PriceSummaryAdapter extends ListAdapter<BasketTotal, PriceSummaryAdapter.PriceSummaryViewHolder> {
    /**
     * Holds no state, so one shared instance is handed to ListAdapter by the constructor.
     */
    public static final TotalDiffCallback ITEM_CALLBACK = new TotalDiffCallback();

    public static final class TotalDiffCallback extends DiffUtil.ItemCallback<BasketTotal> {
        @Override
        public final boolean areContentsTheSame(BasketTotal basketTotal, BasketTotal basketTotal2) {
            BasketTotal basketTotal3 = basketTotal;
            BasketTotal basketTotal4 = basketTotal2;
            Intrinsics.checkNotNullParameter(basketTotal3, "oldItem");
            Intrinsics.checkNotNullParameter(basketTotal4, "newItem");
            // Compared with BasketTotal's equals, so a row is rebound only when the new total is
            // not equal to the old one.
            return Intrinsics.areEqual(basketTotal3, basketTotal4);
        }

        @Override
        public final boolean areItemsTheSame(BasketTotal basketTotal, BasketTotal basketTotal2) {
            BasketTotal basketTotal3 = basketTotal;
            BasketTotal basketTotal4 = basketTotal2;
            Intrinsics.checkNotNullParameter(basketTotal3, "oldItem");
            Intrinsics.checkNotNullParameter(basketTotal4, "newItem");
            return true;
        }
    }

    public static final class PriceSummaryViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding2 binding;

        public PriceSummaryViewHolder(TextPairBinding2 priceRowBinding) {
            super(priceRowBinding.getRoot());
            this.binding = priceRowBinding;
        }
    }

    public PriceSummaryAdapter() {
        super(ITEM_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(PriceSummaryViewHolder priceSummaryViewHolder, int i) {
        PriceSummaryViewHolder priceSummaryViewHolder2 = (PriceSummaryViewHolder) priceSummaryViewHolder;
        Intrinsics.checkNotNullParameter(priceSummaryViewHolder2, "holder");
        // The position indexes the list that ListAdapter most recently applied.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        BasketTotal basketTotal = (BasketTotal) obj;
        priceSummaryViewHolder2.binding.setLabel(basketTotal);
        // Only a total whose code equals "discount" gets colorDiscountPrice; any other code,
        // including null, gets colorBlack, because Intrinsics.areEqual accepts null. Both texts
        // are recolored on every bind, so a recycled row drops a previous discount color.
        int color = ContextCompat.getColor(priceSummaryViewHolder2.binding.getRoot().getContext(), Intrinsics.areEqual(basketTotal.getCode(), "discount") ? R.color.colorDiscountPrice : R.color.colorBlack);
        priceSummaryViewHolder2.binding.titleText.setTextColor(color);
        priceSummaryViewHolder2.binding.subtitleText.setTextColor(color);
    }

    @Override
    public final PriceSummaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the cell_basket_total layout without attaching it to the parent, as RecyclerView
        // requires.
        TextPairBinding2 priceRowBinding = (TextPairBinding2) androidx.core.graphics.a_2.c(viewGroup, "parent", R.layout.cell_basket_total, viewGroup, false);
        // The inflated binding must not be null before it is wrapped in a holder.
        Intrinsics.checkNotNullExpressionValue(priceRowBinding, "binding");
        return new PriceSummaryViewHolder(priceRowBinding);
    }
}
