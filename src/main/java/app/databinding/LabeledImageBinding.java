/*
 * Base binding for an image with a text label. The label is a bindable String and the image view
 * is exposed; the constructor's 0 means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledImageBinding extends ViewDataBinding {

    @Bindable
    public String label;

    @NonNull
    public final AppCompatImageView iconView;
 

    public LabeledImageBinding(Object bindingComponent, View root, 
        AppCompatImageView iconView
    ) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
  }

 
}
