package threading;

import cp.e_2;
import cp.o_2;

/**
 * The argument is ignored and one fixed instance is returned.
 */
public final class SingletonResolver implements o_2.b {
    public final o_2 instance = o_2.a;

    // Hands out the same shared instance for every argument
    @Override
    public final o_2 a(e_2 it) {
        return instance;
    }
}
