package net.galviza.client.karacaeu.ui.campaigns.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import bindings.RowCampaignItemBinding;

import campaigns.CampaignResponse;

import kotlin.Unit;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsFragmentDirections;
import net.galviza.client.karacaeu.ui.main.MainActivity;
import net.galviza.client.karacaeu.ui.main.ProgramMenuItemModelClick;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists campaigns. A row either opens the campaign detail screen or hands the tapped campaign to
 * MainActivity.
 */
public final class CampaignsListAdapter extends ListAdapter<CampaignResponse, CampaignsListAdapter.CampaignViewHolder> {

    public static final DiffUtil.ItemCallback<CampaignResponse> DIFF_CALLBACK = new DiffUtil.ItemCallback<CampaignResponse>() {

        @Override
        public boolean areItemsTheSame(CampaignResponse oldCampaign, CampaignResponse newCampaign) {
            // Every old and new pair counts as the same item, so only areContentsTheSame decides
            // which rows get rebound.
            return true;
        }

        @Override
        public boolean areContentsTheSame(CampaignResponse oldCampaign, CampaignResponse newCampaign) {
            return Intrinsics.areEqual(oldCampaign, newCampaign);
        }
    };

    public CampaignsListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCampaignItemBinding binding = (RowCampaignItemBinding) androidx.core.graphics.a_2.c(parent, "parent", R.layout.row_campaign_item, parent, false);
        return new CampaignsListAdapter.CampaignViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, int position) {
        // Reads from getCurrentList, so the position refers to the list last submitted to this
        // adapter.
        CampaignResponse campaignResponse = getCurrentList().get(position);
        holder.bind(campaignResponse);
    }


    public static final class CampaignViewHolder extends RecyclerView.ViewHolder {

        public final RowCampaignItemBinding binding;

        // Date formats are created when the class loads but are not kept.
        static {
            new SimpleDateFormat("dd MMMM yyyy", new Locale("tr", "TR"));
            new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        }

        public CampaignViewHolder(RowCampaignItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public void bind(CampaignResponse campaign) {
            binding.setPrice(campaign);

            AppCompatTextView tvCampaignsDetails = binding.tvCampaignsDetails;
            // The detail link sends the whole campaign under the "campaignDetailResponse" key, and
            // the detail screen must read that same key.
            SafeClickListenerKt.setSafeOnClickListener(tvCampaignsDetails, (view) -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("campaignDetailResponse", campaign);
                // Only the action id is taken from CampaignsFragmentDirections. The arguments come
                // from the bundle built above.
                Navigation.findNavController(view).navigate(CampaignsFragmentDirections.actionNavigationBonusBoxToNavigationBonusDetail().getActionId(), bundle);
                return Unit.INSTANCE;
            });

            View root = binding.getRoot();
            // The view's root context must be a MainActivity, or the cast throws
            // ClassCastException. The campaign is sent with false.
            SafeClickListenerKt.setSafeOnClickListener(root, ((view) -> {
                ((MainActivity) view.getRootView().getContext()).setProgramMenuItemModelClick(new ProgramMenuItemModelClick(campaign, false));
                return Unit.INSTANCE;
            }));
        }
    }


}
