/*
 * Carries a campaign's detail text and title to the campaigns detail screen through a global
 * action with a constant id. Both strings may be null, and equals and hashCode treat null as an
 * ordinary value.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsDetailFragmentDirections implements NavDirections {
    public final String campaignDetail;
    public final String campaignTitle;

    public CampaignsDetailFragmentDirections(String campaignDetail, String campaignTitle) {
        this.campaignDetail = campaignDetail;
        this.campaignTitle = campaignTitle;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("campaign_detail", this.campaignDetail);
        // The receiving screen reads these values by key, so a key string changed here must be
        // changed on the reading side too; toString prints the title under the same spelling.
        bundle.putString("campaing_title", this.campaignTitle);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalCampaignsDetailFragment(campaignDetail=");
        builder.append(this.campaignDetail);
        builder.append(", campaingTitle=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.campaignTitle, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignsDetailFragmentDirections)) {
            return false;
        }
        CampaignsDetailFragmentDirections other = (CampaignsDetailFragmentDirections) obj;
        if (!Intrinsics.areEqual(this.campaignDetail, other.campaignDetail) || !Intrinsics.areEqual(this.campaignTitle, other.campaignTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_campaigns_detail_fragment;
    }

    @Override
    public final int hashCode() {
        String detail = this.campaignDetail;
        int titleHash = 0;
        // Combines the hashes as detail hash times 31 plus title hash, with null counting as 0.
        // For example, detail hash 1 and a null title give 31.
        int result = (detail == null ? 0 : detail.hashCode()) * 31;
        String title = this.campaignTitle;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return result + titleHash;
    }
}
