/*
 * Navigation action from the others screen to the campaigns list that puts isCampaign into its
 * argument bundle; equality and hashing depend only on that flag.
 */
package app.nav.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

public final class OthersToCampaignsDirections implements NavDirections {
    public final boolean isCampaign;

    @Override
    public int getActionId() {
        return R.id.action_others_fragment_to_campaigns_list_fragment;
    }

    /**
     * This no-argument constructor is the only one, so isCampaign is true in every instance and
     * hashCode always returns 1.
     */
    public OthersToCampaignsDirections() {
        this.isCampaign = true;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isCampaign", this.isCampaign);
        return result;
    }

    public String toString() {
        return "ActionOthersFragmentToCampaignsListFragment(isCampaign=" + this.isCampaign + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OthersToCampaignsDirections) && this.isCampaign == ((OthersToCampaignsDirections) other).isCampaign;
    }

    public int hashCode() {
        return this.isCampaign ? 1 : 0;
    }
}
