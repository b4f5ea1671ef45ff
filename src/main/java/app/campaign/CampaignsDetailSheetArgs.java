/*
 * Carries a campaign detail string and a campaign title string for a navigation destination, read
 * from a Bundle by fromBundle. Both keys are required, while their values may be null. equals and
 * hashCode compare both fields, with null equal to null.
 */
package app.campaign;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsDetailSheetArgs implements NavArgs {

    public final String campaignDetail;
    public final String campaignTitle;

    public CampaignsDetailSheetArgs(String campaignDetail, String campaignTitle) {
        this.campaignDetail = campaignDetail;
        this.campaignTitle = campaignTitle;
    }

    /**
     * The class loader is set first so unparcelling uses this app's classes. A missing
     * "campaign_detail" throws before the title is checked. The title key here is
     * "campaign_title", so a bundle built for CampaignsDetailArgs, which reads the title under
     * "campaing_title", fails with IllegalArgumentException when passed to this method.
     */
    public static final CampaignsDetailSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CampaignsDetailSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("campaign_detail")) {
            throw new IllegalArgumentException("Required argument \"campaign_detail\" is missing and does not have an android:defaultValue");
        }
        String detail = bundle.getString("campaign_detail");
        if (!bundle.containsKey("campaign_title")) {
            throw new IllegalArgumentException("Required argument \"campaign_title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("campaign_title");
        return new CampaignsDetailSheetArgs(detail, title);
    }

    @Override
    public String toString() {
        // The printed label is CampaignsDetailBottomSheetFragmentArgs, not this class's own name,
        // so logs show that text.
        return "CampaignsDetailBottomSheetFragmentArgs(campaignDetail=" + this.campaignDetail + ", campaignTitle=" + this.campaignTitle + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignsDetailSheetArgs)) return false;
        CampaignsDetailSheetArgs args = (CampaignsDetailSheetArgs) other;
        if (!Intrinsics.areEqual(this.campaignDetail, args.campaignDetail)) return false;
        if (!Intrinsics.areEqual(this.campaignTitle, args.campaignTitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String detail = this.campaignDetail;
        // Example: detail "a" and title null gives 97 * 31 + 0 = 3007.
        int h = (detail != null ? detail.hashCode() : 0) * 31;
        String title = this.campaignTitle;
        return h + (title != null ? title.hashCode() : 0);
    }
}
