/*
 * A single-method callback that ZoomTouchListener calls when a long press is detected.
 */
package app.gesture.zoom;

public interface LongPressListener {
   void onLongPress();
}
