/*
 * Contract for objects that bind themselves to a CampaignsListFragment owner.
 */
package app.campaign;

import net.galviza.client.karacaeu.ui.campaigns.CampaignsListFragment;

public interface CampaignsListCallback {
    void bindTo(CampaignsListFragment owner);
}
