/*
 * Checks an Integer against inclusive IntRange bounds, recording why a value failed for
 * getErrorMessage.
 */
package validation;

import app.annotations.IntRange;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

final public class IntRangeValidator implements ConstraintChecker<IntRange, Integer> {
    public String errorMessage;
    public int min;
    public int max;

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isValid(Integer value) {
        if (value == null) {
            errorMessage = "value is null";
            return false;
        }
        if (min > value) {
            errorMessage = "value is too small";
            return false;
        }
        if (max < value) {
            errorMessage = "value is too large";
            return false;
        }
        return true;
    }

    @Override
    public final void initialize(String propertyName, IntRange annotation) throws KfsValidationException {
        min = annotation.min();
        max = annotation.max();
    }
}
