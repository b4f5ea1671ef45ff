/*
 * Shared stateless touch listener that returns false, so it never consumes an event.
 */
package app.fenvovo;

import android.view.MotionEvent;
import android.view.View;

public final class FenvoVoTouchListener implements View.OnTouchListener {
    public static final FenvoVoTouchListener INSTANCE = new FenvoVoTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
