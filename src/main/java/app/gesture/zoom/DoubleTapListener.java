/*
 * A single-method callback that ZoomTouchListener calls when a double tap is detected.
 */
package app.gesture.zoom;

public interface DoubleTapListener {
   void onDoubleTap();
}
