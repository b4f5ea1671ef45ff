/*
 * Passes an optional content page id to the landing page screen through the global action id set
 * by the one-argument constructor.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class LandingPageFragmentDirections implements NavDirections {
    public final int actionId;
    public final String contentPageId;

    public LandingPageFragmentDirections() {
        // Defaults the page id to null, which getArguments still writes to the Bundle as a null
        // value under its key.
        this((String) null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key spells ID in upper case, unlike the field name, and toString prints that same
        // key spelling.
        bundle.putString("contentPageID", this.contentPageId);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalLandingPageFragment(contentPageID=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.contentPageId, ')');
    }

    public LandingPageFragmentDirections(String contentPageId) {
        this.contentPageId = contentPageId;
        this.actionId = R.id.action_global_landing_page_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingPageFragmentDirections) || !Intrinsics.areEqual(this.contentPageId, ((LandingPageFragmentDirections) obj).contentPageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        String pageId = this.contentPageId;
        // A null page id hashes to 0, matching equals, where two null ids are equal.
        return pageId == null ? 0 : pageId.hashCode();
    }
}
