package mapcore;

import android.content.Context;

import map.ViewProvider;

/**
 * Base of the map containers (Google and Huawei): built from a context, each gives the single
 * map View it wants displayed.
 */
public abstract class MapContainer implements ViewProvider {
    public final Context context;

    public MapContainer(Context context) {
        this.context = context;
    }
}
