package handlers;

// Stand-in for the Firebase components SDK's deferred-value interfaces (not served here), under
// the names the app calls; UiEventListener implements the handler role.

/** Takes one string value. */
public interface StringHandler {
    void handle(String value);
}
