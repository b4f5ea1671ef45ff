/*
 * Runtime-retained, ValidationMarker-tagged field annotation with long bounds; min defaults to 0L,
 * and max has no default, so every use must give it.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LongRange {
    long min() default 0L;

    long max();
}
