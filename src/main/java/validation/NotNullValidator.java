/*
 * Fails only null values, so every non-null object passes; the error text is built once in
 * initialize by passing the annotation's message and "<property> can't be null" to i0_2.g0.
 */
package validation;

import app.annotations.Label;

import com.google.android.play.core.assetpacks.i0_2;
import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

final public class NotNullValidator implements ConstraintChecker<Label, Object> {
    public String errorMessage;

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isValid(Object value) {
        return value != null;
    }

    @Override
    public final void initialize(String propertyName, Label annotation) throws KfsValidationException {
        errorMessage = i0_2.g0(annotation.message(), propertyName + " can't be null");
    }
}
