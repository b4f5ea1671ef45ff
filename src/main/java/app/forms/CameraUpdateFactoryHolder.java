package app.forms;

/**
 * The shared zoom settings object (ZoomDefaults.config) handed to each ZoomTouchListener, which
 * only keeps it.
 */
public final class CameraUpdateFactoryHolder {
}
