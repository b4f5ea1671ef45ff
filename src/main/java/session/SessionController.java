/*
 * Keeps a DataModel and builds a DataLoader from it on construction; handler and callback start
 * null, and Callback declares a single onComplete notification.
 */
package session;

import androidx.annotation.NonNull;

import data.DataModel;

import events.EventHandler;

import loader.DataLoader;

public final class SessionController {

    public DataModel source;
    public EventHandler handler;
    public Callback callback;
    public DataLoader builder;

    public SessionController(@NonNull DataModel source) {
        this.source = source;
        this.builder = new DataLoader(source);
    }

    public interface Callback {

        void onComplete();
    }
}
