/*
 * Runtime-retained, ValidationMarker-tagged field annotation with one required long value and a
 * message that defaults to empty.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LongMinimum {
    long value();

    String message() default "";
}
