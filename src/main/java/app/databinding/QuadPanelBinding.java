/*
 * Abstract binding that exposes four LinearLayout panels of a layout as final public fields,
 * filled by a generated subclass through the constructor. Passing 0 to the superclass tracks no
 * observable fields, and the class declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuadPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final LinearLayout thirdPanel;
    @NonNull
    public final LinearLayout fourthPanel;

    public QuadPanelBinding(Object _bindingComponent, View _root, LinearLayout firstPanel
    , LinearLayout secondPanel, LinearLayout thirdPanel, LinearLayout fourthPanel) {
        super(_bindingComponent, _root, 0);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }
}
