package deferred;

// Stand-in for the Firebase components SDK's deferred-value interfaces (not served here), under
// the names the app calls; UiEventListener implements the handler role.

/**
 * A value that becomes available later. A Handler is told once it is available and reads it
 * through the ValueProvider it is given.
 */
public interface DeferredValue {
    interface Handler {
        void onAvailable(ValueProvider provider);
    }
}
