/*
 * Holds one shared, mutable CameraUpdateFactoryHolder in a public static field, available as a
 * default configuration.
 */
package app.gesture.zoom;

import app.forms.CameraUpdateFactoryHolder;

public final class ZoomDefaults {
   public static CameraUpdateFactoryHolder config = new CameraUpdateFactoryHolder();
}
