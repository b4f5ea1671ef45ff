package app.container;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Where ZoomTouchListener draws its zoomed snapshot: the activity's window root, above every page.
 * The int is the default-arguments mask of the original constructor (only the activity is given).
 */
public final class ContainerHolder {
    public final Activity activity;

    public ContainerHolder(Activity activity, int defaults) {
        this.activity = activity;
    }

    public ViewGroup getContainerView() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
