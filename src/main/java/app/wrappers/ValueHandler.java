/*
 * Contract with a handle(value) method that returns nothing and a transform method that takes a
 * Continuation and returns an Object.
 */
package app.wrappers;

import kotlin.coroutines.Continuation;

public interface ValueHandler {

   void handle(Object value);

   Object transform(Continuation continuation);
}
