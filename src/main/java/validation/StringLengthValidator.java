/*
 * Checks a string's length in UTF-16 chars against inclusive bounds from an IntSpan annotation,
 * recording the reason when it fails.
 */
package validation;

import app.annotations.IntSpan;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

final public class StringLengthValidator implements ConstraintChecker<IntSpan, String> {
    public String errorMessage;
    public int min;
    public int max;

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isValid(String value) {
        if (value == null) {
            errorMessage = "string is null";
            return false;
        }
        if (value.length() < min) {
            errorMessage = "string length is too short";
            return false;
        }
        if (value.length() > max) {
            errorMessage = "string length is too long";
            return false;
        }
        return true;
    }

    @Override
    public final void initialize(String propertyName, IntSpan annotation) throws KfsValidationException {
        min = annotation.min();
        max = annotation.max();
    }
}
