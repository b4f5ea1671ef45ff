/*
 * Runtime-retained field annotation, tagged with ValidationMarker, carrying a string array and an
 * int array that both default to empty, plus a message.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ArrayRules {
    String[] strArr() default {};

    int[] intArr() default {};

    String message() default "";
}
