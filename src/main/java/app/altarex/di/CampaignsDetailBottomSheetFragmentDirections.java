/*
 * Carries a campaign's detail text and title to the campaigns detail bottom sheet through a global
 * navigation action whose id is a constant rather than a stored field. Both strings may be null.
 * getArguments stores them under snake_case keys, and equals and hashCode treat null as an
 * ordinary value.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsDetailBottomSheetFragmentDirections implements NavDirections {
    public final String campaignDetail;
    public final String campaignTitle;

    /**
     * There is no null check, so either argument may be null and is put into the Bundle as null.
     */
    public CampaignsDetailBottomSheetFragmentDirections(String campaignDetail, String campaignTitle) {
        this.campaignDetail = campaignDetail;
        this.campaignTitle = campaignTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("campaign_detail", this.campaignDetail);
        bundle.putString("campaign_title", this.campaignTitle);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalCampaignsDetailBottomSheetFragment(campaignDetail=");
        builder.append(this.campaignDetail);
        builder.append(", campaignTitle=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.campaignTitle, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignsDetailBottomSheetFragmentDirections)) {
            return false;
        }
        CampaignsDetailBottomSheetFragmentDirections other = (CampaignsDetailBottomSheetFragmentDirections) obj;
        if (!Intrinsics.areEqual(this.campaignDetail, other.campaignDetail) || !Intrinsics.areEqual(this.campaignTitle, other.campaignTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_campaigns_detail_bottom_sheet_fragment;
    }

    @Override
    public final int hashCode() {
        String detail = this.campaignDetail;
        int titleHash = 0;
        // Combines the hashes as detail hash times 31 plus title hash, with null counting as 0.
        // Two nulls give 0, and a null detail with a title hash of 7 gives 7.
        int result = (detail == null ? 0 : detail.hashCode()) * 31;
        String title = this.campaignTitle;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return result + titleHash;
    }
}
