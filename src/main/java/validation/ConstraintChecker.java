package validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

/**
 * Interface specifying how all constraint checkers should work
 * A, the annotation
 * T, the type being marked with the annotation
 */
public interface ConstraintChecker<A extends Annotation, T> {

    /**
     * initialize must run before isValid: it sets the bounds or message the other methods read.
     */
    void initialize(String propertyName, A annotation) throws KfsValidationException;

    boolean isValid(T t);

    String getErrorMessage();
}
