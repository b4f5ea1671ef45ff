/*
 * Base for bindings whose layout exposes an image view and a list view. Subclasses map their views
 * and pass these two up, and the fields never change for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class BaseListBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public BaseListBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
