/*
 * Runtime-retained field annotation tagged with ValidationMarker; it has no elements, so its
 * presence on a field carries all its meaning.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidationMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Flagged {
}
