/*
 * Declares three callbacks, each receiving one string, named for start, finish and error.
 */
package app.listeners;

public interface StringCallback {
    void onStarted(String result);

    void onFinished(String result);

    void onError(String result);
}
