package deferred;

// Stand-in for the Firebase components SDK's deferred-value interfaces (not served here), under
// the names the app calls; UiEventListener implements the handler role.

/** Hands out the value of a DeferredValue once it is available. */
public interface ValueProvider {
    Object get();
}
