package app.image;

import androidx.lifecycle.Observer;

/**
 * Wraps an observer so that each time the gate's pending flag is set, at most one value is
 * delivered.
 */
public final class OnceObserver implements Observer {
    public final SingleLiveEvent gate;
    public final Observer        observer;

    public OnceObserver(SingleLiveEvent gate, final Observer observer) {
	this.gate     = gate;
	this.observer = observer;
    }

    @Override
    public final void onChanged(final Object t) {
	final SingleLiveEvent gate = this.gate;
	final Observer observer = this.observer;
	// Forwards the value only while the pending flag is set, clearing it
	if (gate.pending.compareAndSet(true, false)) {
	    observer.onChanged(t);
	}
    }
}
