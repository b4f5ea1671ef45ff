/*
 * Runtime-retained, ValidationMarker-tagged field annotation with int bounds; min defaults to 0,
 * but max has no default, so every use must supply it.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntRange {
    int min() default 0;

    int max();
}
