/*
 * Carries two string arguments, a campaign detail and a campaign title, for a navigation
 * destination, read from a Bundle by fromBundle. Both keys must be present, though either value
 * may be null. equals and hashCode use both fields and treat null as equal to null, so two
 * instances read from bundles holding the same strings compare equal.
 */
package app.campaign;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsDetailArgs implements NavArgs {

    public final String campaignDetail;
    public final String campaignTitle;

    public CampaignsDetailArgs(String campaignDetail, String campaignTitle) {
        this.campaignDetail = campaignDetail;
        this.campaignTitle = campaignTitle;
    }

    /**
     * Sets the class loader before any read so the Bundle can unparcel its contents. Keys are
     * checked in order, so a bundle missing both keys fails on "campaign_detail" first. The title
     * is read only under the key "campaing_title", so a bundle that holds the title under any
     * other key throws IllegalArgumentException here.
     */
    public static final CampaignsDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CampaignsDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("campaign_detail")) {
            throw new IllegalArgumentException("Required argument \"campaign_detail\" is missing and does not have an android:defaultValue");
        }
        String detail = bundle.getString("campaign_detail");
        if (!bundle.containsKey("campaing_title")) {
            throw new IllegalArgumentException("Required argument \"campaing_title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("campaing_title");
        return new CampaignsDetailArgs(detail, title);
    }

    @Override
    public String toString() {
        return "CampaignsDetailFragmentArgs(campaignDetail=" + this.campaignDetail + ", campaingTitle=" + this.campaignTitle + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignsDetailArgs)) return false;
        CampaignsDetailArgs o = (CampaignsDetailArgs) other;
        if (!Intrinsics.areEqual(this.campaignDetail, o.campaignDetail)) return false;
        if (!Intrinsics.areEqual(this.campaignTitle, o.campaignTitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String detail = this.campaignDetail;
        // Example: detail null and title "a" gives 0 * 31 + 97 = 97.
        int h = (detail != null ? detail.hashCode() : 0) * 31;
        String title = this.campaignTitle;
        return h + (title != null ? title.hashCode() : 0);
    }
}
