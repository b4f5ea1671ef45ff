/*
 * Shows a list of QuantityProvider items in a RecyclerView, using each item's getQuantity() value
 * as its view type. onCreateViewHolder maps type 1 to a header holder, 2 to a product-group
 * holder, 3 to a product holder and anything else to an info holder. onBindViewHolder binds data
 * only when the holder class and item class match: header with DefaultQuantity, group with
 * DowryProductGroup, product with DowryProduct. The shared DowryViewModel is set on the group,
 * product and info bindings when their holders are created, not on each bind.
 */
package net.galviza.client.karacaeu.ui.dowry;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import kotlin.collections.EmptyList;

import app.databinding.AbstractDowryBinding;
import app.databinding.DowryBinding3;
import app.databinding.DowryBinding5;
import app.databinding.LabelBinding;

import app.pricing.DefaultQuantity;
import app.pricing.QuantityProvider;

import app.gift.DowryProduct;
import app.gift.DowryProductGroup;

import app.ui.actions.DispatchingClickListener;
import app.ui.actions.MultiActionClickListener;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import kotlin.jvm.internal.Intrinsics;

public final class DowryAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every holder except the header; set on their bindings once at creation.
     */
    public final DowryViewModel viewModel;
    /**
     * Public and starts empty, so the adapter reports zero rows until a list is assigned; each
     * element's getQuantity() picks its row layout.
     */
    public List<? extends QuantityProvider> items;

    public DowryAdapter(DowryViewModel dowryViewModel) {
        Intrinsics.checkNotNullParameter(dowryViewModel, "vm");
        this.viewModel = dowryViewModel;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder, where every holder extends
        // DowryBaseViewHolder.
        DowryBaseViewHolder dowryBaseViewHolder = (DowryBaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(dowryBaseViewHolder, "holder");
        QuantityProvider quantityProvider = this.items.get(position);
        if (dowryBaseViewHolder instanceof DowryHeaderViewHolder) {
            if (quantityProvider instanceof DefaultQuantity) {
                DefaultQuantity defaultQuantity = (DefaultQuantity) quantityProvider;
                DowryHeaderViewHolder dowryHeaderViewHolder = (DowryHeaderViewHolder) dowryBaseViewHolder;
                Intrinsics.checkNotNullParameter(defaultQuantity, "item");

                AppCompatTextView tvCampaignsDetails = dowryHeaderViewHolder.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(tvCampaignsDetails, "binding.tvCampaignsDetails");
                // A new DowryHeaderNavigator is attached on every bind of the header title;
                // DefaultQuantity contributes nothing else to the row.
                SafeClickListenerKt.setSafeOnClickListener(tvCampaignsDetails,
                        new DowryHeaderNavigator(DowryAdapter.this));
                return;
            }
            // A header holder paired with any other item type is left untouched, keeping whatever
            // it showed before.
            return;
        }
        if (dowryBaseViewHolder instanceof DowryItemViewHolder) {
            if (quantityProvider instanceof DowryProductGroup) {
                DowryItemViewHolder dowryItemViewHolder = (DowryItemViewHolder) dowryBaseViewHolder;
                DowryProductGroup dowryProductGroup = (DowryProductGroup) quantityProvider;
                Intrinsics.checkNotNullParameter(dowryProductGroup, "item");
                dowryItemViewHolder.binding.setItem(dowryProductGroup);
                // Applies the new item at once so the row's views hold current data before it is
                // laid out, not on the next frame.
                dowryItemViewHolder.binding.executePendingBindings();
                TextView textView = dowryItemViewHolder.binding.titleText;
                // Starts empty so a recycled row with a null container name and no mandatory flag
                // has its old title cleared.
                CharSequence text = "";
                // Comparing with Boolean.TRUE sends both null and false to the else branch.
                if (Intrinsics.areEqual(dowryProductGroup.getPacketMandatory(), Boolean.TRUE)) {
                    String string = dowryItemViewHolder.itemView.getContext().getString(R.string.mandatory);
                    Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getString(R.string.mandatory)");
                    int color = dowryItemViewHolder.itemView.getContext().getColor(R.color.Hop);
                    // For container name "Towels" and mandatory string S, the text is "Towels"
                    // followed by S; with a null name it is S alone.
                    SpannableString spannableString = new SpannableString((dowryProductGroup.getContainerName() != null ? dowryProductGroup.getContainerName() : "") + string);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    String containerName = dowryProductGroup.getContainerName();
                    // Only the appended "mandatory" suffix is coloured.
                    spannableString.setSpan(foregroundColorSpan, containerName != null ? containerName.length() : 0, spannableString.length(), 33);
                    text = spannableString;
                } else {
                    String containerName2 = dowryProductGroup.getContainerName();
                    if (containerName2 != null) {
                        text = containerName2;
                    }
                }
                textView.setText(text);
                return;
            }
            return;
        }
        // Any other holder and item pairing, including an info holder, falls through and binds
        // nothing.
        if ((dowryBaseViewHolder instanceof DowryActionViewHolder) && (quantityProvider instanceof DowryProduct)) {
            DowryActionViewHolder dowryActionViewHolder = (DowryActionViewHolder) dowryBaseViewHolder;
            DowryProduct dowryProduct = (DowryProduct) quantityProvider;
            Intrinsics.checkNotNullParameter(dowryProduct, "item");
            DowryBinding5 dowryItemBinding = dowryActionViewHolder.binding;
            dowryItemBinding.setDowry(dowryProduct);
            dowryActionViewHolder.binding.executePendingBindings();
            // The card and the root view get different listener types, both given the same
            // product, holder and 0.
            dowryActionViewHolder.binding.card.setOnClickListener(new DispatchingClickListener(dowryProduct, dowryActionViewHolder, 0));
            dowryActionViewHolder.binding.getRoot().setOnClickListener(new MultiActionClickListener(dowryProduct, dowryActionViewHolder, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // i is the value from getItemViewType, which is the item's getQuantity().
        switch (i) {
            case 1:
                // Each case inflates its own layout detached from the parent, with the default
                // binding component.
                LabelBinding inflate = (LabelBinding) DataBindingUtil.inflate(from, 2131558485, viewGroup, false, DataBindingUtil.getDefaultComponent());
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                return new DowryHeaderViewHolder(inflate);
            case 2:
                DowryBinding3 inflate2 = (DowryBinding3) DataBindingUtil.inflate(from, 2131558484, viewGroup, false, DataBindingUtil.getDefaultComponent());
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, parent, false)");
                return new DowryItemViewHolder(inflate2);
            case 3:
                DowryBinding5 inflate3 = (DowryBinding5) DataBindingUtil.inflate(from, 2131558487, viewGroup, false, DataBindingUtil.getDefaultComponent());
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(\n               \u2026  false\n                )");
                return new DowryActionViewHolder(inflate3);
            // Catches every type other than 1, 2 and 3, including 0 and negatives, and yields an
            // info row.
            default:
                AbstractDowryBinding inflate4 = (AbstractDowryBinding) DataBindingUtil.inflate(from, 2131558486, viewGroup, false, DataBindingUtil.getDefaultComponent());
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(inflater, parent, false)");
                return new DowryInfoViewHolder(inflate4);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's quantity is used directly as the view type; for example, an item whose
        // getQuantity() returns 2 gets a group row.
        return this.items.get(i).getQuantity();
    }

    /**
     * Base for all four holders; the fullSpan flag decides whether a row covers every column of a
     * staggered grid.
     */
    public abstract static class DowryBaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * When fullSpan is true the row spans every column, but only if its params are
         * StaggeredGridLayoutManager params. Otherwise nothing changes.
         */
        public DowryBaseViewHolder(View view, boolean fullSpan) {
            super(view);
            if (fullSpan) {
                ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ?
                        (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;

                if (layoutParams2 != null) {
                    layoutParams2.setFullSpan(true);
                }

                if (layoutParams2 != null) {
                    // Reassigning the params makes the view pick up the changed span flag; with
                    // other layout managers the params stay as they were.
                    this.itemView.setLayoutParams(layoutParams2);
                }
            }
        }
    }

    public final class DowryActionViewHolder extends DowryBaseViewHolder {

        public final DowryBinding5 binding;

        public DowryActionViewHolder(DowryBinding5 dowryItemBinding) {
            // Product rows pass false, so each one fills a single column while header, info and
            // group rows span the full width.
            super(dowryItemBinding.getRoot(), false);
            this.binding = dowryItemBinding;
            // The view model is set once here; onBindViewHolder changes only the dowry item and
            // the listeners.
            dowryItemBinding.setViewModel(DowryAdapter.this.viewModel);
        }
    }

    public final class DowryHeaderViewHolder extends DowryBaseViewHolder {

        public final LabelBinding binding;

        public DowryHeaderViewHolder(LabelBinding labelBinding) {
            super(labelBinding.getRoot(), true);
            this.binding = labelBinding;
        }
    }

    public final class DowryInfoViewHolder extends DowryBaseViewHolder {

        /**
         * Keeps no binding reference, and onBindViewHolder never binds this holder, so its content
         * comes only from the view model set here.
         */
        public DowryInfoViewHolder(AbstractDowryBinding abstractDowryBinding) {
            super(abstractDowryBinding.getRoot(), true);
            abstractDowryBinding.setViewModel(DowryAdapter.this.viewModel);
        }
    }

    public final class DowryItemViewHolder extends DowryBaseViewHolder {

        public final DowryBinding3 binding;

        public DowryItemViewHolder(DowryBinding3 dowryBinding3) {
            super(dowryBinding3.getRoot(), true);
            this.binding = dowryBinding3;
            dowryBinding3.setViewModel(DowryAdapter.this.viewModel);
        }
    }
}
