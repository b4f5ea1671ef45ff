package threading;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * The argument is ignored and one fixed instance is returned.
 */
public final class SingletonResolver implements EventListener.Factory {
    public final EventListener instance = EventListener.a;

    // Hands out the same shared instance for every argument
    @Override
    public final EventListener a(Call it) {
        return instance;
    }
}
