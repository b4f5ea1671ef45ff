/*
 * Adds a getDefaultType accessor to TypeProvider, returning t_2 like getType.
 */
package app.types;

import sj.t_2;

public interface DefaultTypeProvider extends TypeProvider {
    t_2 getDefaultType();
}
