/*
 * Carries one required boolean, isCampaign, for a navigation destination, read from a Bundle by
 * fromBundle. Equality and hashing rest on that single flag alone.
 */
package app.campaign;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CampaignsListArgs implements NavArgs {

    public final boolean isCampaign;

    public CampaignsListArgs(boolean isCampaign) {
        this.isCampaign = isCampaign;
    }

    /**
     * The key must exist even though getBoolean would return false for a missing key, so a missing
     * flag throws IllegalArgumentException rather than defaulting to false.
     */
    public static final CampaignsListArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CampaignsListArgs.class.getClassLoader());
        if (!bundle.containsKey("isCampaign")) {
            throw new IllegalArgumentException("Required argument \"isCampaign\" is missing and does not have an android:defaultValue");
        }
        boolean flag = bundle.getBoolean("isCampaign");
        return new CampaignsListArgs(flag);
    }

    @Override
    public String toString() {
        return "CampaignsListFragmentArgs(isCampaign=" + this.isCampaign + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignsListArgs)) return false;
        CampaignsListArgs args = (CampaignsListArgs) other;
        if (this.isCampaign != args.isCampaign) return false;
        return true;
    }

    @Override
    public int hashCode() {
        boolean flag = this.isCampaign;
        // Gives 1 for true and 0 for false, which matches equals on the flag.
        int res = (flag ? 1 : 0);
        return res;
    }
}
