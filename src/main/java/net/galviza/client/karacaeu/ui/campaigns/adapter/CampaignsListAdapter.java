package net.galviza.client.karacaeu.ui.campaigns.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.campaign2.CampaignResponseItem;
import app.databinding.TripleTextBinding;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists campaigns. The details link opens the campaign detail screen; the row opens the campaign's
 * link.
 */
public final class CampaignsListAdapter extends ListAdapter<CampaignResponseItem, CampaignsListAdapter.CampaignViewHolder> {

    public static final DiffUtil.ItemCallback<CampaignResponseItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CampaignResponseItem>() {

        @Override
        public boolean areItemsTheSame(CampaignResponseItem oldCampaign, CampaignResponseItem newCampaign) {
            // Equal campaigns count as the same item, so inserts, removals and moves are detected.
            return Intrinsics.areEqual(oldCampaign, newCampaign);
        }

        @Override
        public boolean areContentsTheSame(CampaignResponseItem oldCampaign, CampaignResponseItem newCampaign) {
            return Intrinsics.areEqual(oldCampaign, newCampaign);
        }
    };

    public CampaignsListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TripleTextBinding binding = (TripleTextBinding) androidx.core.graphics.a_2.c(parent, "parent", R.layout.cell_campaigns_list, parent, false);
        return new CampaignsListAdapter.CampaignViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, int position) {
        // Reads from getCurrentList, so the position refers to the list last submitted to this
        // adapter.
        CampaignResponseItem campaignResponse = getCurrentList().get(position);
        holder.bind(campaignResponse);
    }


    public static final class CampaignViewHolder extends RecyclerView.ViewHolder {

        public final TripleTextBinding binding;

        // Date formats are created when the class loads but are not kept.
        static {
            new SimpleDateFormat("dd MMMM yyyy", new Locale("tr", "TR"));
            new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        }

        public CampaignViewHolder(TripleTextBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public void bind(CampaignResponseItem campaign) {
            binding.setPrice(campaign);

            // The details text (shown only with a description) opens the campaign detail screen.
            AppCompatTextView tvCampaignsDetails = binding.textView6;
            SafeClickListenerKt.setSafeOnClickListener(tvCampaignsDetails, new CampaignDetailNavigation(campaign));

            View root = binding.getRoot();
            // The row opens the campaign's CMS link.
            SafeClickListenerKt.setSafeOnClickListener(root, new CampaignLinkNavigation(campaign, this));
        }
    }


}
