package app.gesture.zoom;

/**
 * ZoomTouchListener calls this when a pinch zoom starts and when its snapshot is removed, if one
 * is set.
 */
public interface ZoomCallback {
    void onZoomStart();

    void onZoomEnd();
}
