/*
 * Abstract base binding that only holds an image view and a recycler view passed in by a subclass,
 * with no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    // ===========================================================
    // Fields
    // ===========================================================

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    // ===========================================================
    // Constructors
    // ===========================================================

    public RecyclerListBinding3(Object bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView) {
        // Zero local observable fields, so no field change callbacks are expected.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
