package net.galviza.client.karacaeu.ui.campaigns

/** Actions the campaign detail sheet sends to CampaignsDetailViewModel.sendAction. */
enum class CampaignDetailActionType {
    CANCEL
}
