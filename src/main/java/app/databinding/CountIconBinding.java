/*
 * Base binding for an icon with a count. The count is a nullable bindable Integer, and the icon
 * view is exposed for a subclass that implements setCount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CountIconBinding extends ViewDataBinding {

    /**
     * Passed to the base constructor as the local field count; zero means no observable fields are
     * tracked.
     */
    public static final int sentinelId = 0;

    @Bindable
    public Integer count;

    @NonNull
    public final AppCompatImageView iconView;
 

    public CountIconBinding(Object bindingComponent, View root, 
        AppCompatImageView iconView
    ) {
        super(bindingComponent, root, sentinelId);
        this.iconView = iconView;
  }

    public abstract void setCount(@Nullable Integer count);

 
}
