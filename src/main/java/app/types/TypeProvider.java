/*
 * Root contract for this package: implementers return a t_2 from getType, and the other provider
 * interfaces extend it.
 */
package app.types;

import sj.t_2;

public interface TypeProvider {
    t_2 getType();
}
