/*
 * Carries one optional image URL for a navigation destination, either passed to a constructor or
 * read by fromBundle from the "img_url" key of a Bundle. Two instances are equal exactly when
 * their URLs are equal, with null counted as a value, and hashCode agrees with that equality.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

public final class AddToBasketComplementDialogArgs implements NavArgs {
    @Nullable
    public final String imgUrl;

    /**
     * Gives the same state as fromBundle on a bundle that lacks "img_url": the URL is null.
     */
    public AddToBasketComplementDialogArgs() {
        this.imgUrl = null;
    }

    public AddToBasketComplementDialogArgs(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @NonNull
    public static AddToBasketComplementDialogArgs fromBundle(@NonNull Bundle bundle) {
        // true when the bundle holds the "img_url" key
        String imgUrl = androidx.constraintlayout.core.state.i_2.containsKeyWithLoader(bundle, "bundle", AddToBasketComplementDialogArgs.class, "img_url")
                ? bundle.getString("img_url") : null;
        // A present key holding null also yields a null URL, so that case cannot be told apart
        // from a missing key.
        return new AddToBasketComplementDialogArgs(imgUrl);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddToBasketComplementDialogArgs that = (AddToBasketComplementDialogArgs) object;
        // The comparison is null-safe: two null URLs match, while a null and a non-null URL never
        // match.
        if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, this is just the URL's own hash, or 0 for null. For example,
        // "a" gives 97.
        result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // builds "AddToBasketComplementDialogArgs(imgUrl=<imgUrl>)"
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("AddToBasketComplementDialogArgs(imgUrl="),
                imgUrl, ')');
    }
}
