/*
 * Runtime-retained, ValidationMarker-tagged field annotation whose int bounds default to 0 and
 * Integer.MAX_VALUE, plus a message; nothing enforces min <= max.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntBounds {
    int min() default 0;

    int max() default Integer.MAX_VALUE;

    String message() default "";
}
