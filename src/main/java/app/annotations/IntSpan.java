/*
 * Runtime-retained, ValidationMarker-tagged field annotation holding int bounds; min defaults to
 * 0, while max has no default and is always required.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntSpan {
    int min() default 0;

    int max();
}
