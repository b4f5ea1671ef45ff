/*
 * Checks a Long against inclusive bounds taken from a LongRange annotation, keeping the last
 * failure reason for getErrorMessage.
 */
package validation;

import app.annotations.LongRange;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

final public class LongRangeValidator implements ConstraintChecker<LongRange, Long> {
    public String errorMessage;
    public Long min;
    public Long max;

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isValid(Long value) {
        if (value == null) {
            errorMessage = "value is null";
            return false;
        }
        if (value < min) {
            errorMessage = "value is too small";
            return false;
        }
        if (value > max) {
            errorMessage = "value is too large";
            return false;
        }
        return true;
    }

    @Override
    public final void initialize(String propertyName, LongRange annotation) throws KfsValidationException {
        min = annotation.min();
        max = annotation.max();
    }
}
