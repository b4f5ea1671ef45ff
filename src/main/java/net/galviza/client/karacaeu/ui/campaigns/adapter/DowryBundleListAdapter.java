package net.galviza.client.karacaeu.ui.campaigns.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RowDowryBundleItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import promo.bundle.BundlePromotionDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists bundle promotions. Taps run the callback carried by each BundlePromotionDetail.
 */
public final class DowryBundleListAdapter extends ListAdapter<BundlePromotionDetail, DowryBundleListAdapter.DowryBundleViewHolder> {

    public static final DiffUtil.ItemCallback<BundlePromotionDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {

        @Override
        public boolean areItemsTheSame(BundlePromotionDetail oldCampaign, BundlePromotionDetail newCampaign) {
            // Every pair counts as the same item, so only areContentsTheSame decides which rows
            // get rebound.
            return true;
        }

        @Override
        public boolean areContentsTheSame(BundlePromotionDetail oldCampaign, BundlePromotionDetail newCampaign) {
            return Intrinsics.areEqual(oldCampaign, newCampaign);
        }
    };

    public DowryBundleListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public DowryBundleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowDowryBundleItemBinding binding = (RowDowryBundleItemBinding) androidx.core.graphics.a_2.c(parent, "parent", R.layout.row_dowry_bundle_item, parent, false);
        return new DowryBundleListAdapter.DowryBundleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DowryBundleViewHolder holder, int position) {
        BundlePromotionDetail bundleResponse = getCurrentList().get(position);
        holder.bind(bundleResponse);
    }

    public static final class DowryBundleViewHolder extends RecyclerView.ViewHolder {

        public final RowDowryBundleItemBinding binding;

        public DowryBundleViewHolder(RowDowryBundleItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public void bind(BundlePromotionDetail bundle) {
            binding.setItem(bundle);

            AppCompatTextView tvCampaignsDetails = binding.tvCampaignsDetails;
            // The details link runs the bundle's callback whenever one is set, whatever the button
            // text.
            SafeClickListenerKt.setSafeOnClickListener(tvCampaignsDetails, (view) -> {
                Function0<Unit> function = bundle.getButtonClick();
                // A null callback makes the tap do nothing.
                if (function != null)
                    function.invoke();

                return Unit.INSTANCE;
            });

            View root = binding.getRoot();
            SafeClickListenerKt.setSafeOnClickListener(root, ((view) -> {
                // The whole row acts as the button only when the button text is null or empty.
                // With text, only the details link reaches the callback.
                if (bundle.getButton() == null || bundle.getButton().isEmpty()) {
                    Function0<Unit> function = bundle.getButtonClick();
                    if (function != null)
                        function.invoke();
                }
                return Unit.INSTANCE;
            }));
        }
    }


}
