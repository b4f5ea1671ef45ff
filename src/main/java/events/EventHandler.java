package events;

/**
 * Receiver of a session's events (SessionController.handler). The code only holds it, starting
 * null; no method of it is called.
 */
public interface EventHandler {
}
