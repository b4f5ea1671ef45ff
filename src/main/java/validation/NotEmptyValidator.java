/*
 * Rejects null and zero-length strings with a message fixed at initialize; unlike the blank check,
 * whitespace such as " " passes here.
 */
package validation;

import app.annotations.Note;

import android.text.TextUtils;

import com.google.android.play.core.assetpacks.i0_2;
import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

final public class NotEmptyValidator implements ConstraintChecker<Note, String> {
    public String errorMessage;

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }


    @Override
    public final void initialize(String propertyName, Note annotation) throws KfsValidationException {
        // isValid never changes this text, so getErrorMessage returns it whether or not a check
        // failed.
        errorMessage = i0_2.g0(annotation.message(), propertyName + " can't be empty");
    }
}
