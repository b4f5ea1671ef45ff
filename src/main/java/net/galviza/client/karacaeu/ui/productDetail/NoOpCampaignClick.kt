package net.galviza.client.karacaeu.ui.productDetail

import app.model3.ProductCampaign

/**
 * No-op campaign click handler.
 */
internal object NoOpCampaignClick : (ProductCampaign) -> Unit {
    /**
     * Taps on a campaign are ignored.
     */
    override fun invoke(campaign: ProductCampaign) {
        // intentional no-op
    }
}
