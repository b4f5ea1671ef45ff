/*
 * Abstract data-binding holder for a ConstraintLayout item with a title and a description
 * TextView, exposed as final fields that the constructor sets once. It declares the abstract
 * setStoryInfo and a @Bindable LabelledIcon field, mItem, and leaves storage and view updates to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public abstract void setStoryInfo(@Nullable app.productdetail.LabelledIcon storyInfo);

    @Bindable
    public app.productdetail.LabelledIcon mItem;

    public SimpleItemBinding(Object _bindingComponent, View _root
        , @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull android.widget.TextView descText, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
        // The local field count is 0, so no observable or LiveData values are tracked here.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descText = descText;
        this.container = container;
    }
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
}
