/*
 * Navigation directions to the AR web view screen, carrying a single url argument. The action id
 * is fixed at construction, so equals and hashCode consider only url, and each getArguments call
 * returns a new Bundle holding it under "url".
 */
package app.productdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import net.galviza.client.karacaeu.R;

public final class ToArWebViewFragmentAction implements NavDirections {
    public final int actionId;
    public final String url;

    public ToArWebViewFragmentAction(String url) {
        this.url = url;
        this.actionId = R.id.toArWebViewFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToArWebViewFragmentAction)) {
            return false;
        }
        ToArWebViewFragmentAction toArWebViewFragmentAction = (ToArWebViewFragmentAction) obj;
        // Objects.equals lets two null urls compare equal.
        if (!Objects.equals(this.url, toArWebViewFragmentAction.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal actions share a url, so they also share this hash.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the labelled prefix, url and a closing parenthesis to the helper calls.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionProductDetailFragmentToArWebViewFragment(url="), this.url, ')');
    }
}
