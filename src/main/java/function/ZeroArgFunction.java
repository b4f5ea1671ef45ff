/*
 * Kotlin function type taking no arguments and returning R.
 */
package function;

import kotlin.Function;

public interface ZeroArgFunction<R> extends Function<R> {
    R invoke();
}
