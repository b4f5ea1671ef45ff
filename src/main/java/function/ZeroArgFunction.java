package function;

import lambda.TypedFunction;

/**
 * A function with no arguments; invoke returns an R on each call.
 */
public interface ZeroArgFunction<R> extends TypedFunction<R> {
    R invoke();
}
