/*
 * Runtime-retained meta-annotation allowed only on annotation types; it marks annotations, itself
 * included, so they can be found by reflection at runtime.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface ValidationMarker {
}
