/*
 * Declares a single method returning the Android View an object supplies.
 */
package map;

import android.view.View;

public interface ViewProvider {
    View getView();
}
