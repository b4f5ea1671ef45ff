/*
 * Shows BundlePromotionDetail items in a RecyclerView through ListAdapter, which diffs each
 * submitted list against the previous one using DIFF_CALLBACK. onCreateViewHolder casts a helper's
 * result to LabelsBinding2 for the cell_bundle_promotions layout and wraps it in a holder. On
 * every bind the holder gives the bundle to the binding and sets two click targets with the
 * current bundle.
 */
package net.galviza.client.karacaeu.ui.campaigns.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelsBinding2;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import promo.bundle.BundlePromotionDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists bundle promotions. The details link opens the bundle's description; the row opens the
 * bundle's link.
 */
public final class DowryBundleListAdapter extends ListAdapter<BundlePromotionDetail, DowryBundleListAdapter.DowryBundleViewHolder> {

    /**
     * Intrinsics.areEqual is a null-safe equals, so both checks compare whole bundles by value
     * rather than by any id.
     */
    public static final DiffUtil.ItemCallback<BundlePromotionDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {

        @Override
        public boolean areItemsTheSame(BundlePromotionDetail oldCampaign, BundlePromotionDetail newCampaign) {
            // Equal bundles count as the same item, so inserts, removals and moves are detected.
            return Intrinsics.areEqual(oldCampaign, newCampaign);
        }

        @Override
        public boolean areContentsTheSame(BundlePromotionDetail oldCampaign, BundlePromotionDetail newCampaign) {
            // DiffUtil calls this only for pairs that areItemsTheSame already matched, so with the
            // same test it yields true there; an edited bundle therefore appears as a removal plus
            // an insertion, not an in-place change.
            return Intrinsics.areEqual(oldCampaign, newCampaign);
        }
    };

    /**
     * The shared callback lets submitList work out updates on a background thread before they
     * reach the list.
     */
    public DowryBundleListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public DowryBundleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LabelsBinding2 binding = (LabelsBinding2) androidx.core.graphics.a_2.c(parent, "parent", R.layout.cell_bundle_promotions, parent, false);
        return new DowryBundleListAdapter.DowryBundleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DowryBundleViewHolder holder, int position) {
        // getCurrentList holds the last list that was submitted and diffed, and RecyclerView
        // passes only positions within it.
        BundlePromotionDetail bundleResponse = getCurrentList().get(position);
        holder.bind(bundleResponse);
    }

    public static final class DowryBundleViewHolder extends RecyclerView.ViewHolder {

        public final LabelsBinding2 binding;

        public DowryBundleViewHolder(LabelsBinding2 viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public void bind(BundlePromotionDetail bundle) {
            // Listeners are set again on each bind, so a recycled holder acts on the bundle it now
            // shows rather than on an earlier one.
            binding.setItem(bundle);

            // The details text (shown only with a description) opens the bundle's description.
            AppCompatTextView tvCampaignsDetails = binding.labelTwo;
            SafeClickListenerKt.setSafeOnClickListener(tvCampaignsDetails, new DowryBundleDetailNavigation(bundle));

            View root = binding.getRoot();
            // The row opens the bundle's link.
            SafeClickListenerKt.setSafeOnClickListener(root, new DowryBundleLinkNavigation(bundle));
        }
    }


}
