/*
 * Declares one inject method that takes a CampaignsDetailFragment.
 */
package app.campaign;

import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailFragment;

public interface CampaignsDetailInjector {
    void inject(CampaignsDetailFragment fragment);
}
