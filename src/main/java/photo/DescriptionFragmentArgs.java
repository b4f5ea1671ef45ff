/*
 * Reads the description from the argument Bundle and gives the arguments value equality, so two
 * instances holding the same text compare equal.
 */
package photo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the product description screen: the HTML description that
 * ToProductDescriptionFragmentAction puts under "data". description is null when the bundle has none.
 */
public final class DescriptionFragmentArgs implements NavArgs {
    @Nullable
    public final String description;

    public DescriptionFragmentArgs(@Nullable String description) {
        this.description = description;
    }

    @NonNull
    public static DescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(DescriptionFragmentArgs.class.getClassLoader());
        // An absent key and a key holding null both give null.
        return new DescriptionFragmentArgs(bundle.containsKey("data") ? bundle.getString("data") : null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DescriptionFragmentArgs that = (DescriptionFragmentArgs) object;
        // Null-aware comparison: two null descriptions are equal, while a null and a non-null one
        // are not.
        return description != null ? description.equals(that.description) : that.description == null;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which matches equals treating two nulls as equal.
        return description != null ? description.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw text, so a long HTML description appears in full.
        return "DescriptionFragmentArgs(description=" + description + ")";
    }
}
