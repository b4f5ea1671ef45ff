/*
 * Typed navigation arguments for the photo detail screen: the index of the page to show and the
 * image URLs. fromBundle reads both values and rejects a missing key or a null array. toString and
 * hashCode go by the array's contents.
 */
package app.photo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDetailFragmentArgs implements NavArgs {

    public final int currentItem;

    public final String[] imageUrls;

    public PhotoDetailFragmentArgs(int currentItem, String[] imageUrls) {
        super();
        this.currentItem = currentItem;
        this.imageUrls = imageUrls;
    }

    public static final PhotoDetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(PhotoDetailFragmentArgs.class.getClassLoader());
        // Both keys are required. A missing key throws IllegalArgumentException instead of falling
        // back to a default.
        if (!bundle.containsKey("currentItem")) {
            throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
        } else {
            int currentItem = bundle.getInt("currentItem");
            if (!bundle.containsKey("imageUrls")) {
                throw new IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue");
            } else {
                String[] imageUrls = bundle.getStringArray("imageUrls");
                // The key can be present but mapped to null; that case is rejected as well.
                if (imageUrls == null) {
                    throw new IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.");
                } else {
                    return new PhotoDetailFragmentArgs(currentItem, imageUrls);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // For index 1 and URLs a and b, this builds "PhotoDetailFragmentArgs(currentItem=1,
        // imageUrls=[a, b])".
        StringBuilder builder = new StringBuilder("PhotoDetailFragmentArgs(currentItem=");
        builder.append(this.currentItem);
        builder.append(", imageUrls=");
        builder.append(Arrays.toString(this.imageUrls));
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: index 2 with an array hash h gives 62 + h.
        return this.currentItem * 31 + Arrays.hashCode(this.imageUrls);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the index is compared first, and the arrays
        // only when the indexes match.
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoDetailFragmentArgs)) {
            return false;
        } else {
            PhotoDetailFragmentArgs that = (PhotoDetailFragmentArgs) other;
            if (this.currentItem != that.currentItem) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrls, that.imageUrls);
            }
        }
    }
}
