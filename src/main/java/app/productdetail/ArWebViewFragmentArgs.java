/*
 * Carries the optional AR viewer address between navigation destinations. fromBundle rebuilds it
 * from the argument Bundle, and equals, hashCode and toString compare, hash and print that single
 * url value.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the AR viewer (ToArWebViewFragmentAction puts "url"). url is null when
 * the bundle has no "url".
 */
public final class ArWebViewFragmentArgs implements NavArgs {
    @Nullable
    public final String url;

    public ArWebViewFragmentArgs(@Nullable String url) {
        this.url = url;
    }

    @NonNull
    public static ArWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the loader the Bundle uses to unparcel its values before any key is read.
        bundle.setClassLoader(ArWebViewFragmentArgs.class.getClassLoader());
        // A missing key gives null rather than throwing, so this argument never blocks navigation.
        return new ArWebViewFragmentArgs(bundle.containsKey("url") ? bundle.getString("url") : null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ArWebViewFragmentArgs that = (ArWebViewFragmentArgs) object;
        // Two instances with a null url count as equal, which agrees with hashCode returning 0 for
        // null.
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ArWebViewFragmentArgs(url=" + url + ")";
    }
}
