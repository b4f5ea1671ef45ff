/*
 * Navigation directions to the photo detail screen, carrying a start index and an array of image
 * URLs. getArguments puts both into a new Bundle under "currentItem" and "imageUrls", and equality
 * and hashing ignore the constant action id.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.Objects;

import net.galviza.client.karacaeu.R;

public final class ToPhotoDetailFragmentAction implements NavDirections {
    public final int actionId;
    public final int currentItem;
    public final String[] imageUrls;

    public ToPhotoDetailFragmentAction(int currentItem, String[] imageUrls) {
        this.currentItem = currentItem;
        this.imageUrls = imageUrls;
        this.actionId = R.id.toPhotoDetailFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("currentItem", this.currentItem);
        bundle.putStringArray("imageUrls", this.imageUrls);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPhotoDetailFragmentAction)) {
            return false;
        }
        ToPhotoDetailFragmentAction toPhotoDetailFragmentAction = (ToPhotoDetailFragmentAction) obj;
        // Objects.equals on arrays compares references, so two actions holding different arrays
        // with the same URLs are not equal.
        if (this.currentItem != toPhotoDetailFragmentAction.currentItem || !Objects.equals(this.imageUrls, toPhotoDetailFragmentAction.imageUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the array contents and returns 0 for a null array. For example,
        // currentItem 2 with a null array gives 0 + 2 * 31 = 62.
        return Arrays.hashCode(this.imageUrls) + (Integer.hashCode(this.currentItem) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.core.util.a_2.d("ActionProductDetailFragmentToPhotoDetailFragment(currentItem=");
        sb.append(this.currentItem);
        sb.append(", imageUrls=");
        // Arrays.toString renders the URLs element by element, or "null" for a null array, before
        // the closing helper call.
        return androidx.constraintlayout.core.motion.a_2.c(sb, Arrays.toString(this.imageUrls), ')');
    }
}
