/*
 * Declares one inject method that takes a CampaignsDetailBottomSheetFragment.
 */
package app.campaign;

import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailBottomSheetFragment;

public interface CampaignsDetailSheetInjector {
    void inject(CampaignsDetailBottomSheetFragment fragment);
}
