/*
 * Passes a single isCampaign flag to the campaigns list screen through a global action with a
 * constant id. getArguments wraps the flag in a new Bundle on each call, and equality rests on the
 * flag alone.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

public final class CampaignsListFragmentDirections implements NavDirections {
    public final boolean isCampaign;

    public CampaignsListFragmentDirections(boolean isCampaign) {
        this.isCampaign = isCampaign;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCampaign", this.isCampaign);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalCampaignsListFragment(isCampaign=");
        return androidx.core.view.accessibility.a_2.c(builder, this.isCampaign, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignsListFragmentDirections) || this.isCampaign != ((CampaignsListFragmentDirections) obj).isCampaign) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_campaigns_list_fragment;
    }

    @Override
    public final int hashCode() {
        // Only two hash values occur, 1 for true and 0 for false, matching equals, which compares
        // nothing else.
        return this.isCampaign ? 1 : 0;
    }
}
