package app.wrappers;

import mh.c_2;

/**
 * Implementations receive values one at a time through handle.
 */
public interface ValueHandler {

   void handle(Object value);

   Object transform(c_2 continuation);
}
