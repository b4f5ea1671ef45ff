/*
 * Runtime-retained field annotation tagged with ValidationMarker whose one element, a message,
 * defaults to an empty string.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Note {
    String message() default "";
}
