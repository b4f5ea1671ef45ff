package app.callback;

/**
 * Carries the pager adapter a ZoomTouchListener works for; a single tap runs that adapter's click
 * callback.
 */
public final class AdapterCallback {
    public final Object adapter;

    public AdapterCallback(Object adapter) {
        this.adapter = adapter;
    }
}
