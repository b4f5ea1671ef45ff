/*
 * Requires text to hold something other than whitespace while letting null through; the failure
 * message is fixed when initialize runs.
 */
package validation;

import com.google.android.play.core.assetpacks.i0_2;
import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.annotations.Description;

final public class NotBlankValidator implements ConstraintChecker<Description, CharSequence> {
    public String errorMessage;

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isValid(CharSequence value) {
        // trim drops characters up to U+0020 at both ends, so "  " fails and " a " passes; null is
        // accepted.
        return value == null || value.toString().trim().length() > 0;
    }


    @Override
    public final void initialize(String propertyName, Description annotation) throws KfsValidationException {
        errorMessage = i0_2.g0(annotation.message(), propertyName + " can't be blank");
    }
}
